package com.daltevex.transform;

/** Tells that a screen transform maps differently than before. */
public class ScreenTransformEvent {
}
