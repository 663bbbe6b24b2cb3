package com.daltevex.colormap;

import com.daltevex.common.interval.SimpleInterval;
import com.daltevex.igraphics.CPColorFactory;

import java.util.List;

/** Creates color maps whose colors come from a CPColor factory. */
public class ColorMapFactory<Color> {

  private static final int SEGMENTS = 5;

  private final CPColorFactory<Color> colorFactory;

  public ColorMapFactory(CPColorFactory<Color> colorFactory) {
    this.colorFactory = colorFactory;
  }

  /** A smooth gradient over [minimum, maximum]. */
  public MutableColorMap<Color> createAutoContinuousColorMap(Number minimum, Number maximum) {
    return create(minimum, maximum, 0);
  }

  /** A few equal bands over [minimum, maximum], one color each. */
  public MutableColorMap<Color> createAutoSegmentedColorMap(Number minimum, Number maximum) {
    return create(minimum, maximum, SEGMENTS);
  }

  /** Gives each of the distinct categories its own color. */
  public MutableColorMap<Color> createCategoricalColorMap(List<?> categories) {
    return new SimpleColorMap<>(colorFactory, new SimpleInterval(0, categories.size() - 1), 0, categories);
  }

  private MutableColorMap<Color> create(Number minimum, Number maximum, int bands) {
    // A null bound, as for a column without a numeric range, counts as 0.
    double value = minimum == null ? 0 : minimum.doubleValue();
    double extent = (maximum == null ? 0 : maximum.doubleValue()) - value;
    return new SimpleColorMap<>(colorFactory, new SimpleInterval(value, extent), bands, null);
  }
}
