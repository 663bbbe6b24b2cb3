/*
 * Checks a two-dimensional transform between world coordinates and screen pixels, with the world
 * range of each axis given by a bounded interval. It covers mapping points and rectangles both
 * ways, following changes to the intervals and the screen size, padding while the aspect ratio is
 * kept, and dropping old intervals once they are replaced. Each test shares the x and y fields
 * through the transform helper, which adds a listener counting notifications.
 */
package com.daltevex.transform.twod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.daltevex.common.interval.SimpleBoundedInterval;
import com.daltevex.common.interval.SimpleInterval;
import com.daltevex.geom.Point;
import com.daltevex.geom.Point2D;
import com.daltevex.geom.Rectangle;
import com.daltevex.geom.Rectangle2D;
import org.junit.Test;

public class ZoomingTwoDScreenTransformTest {

  /**
   * Both axes show world 0..10 inside bounds 0..10.
   */
  private final SimpleBoundedInterval x = new SimpleBoundedInterval(new SimpleInterval(0, 10), 0, 10);
  private final SimpleBoundedInterval y = new SimpleBoundedInterval(new SimpleInterval(0, 10), 0, 10);
  private final int[] heard = {0};

  private ZoomingTwoDScreenTransform transform(int width, int height) {
    ZoomingTwoDScreenTransform transform = new ZoomingTwoDScreenTransform(x, y, width, height, 1, null, null);
    transform.addScreenTransformListener(event -> heard[0]++);
    return transform;
  }

  @Test
  public void mapsBothWaysAndFollowsZoomAndScreenSize() {
    ZoomingTwoDScreenTransform transform = transform(100, 100);
    Point point = transform.worldToScreen(new Point2D.Double(2, 3));
    assertEquals(20, point.x);
    // Screen y runs downwards, so world y 3 of 10 on 100 pixels lands at 100 - 30 = 70.
    assertEquals(70, point.y);
    Point2D world = transform.screenToWorld(point);
    assertEquals(2, world.getX(), 1e-9);
    assertEquals(3, world.getY(), 1e-9);
    Rectangle screen = transform.worldToScreen(new Rectangle2D.Double(2, 3, 4, 5));
    // The rectangle's top is its maximum y, 3 + 5 = 8, which lands at 100 - 80 = 20.
    assertArrayEquals(new int[] {20, 20, 40, 50}, new int[] {screen.x, screen.y, screen.width, screen.height});
    Rectangle2D back = transform.screenToWorld(screen);
    assertEquals(6, back.getMaxX(), 1e-9);
    assertEquals(3, back.getMinY(), 1e-9);
    // With the extra false argument, the rectangle's y maps to 30, its scaled minimum, rather than
    // to the flipped top edge.
    screen = new ZoomingTwoDScreenTransform(x, y, 100, 100, 1, null, null, false)
        .worldToScreen(new Rectangle2D.Double(2, 3, 4, 5));
    assertArrayEquals(new int[] {20, 30, 40, 50}, new int[] {screen.x, screen.y, screen.width, screen.height});

    // Zooming x to 0..5 doubles the scale, so x 2 moves from 20 to 40 and one notification fires.
    x.setValue(0, 5);
    assertEquals(1, heard[0]);
    assertEquals(40, transform.worldToScreen(new Point2D.Double(2, 3)).x);
    // Setting the size already held fires nothing; doubling the width fires once and moves x 2 to
    // 80.
    transform.setScreenSize(100, 100);
    assertEquals(1, heard[0]);
    transform.setScreenSize(200, 100);
    assertEquals(2, heard[0]);
    assertEquals(80, transform.worldToScreen(new Point2D.Double(2, 3)).x);
  }

  @Test
  public void padsWhileTheAspectRatioIsKeptAndOnlyThen() {
    ZoomingTwoDScreenTransform transform = transform(800, 400);
    transform.setMaintainAspectRatio(true);
    // On 800 by 400 with the ratio kept, both axes use 40 pixels per unit, and x is centred with
    // 200 pixels on each side: 0 at 200, 10 at 600.
    assertEquals(200, transform.getX().worldToScreen(0));
    assertEquals(600, transform.getX().worldToScreen(10));
    transform.setMaintainAspectRatio(false);
    assertEquals(800, transform.getX().worldToScreen(10));

    transform.setMaintainAspectRatio(true);
    transform.setScreenSize(400, 400);
    assertEquals(400, transform.getX().worldToScreen(10));
    // With world aspect ratio 2, y is squeezed into 100..300 on the 400 square screen, with 10 at
    // the top.
    transform.setWorldAspectRatio(2);
    assertEquals(100, transform.getY().worldToScreen(10));
    assertEquals(300, transform.getY().worldToScreen(0));
    transform.setMaintainAspectRatio(false);
    assertEquals(0, transform.getY().worldToScreen(10));
  }

  @Test
  public void replacedIntervalsNoLongerNotify() {
    ZoomingTwoDScreenTransform transform = transform(100, 100);
    SimpleBoundedInterval newX = new SimpleBoundedInterval(new SimpleInterval(0, 20), 0, 20);
    transform.setIntervals(newX, y);
    // The old x no longer drives the transform, so changing it goes unheard.
    x.setValue(0, 5);
    assertEquals(0, heard[0]);
    // The new x spans 0..20 on 100 pixels, so 5 maps to 25.
    assertEquals(25, transform.getX().worldToScreen(5));
    newX.setValue(0, 10);
    assertEquals(1, heard[0]);
  }
}
