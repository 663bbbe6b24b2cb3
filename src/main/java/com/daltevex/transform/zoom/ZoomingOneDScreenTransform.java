package com.daltevex.transform.zoom;

import com.daltevex.common.interval.BoundedInterval;
import com.daltevex.transform.MutableOneDScreenTransform;

/**
 * Maps the world range [value, value + extent] of its interval linearly onto the screen size less
 * its margins, half the margin on each side. The interval is read at each call, so a zoom or a pan
 * shows at once. Inverted, larger world values map to smaller screen values.
 */
public class ZoomingOneDScreenTransform implements MutableOneDScreenTransform {

  private BoundedInterval worldInterval;
  private int screenSize;
  private int screenMargins = 0;
  private final boolean inverted;
  private ZoomStrategy zoomStrategy = null;

  public ZoomingOneDScreenTransform(BoundedInterval worldInterval, int screenSize) {
    this(worldInterval, screenSize, false, false);
  }

  /** The reserved flag has no behaviour; its only caller passes false. */
  public ZoomingOneDScreenTransform(BoundedInterval worldInterval, int screenSize,
                                    boolean inverted, boolean reserved) {
    this.worldInterval = worldInterval;
    this.screenSize = screenSize;
    this.inverted = inverted;
  }

  public int worldToScreen(double world) {
    return (int) Math.round(worldToScreenPrecise(world));
  }

  public double worldToScreenPrecise(double world) {
    double fraction = (world - worldInterval.getValue()) / worldInterval.getExtent();
    if (inverted) {
      fraction = 1 - fraction;
    }
    return screenMargins / 2.0 + fraction * (screenSize - screenMargins);
  }

  public double screenToWorld(int screen) {
    double fraction = (screen - screenMargins / 2.0) / (screenSize - screenMargins);
    if (inverted) {
      fraction = 1 - fraction;
    }
    return worldInterval.getValue() + fraction * worldInterval.getExtent();
  }

  public void setScreenSize(int screenSize) {
    this.screenSize = screenSize;
  }

  public void setScreenMargins(int screenMargins) {
    this.screenMargins = screenMargins;
  }

  public void setWorldInterval(BoundedInterval worldInterval) {
    this.worldInterval = worldInterval;
  }

  public void setZoomStrategy(ZoomStrategy zoomStrategy) {
    this.zoomStrategy = zoomStrategy;
  }

  public ZoomStrategy getZoomStrategy() {
    return zoomStrategy;
  }
}
