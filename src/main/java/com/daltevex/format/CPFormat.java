package com.daltevex.format;

/** Turns values into labels and labels back into values. */
public interface CPFormat<T> {
}
