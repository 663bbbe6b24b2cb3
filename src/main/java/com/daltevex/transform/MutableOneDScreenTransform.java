package com.daltevex.transform;

import com.daltevex.common.interval.BoundedInterval;
import com.daltevex.transform.zoom.ZoomStrategy;

/** Maps one world axis onto one screen axis. */
public interface MutableOneDScreenTransform {

  int worldToScreen(double world);

  double worldToScreenPrecise(double world);

  double screenToWorld(int screen);

  void setScreenSize(int screenSize);

  /** The whole margin of the axis, split evenly on both sides. */
  void setScreenMargins(int screenMargins);

  void setWorldInterval(BoundedInterval worldInterval);

  void setZoomStrategy(ZoomStrategy zoomStrategy);

  ZoomStrategy getZoomStrategy();
}
