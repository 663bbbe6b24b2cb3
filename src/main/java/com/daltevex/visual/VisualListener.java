/*
 * Called, without details, when a visual layer it listens to changes.
 */
package com.daltevex.visual;

public interface VisualListener {

  void visualChanged();
}
