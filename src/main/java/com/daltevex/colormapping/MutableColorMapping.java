package com.daltevex.colormapping;

import com.daltevex.colormap.MutableColorMap;
import com.daltevex.common.interval.MutableBoundedInterval;
import com.daltevex.common.selection.MutableSingleSelection;
import com.daltevex.format.CPFormat;
import com.daltevex.igraphics.CPColor;

/** Colors rows R by the values of a selected column C; iterates the rows it colors. */
public interface MutableColorMapping<Color, R, C> extends Iterable<R> {

  boolean isActive();

  void setActive(boolean active);

  CPColor<Color> getColor(R element);

  MutableSingleSelection<C> getColorSelection();

  MutableColorMap<Color> getCurrentColorMap(C name);

  void setCurrentColorMap(C name, MutableColorMap<Color> currentColorMap);

  MutableColorMap<Color> getCategoricalColorMap(C name);

  MutableColorMap<Color> getCustomColorMap(C name);

  MutableColorMap<Color> getPredefinedColorMap(C name);

  MutableBoundedInterval getCurrentBoundedInterval(C name);

  CPFormat getFormat(C name);

  Number getNumericMin(C name);

  Number getNumericMax(C name);

  Class getType(C name);

  void resetRanges();
}
