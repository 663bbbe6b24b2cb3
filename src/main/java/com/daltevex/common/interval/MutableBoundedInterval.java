/*
 * An interval whose bounds can be reset; SimpleBoundedInterval clamps later setValue calls to
 * them.
 */
package com.daltevex.common.interval;

public interface MutableBoundedInterval extends BoundedInterval, MutableInterval {

  void setMinMax(double minimum, double maximum);
}
