package com.daltevex.common.interval;

/**
 * Reads and writes the interval it wraps, and registers its listeners there, so a change made
 * through either reaches the listeners of both.
 */
public class SimpleBoundedInterval implements MutableBoundedInterval {

  private final MutableInterval wrapped;

  private double minimum, maximum;

  public SimpleBoundedInterval(MutableInterval wrapped, double minimum, double maximum) {
    this.wrapped = wrapped;
    this.minimum = minimum;
    this.maximum = maximum;
  }

  public double getValue() {
    return wrapped.getValue();
  }

  public double getExtent() {
    return wrapped.getExtent();
  }

  /** The start is moved into [minimum, maximum] and the extent cut so the range ends by maximum. */
  public void setValue(double value, double extent) {
    double start = Math.max(minimum, Math.min(value, maximum));
    wrapped.setValue(start, Math.min(extent, maximum - start));
  }

  public void setMinMax(double minimum, double maximum) {
    this.minimum = minimum;
    this.maximum = maximum;
  }

  public void addIntervalListener(IntervalListener listener) {
    wrapped.addIntervalListener(listener);
  }

  public void removeIntervalListener(IntervalListener listener) {
    wrapped.removeIntervalListener(listener);
  }
}
