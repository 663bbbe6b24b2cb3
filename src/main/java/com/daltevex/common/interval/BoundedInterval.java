package com.daltevex.common.interval;

/** An interval held between a minimum and a maximum. */
public interface BoundedInterval extends Interval {
}
