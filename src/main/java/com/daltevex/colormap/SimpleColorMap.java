package com.daltevex.colormap;

import com.daltevex.common.interval.IntervalEvent;
import com.daltevex.common.interval.IntervalListener;
import com.daltevex.common.interval.MutableInterval;
import com.daltevex.common.interval.SimpleInterval;
import com.daltevex.igraphics.CPColor;
import com.daltevex.igraphics.CPColorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Colors numbers from blue to red over its interval [value, value + extent]: a smooth gradient, or
 * with bands above 1 that many equal bands of one color each. Values outside take the end colors.
 * Where categories are given, a value is colored by its position in that list.
 */
public class SimpleColorMap<Color> implements MutableColorMap<Color> {

  private final CPColorFactory<Color> colorFactory;
  private final SimpleInterval interval;
  private final int bands;
  private final List<?> categories;
  private final ArrayList<ColorMapListener> listeners = new ArrayList<>();

  public SimpleColorMap(CPColorFactory<Color> colorFactory, SimpleInterval interval, int bands,
                        List<?> categories) {
    this.colorFactory = colorFactory;
    this.interval = interval;
    this.bands = bands;
    this.categories = categories;
    // A new interval gives new colors.
    interval.addIntervalListener(new IntervalListener() {
      public void intervalChanged(IntervalEvent event) {
        for (ColorMapListener listener : listeners) {
          listener.colorMapChanged(new ColorMapEvent());
        }
      }
    });
  }

  public CPColor<Color> getColor(Object value) {
    if (categories != null) {
      value = categories.indexOf(value);
    }
    if (!(value instanceof Number)) {
      return null;
    }
    double extent = interval.getExtent();
    double t = extent > 0 ? (((Number) value).doubleValue() - interval.getValue()) / extent : 0;
    t = Math.max(0, Math.min(1, t));
    if (bands > 1) {
      t = Math.min(bands - 1, (int) (t * bands)) / (bands - 1.0);
    }
    return colorFactory.createRGBAColor((int) Math.round(255 * t), 0, (int) Math.round(255 * (1 - t)), 255);
  }

  public MutableInterval getInterval() {
    return interval;
  }

  public void addColorMapListener(ColorMapListener listener) {
    listeners.add(listener);
  }

  public void removeColorMapListener(ColorMapListener listener) {
    listeners.remove(listener);
  }
}
