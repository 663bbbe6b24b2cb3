/*
 * Maps points and rectangles between screen pixels and world coordinates by delegating each axis
 * to its own zooming one-dimensional transform, so x and y are converted independently. One
 * listener is attached to both world intervals, and any change to either interval is reported to
 * transform listeners as a new event, as are changes of screen size and of the aspect-ratio
 * setting. When the aspect ratio is kept, one axis gets screen margins so the used screen area
 * matches the world aspect ratio. Margins are recomputed from the stored width, height and ratio
 * whenever any of them or that setting changes.
 */
package com.daltevex.transform.twod;

import com.daltevex.common.interval.BoundedInterval;
import com.daltevex.common.interval.Interval;
import com.daltevex.common.interval.IntervalEvent;
import com.daltevex.common.interval.IntervalListener;
import com.daltevex.geom.Point;
import com.daltevex.geom.Point2D;
import com.daltevex.geom.Rectangle;
import com.daltevex.geom.Rectangle2D;
import com.daltevex.transform.MutableOneDScreenTransform;
import com.daltevex.transform.ScreenTransformEvent;
import com.daltevex.transform.zoom.ZoomStrategy;
import com.daltevex.transform.zoom.ZoomingOneDScreenTransform;

public class ZoomingTwoDScreenTransform extends AbstractMutableTwoDScreenTransform {

  /**
   * Last screen size applied; setScreenSize compares against it to skip unchanged sizes, and
   * updateScreenMargins reads it.
   */
  private int width, height;
  /**
   * World intervals the shared listener is currently attached to; setIntervals detaches it from
   * these before replacing them.
   */
  private BoundedInterval xWorldInterval, yWorldInterval;
  private final ZoomingOneDScreenTransform xTransform, yTransform;
  private boolean keepAspectRatio = false;
  /**
   * Multiplied by the screen height and compared with the screen width when margins are computed.
   */
  private double aspectRatio;
  /**
   * A single instance is shared by both intervals so the same object can later be removed from
   * each.
   */
  private final IntervalListener intervalListener = new IntervalListener() {
    public final void intervalChanged(IntervalEvent event) {
      notifyTransformChanged(new ScreenTransformEvent());
    }
  };

  public ZoomingTwoDScreenTransform(BoundedInterval x, BoundedInterval y,
                                    int screenWidth, int screenHeight,
                                    double worldAspectRatio,
                                    ZoomStrategy zoomStrategyX,
                                    ZoomStrategy zoomStrategyY) {
    // Delegates with the y axis inverted.
    this(x, y, screenWidth, screenHeight, worldAspectRatio, zoomStrategyX, zoomStrategyY, true);
  }

  public ZoomingTwoDScreenTransform(BoundedInterval x, BoundedInterval y,
                                    int screenWidth, int screenHeight,
                                    double worldAspectRatio,
                                    ZoomStrategy zoomStrategyX,
                                    ZoomStrategy zoomStrategyY,
                                    boolean yInverted) {
    xWorldInterval = x;
    yWorldInterval = y;
    xTransform = new ZoomingOneDScreenTransform(x, screenWidth);
    // Only the y transform is given the inversion flag.
    yTransform = new ZoomingOneDScreenTransform(y, screenHeight, yInverted, false);
    width = screenWidth;
    height = screenHeight;
    aspectRatio = worldAspectRatio;
    xWorldInterval.addIntervalListener(intervalListener);
    yWorldInterval.addIntervalListener(intervalListener);
    // Strategies are applied only when both are supplied; if either is null, neither axis
    // transform is given one here.
    if (zoomStrategyX != null && zoomStrategyY != null) {
      setZoomStrategies(zoomStrategyX, zoomStrategyY);
    }
  }

  public void setZoomStrategies(ZoomStrategy zoomStrategyX, ZoomStrategy zoomStrategyY) {
    xTransform.setZoomStrategy(zoomStrategyX);
    yTransform.setZoomStrategy(zoomStrategyY);
  }

  /**
   * Moves the listener from the old intervals to the new ones and hands each non-null interval to
   * its axis transform; a null interval is stored but leaves that axis transform's world interval
   * as it was, and no change event is sent from here.
   */
  @Override
  public void setIntervals(BoundedInterval xInterval, BoundedInterval yInterval) {
    if (xWorldInterval != null) {
      xWorldInterval.removeIntervalListener(intervalListener);
    }
    if (yWorldInterval != null) {
      yWorldInterval.removeIntervalListener(intervalListener);
    }
    xWorldInterval = xInterval;
    yWorldInterval = yInterval;
    if (xInterval != null) {
      xWorldInterval.addIntervalListener(intervalListener);
      xTransform.setWorldInterval(xInterval);
    }
    if (yInterval != null) {
      yWorldInterval.addIntervalListener(intervalListener);
      yTransform.setWorldInterval(yInterval);
    }
  }

