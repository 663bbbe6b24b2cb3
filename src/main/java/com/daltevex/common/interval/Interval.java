package com.daltevex.common.interval;

/** The range [value, value + extent]: a start value and the width of the range. */
public interface Interval {

  double getValue();

  double getExtent();

  void addIntervalListener(IntervalListener listener);

  void removeIntervalListener(IntervalListener listener);
}
