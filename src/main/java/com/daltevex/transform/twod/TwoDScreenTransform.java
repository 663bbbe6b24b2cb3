/*
 * Converts points and rectangles between world and screen coordinates in both directions, and
 * exposes a one-D transform and a world interval per axis.
 */
package com.daltevex.transform.twod;

import com.daltevex.common.interval.Interval;
import com.daltevex.geom.Point;
import com.daltevex.geom.Point2D;
import com.daltevex.geom.Rectangle;
import com.daltevex.geom.Rectangle2D;
import com.daltevex.transform.MutableOneDScreenTransform;

/** Maps world points and rectangles to screen pixels and back. */
public interface TwoDScreenTransform {

  MutableOneDScreenTransform getX();

  MutableOneDScreenTransform getY();

  Point2D screenToWorld(Point screenPoint);

  Rectangle2D screenToWorld(Rectangle screen);

  /**
   * Screen coordinates are whole pixels, so world to screen and back need not return the same
   * point.
   */
  Point worldToScreen(Point2D world);

  Rectangle worldToScreen(Rectangle2D world);

  Interval getXWorldInterval();

  Interval getYWorldInterval();

  boolean isAffine();
}
