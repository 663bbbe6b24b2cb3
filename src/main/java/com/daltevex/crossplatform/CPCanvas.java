package com.daltevex.crossplatform;

/** A drawing surface of the platform's Component type. */
public interface CPCanvas<Component> {

  boolean isShowTiming();

  void setShowTiming(boolean showTiming);

  void addCanvasListener(CanvasListener listener);
}
