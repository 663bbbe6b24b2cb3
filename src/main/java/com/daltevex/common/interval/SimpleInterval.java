/*
 * Stores a start and an extent and notifies listeners in registration order, each with a fresh
 * event, when setValue changes either.
 */
package com.daltevex.common.interval;

import java.util.ArrayList;

/** A plain mutable interval that tells its listeners when its value or extent changes. */
public class SimpleInterval implements MutableInterval {

  private double value, extent;

  private final ArrayList<IntervalListener> listeners = new ArrayList<>();

  public SimpleInterval(double value, double extent) {
    this.value = value;
    this.extent = extent;
  }

  public double getValue() {
    return value;
  }

  public double getExtent() {
    return extent;
  }

  public void setValue(double value, double extent) {
    // Equal values send nothing; the exact comparison makes a NaN argument count as changed every
    // time.
    if (this.value != value || this.extent != extent) {
      // Fields change before notifying, so listeners read the new range.
      this.value = value;
      this.extent = extent;
      for (IntervalListener listener : listeners) {
        listener.intervalChanged(new IntervalEvent());
      }
    }
  }

  public void addIntervalListener(IntervalListener listener) {
    listeners.add(listener);
  }

  public void removeIntervalListener(IntervalListener listener) {
    listeners.remove(listener);
  }
}
