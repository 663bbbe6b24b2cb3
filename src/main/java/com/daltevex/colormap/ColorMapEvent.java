package com.daltevex.colormap;

/** Tells that a color map gives other colors than before. */
public class ColorMapEvent {
}