  @Override
  public Point2D screenToWorld(Point screenPoint) {
    return new Point2D.Double(xTransform.screenToWorld(screenPoint.x),
                              yTransform.screenToWorld(screenPoint.y));
  }

  @Override
  public Rectangle2D screenToWorld(Rectangle screen) {
    // Maps the two opposite screen corners separately and builds the world rectangle from their
    // differences.
    double x1 = xTransform.screenToWorld(screen.x);
    double y1 = yTransform.screenToWorld(screen.y);
    double x2 = xTransform.screenToWorld(screen.x + screen.width);
    double y2 = yTransform.screenToWorld(screen.y + screen.height);
    return new Rectangle2D.Double(x1, y1, x2 - x1, y2 - y1);
  }

  @Override
  public Point worldToScreen(Point2D world) {
    return new Point(xTransform.worldToScreen(world.getX()),
                          yTransform.worldToScreen(world.getY()));
  }

  @Override
  public Rectangle worldToScreen(Rectangle2D world) {
    int x1 = xTransform.worldToScreen(world.getX());
    int y1 = yTransform.worldToScreen(world.getY());
    int x2 = xTransform.worldToScreen(world.getX() + world.getWidth());
    int y2 = yTransform.worldToScreen(world.getY() + world.getHeight());
    // The y axis may be inverted, so the top edge is the smaller of the two screen edges
    return new Rectangle(x1, Math.min(y1, y2), x2 - x1, Math.abs(y1 - y2));
  }

  @Override
  public Interval getXWorldInterval() {
    return xWorldInterval;
  }

  @Override
  public Interval getYWorldInterval() {
    return yWorldInterval;
  }

  @Override
  public boolean isAffine() {
    return true;
  }

  /**
   * The fields must be assigned before updateScreenMargins, which reads them; setting the current
   * size again recomputes nothing and sends no event.
   */
  @Override
  public void setScreenSize(int screenWidth, int screenHeight) {
    if (width != screenWidth || height != screenHeight) {
      width = screenWidth;
      height = screenHeight;
      updateScreenMargins();
      xTransform.setScreenSize(screenWidth);
      yTransform.setScreenSize(screenHeight);
      notifyTransformChanged(new ScreenTransformEvent());
    }
  }

  @Override
  public MutableOneDScreenTransform getX() {
    return xTransform;
  }

  @Override
  public MutableOneDScreenTransform getY() {
    return yTransform;
  }

  @Override
  public void setMaintainAspectRatio(boolean maintainAspectRatio) {
    // Setting the current value again neither recomputes margins nor notifies.
    if (keepAspectRatio != maintainAspectRatio) {
      keepAspectRatio = maintainAspectRatio;
      updateScreenMargins();
      notifyTransformChanged(new ScreenTransformEvent());
    }
  }

  // Pads the longer screen axis so the world aspect ratio is kept; otherwise neither is padded
  private void updateScreenMargins() {
    // Example: width 400, height 300, ratio 2 gives scaledHeight 600, so x gets no margin and y
    // gets 300 - 400 / 2 = 100 pixels; width 800 with the same height and ratio gives an x margin
    // of 800 - 600 = 200. The int casts drop any fractional pixel.
    double scaledHeight = height * aspectRatio;
    if (keepAspectRatio && width != scaledHeight) {
      if (width < scaledHeight) {
        xTransform.setScreenMargins(0);
        yTransform.setScreenMargins((int) (height - width / aspectRatio));
      } else {
        xTransform.setScreenMargins((int) (width - scaledHeight));
        yTransform.setScreenMargins(0);
      }
    } else {
      xTransform.setScreenMargins(0);
      yTransform.setScreenMargins(0);
    }
  }

  /**
   * Recomputes margins immediately; no change event is sent from here.
   */
  @Override
  public void setWorldAspectRatio(double worldAspectRatio) {
    aspectRatio = worldAspectRatio;
    updateScreenMargins();
  }

  /**
   * Delegates to the x axis transform rather than keeping its own copy.
   */
  public ZoomStrategy getXZoomStrategy() {
    return xTransform.getZoomStrategy();
  }

  public ZoomStrategy getYZoomStrategy() {
    return yTransform.getZoomStrategy();
  }

  @Override
  public String toString() {
    return "ZoomingTwoDScreenTransform{" +
            "screenWidth=" + width +
            "screenHeight=" + height +
            ", xInterval=" + xWorldInterval +
            ", yInterval=" + yWorldInterval +
            '}';
  }
}
