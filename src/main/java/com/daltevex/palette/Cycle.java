package com.daltevex.palette;

/** How a palette repeats its colors; palettes compare cycles by reference. */
public class Cycle {
}
