package com.daltevex.crossplatform;

/** A drawing surface of the platform's Component type. */
public interface CPCanvas<Component> {
}
