package com.daltevex.molap.dataframe;

/** Reads the range of the numbers in a column of a data frame. */
public class DataFrameStatistics {

  private final DataFrame dataFrame;

  public DataFrameStatistics(DataFrame dataFrame) {
    this.dataFrame = dataFrame;
  }

  /** The smallest number in the column, or null where it holds none. */
  public Number getMinimum(Object column) {
    return extreme(column, -1);
  }

  /** The largest number in the column, or null where it holds none. */
  public Number getMaximum(Object column) {
    return extreme(column, 1);
  }

  private Number extreme(Object column, int sign) {
    Number extreme = null;
    for (Object row : dataFrame.rows()) {
      Object value = dataFrame.getValueAt(row, column);
      if (value instanceof Number && (extreme == null
          || sign * Double.compare(((Number) value).doubleValue(), extreme.doubleValue()) > 0)) {
        extreme = (Number) value;
      }
    }
    return extreme;
  }
}
