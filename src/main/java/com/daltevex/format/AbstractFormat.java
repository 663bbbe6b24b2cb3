/*
 * Empty base for CPFormat implementations; it adds no state or behaviour.
 */
package com.daltevex.format;

public abstract class AbstractFormat<T> implements CPFormat<T> {
}
