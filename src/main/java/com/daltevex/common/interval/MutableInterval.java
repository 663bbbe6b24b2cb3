/*
 * An interval whose start and width are replaced together in one call.
 */
package com.daltevex.common.interval;

public interface MutableInterval extends Interval {

  void setValue(double value, double extent);
}
