package com.daltevex.rubberband;

/** A rectangle dragged out on the screen, from a start point to the current point. */
public interface RubberBand {
}
