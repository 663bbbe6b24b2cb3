package com.daltevex.colormapping;

/** Colors rows R by the values of a selected column C; iterates the rows it colors. */
public interface MutableColorMapping<Color, R, C> extends Iterable<R> {
}
