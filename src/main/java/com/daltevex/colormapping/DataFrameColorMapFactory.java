package com.daltevex.colormapping;

import com.daltevex.colormap.ColorMapFactory;
import com.daltevex.colormap.MutableColorMap;
import com.daltevex.molap.dataframe.DataFrame;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** Creates color maps from the values of a data frame's column. */
public class DataFrameColorMapFactory {

  /** A categorical map giving each distinct value of the column its own color. */
  public static <Color, R, C> MutableColorMap<Color> createQualitativeColorMap(
      ColorMapFactory<Color> factory, DataFrame<R, C, ?> dataFrame, C column) {
    LinkedHashSet<Object> values = new LinkedHashSet<>();
    for (R row : dataFrame.rows()) {
      values.add(dataFrame.getValueAt(row, column));
    }
    return factory.createCategoricalColorMap(new ArrayList<>(values));
  }
}
