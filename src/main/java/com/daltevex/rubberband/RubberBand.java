package com.daltevex.rubberband;

import com.daltevex.common.selection.SingleSelection;
import com.daltevex.geom.Rectangle2D;

/** A rectangle dragged out on the screen, from a start point to the current point. */
public interface RubberBand {

  void startRubberBand(int x, int y);

  void stretchRubberBand(int x, int y);

  void stopRubberBand();

  SingleSelection<Rectangle2D> getRubberBand();

  /** The rubber band in screen pixels with non-negative size, or null while none is active. */
  Rectangle2D getRubberBandScreen();
}
