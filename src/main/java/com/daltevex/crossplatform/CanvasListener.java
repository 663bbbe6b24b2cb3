/*
 * Receives a canvas's new width and height when its size changes.
 */
package com.daltevex.crossplatform;

public interface CanvasListener {

  void sizeChange(int width, int height);
}
