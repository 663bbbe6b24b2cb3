package com.daltevex.palette;

/** Holds the settings of a palette of colors. */
public abstract class AbstractPalette<Color> {

  protected int colorCount;

  protected Cycle cycle;
}
