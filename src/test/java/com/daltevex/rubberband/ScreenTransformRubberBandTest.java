/*
 * Checks that a rubber band over a zooming screen transform keeps its selection in world
 * coordinates and recomputes its screen rectangle when the zoom changes.
 */
package com.daltevex.rubberband;

import static org.junit.Assert.assertArrayEquals;

import com.daltevex.common.interval.SimpleBoundedInterval;
import com.daltevex.common.interval.SimpleInterval;
import com.daltevex.geom.Rectangle2D;
import com.daltevex.transform.twod.ZoomingTwoDScreenTransform;
import org.junit.Test;

public class ScreenTransformRubberBandTest {

  private static double[] edges(Rectangle2D rectangle) {
    return new double[] {rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight()};
  }

  @Test
  public void holdsTheWorldRectangleAndFollowsAZoomOnScreen() {
    SimpleBoundedInterval x = new SimpleBoundedInterval(new SimpleInterval(0, 10), 0, 10);
    SimpleBoundedInterval y = new SimpleBoundedInterval(new SimpleInterval(0, 10), 0, 10);
    ScreenTransformRubberBand band =
        new ScreenTransformRubberBand(new ZoomingTwoDScreenTransform(x, y, 100, 100, 1, null, null));

    band.startRubberBand(60, 30);
    band.stretchRubberBand(20, 80);
    // On a 100 by 100 screen over 0..10 with y flipped, the drag from (60,30) to (20,80) runs from
    // world (6,7) to (2,2), kept as that origin with width -4 and height -5.
    assertArrayEquals(new double[] {6, 7, -4, -5}, edges(band.getRubberBand().getSelected()), 1e-9);
    // The screen rectangle is normalised to the corner (20,30) with positive size.
    assertArrayEquals(new double[] {20, 30, 40, 50}, edges(band.getRubberBandScreen()), 0);

    x.setValue(0, 5);
    // Zooming x to 0..5 doubles the x scale, so x 2 lands at 40 and width 4 spans 80, while y is
    // unchanged.
    assertArrayEquals(new double[] {40, 30, 80, 50}, edges(band.getRubberBandScreen()), 0);
  }
}
