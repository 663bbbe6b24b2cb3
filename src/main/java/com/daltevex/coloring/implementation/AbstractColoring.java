package com.daltevex.coloring.implementation;

import java.util.ArrayList;

/** Holds a coloring's listeners and hands each change event to every one. */
public abstract class AbstractColoring<Color, E> {

  private final ArrayList<ColoringListener<E>> listeners = new ArrayList<>();

  public void addColoringListener(ColoringListener<E> listener) {
    listeners.add(listener);
  }

  protected void notifyColoringChanged(SimpleColoringEvent<E> event) {
    for (ColoringListener<E> listener : listeners) {
      listener.coloringChanged(event);
    }
  }
}
