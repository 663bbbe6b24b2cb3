/*
 * Called with a fresh event whenever a SimpleColorMap's interval changes.
 */
package com.daltevex.colormap;

public interface ColorMapListener {

  void colorMapChanged(ColorMapEvent event);
}
