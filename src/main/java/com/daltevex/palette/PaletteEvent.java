package com.daltevex.palette;

/** Tells that a palette's settings changed. */
public class PaletteEvent {
}
