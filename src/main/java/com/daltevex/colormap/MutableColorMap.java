package com.daltevex.colormap;

import com.daltevex.common.interval.MutableInterval;

/** A color map over an interval; its listeners hear when its colors change. */
public interface MutableColorMap<Color> extends ColorMap<Color> {

  MutableInterval getInterval();

  void addColorMapListener(ColorMapListener listener);

  void removeColorMapListener(ColorMapListener listener);
}
