package com.daltevex.colormapping.implementation;

import java.util.ArrayList;

/** Holds a color mapping's listeners and tells every one of each change. */
public abstract class AbstractColorMapping<Color, R, C> {

  private final ArrayList<ColorMappingListener> listeners = new ArrayList<>();

  public void addColorMappingListener(ColorMappingListener listener) {
    listeners.add(listener);
  }

  protected void notifyColormappingChanged() {
    for (ColorMappingListener listener : listeners) {
      listener.colorMappingChanged();
    }
  }
}
