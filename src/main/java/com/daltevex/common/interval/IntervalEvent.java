package com.daltevex.common.interval;

/** Tells that an interval's value or extent changed. */
public class IntervalEvent {
}
