package com.daltevex.palette;

/** A palette whose settings can change; it tells its listeners of each change. */
public interface MutablePalette<Color> {
}
