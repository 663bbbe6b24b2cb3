/*
 * Called with the set of elements whose colors changed.
 */
package com.daltevex.coloring.implementation;

public interface ColoringListener<E> {

  void coloringChanged(SimpleColoringEvent<E> event);
}
