package com.daltevex.igraphics;

/** A font of the platform's Font type. */
public interface CPFont<Font> {
}
