/*
 * Called, with no arguments, each time a color mapping reports a change.
 */
package com.daltevex.colormapping.implementation;

public interface ColorMappingListener {

  void colorMappingChanged();
}
