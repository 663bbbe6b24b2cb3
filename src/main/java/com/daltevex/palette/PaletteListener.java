/*
 * Called with an event whenever a palette's settings change.
 */
package com.daltevex.palette;

public interface PaletteListener {

  void paletteChanged(PaletteEvent event);
}
