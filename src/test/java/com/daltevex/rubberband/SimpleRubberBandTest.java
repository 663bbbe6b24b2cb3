/*
 * Checks that a rubber band tracks a drag only between start and stop, reports it as a normalised
 * screen rectangle, and notifies selection listeners on start, stretch and stop.
 */
package com.daltevex.rubberband;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.daltevex.geom.Rectangle2D;
import org.junit.Test;

public class SimpleRubberBandTest {

  @Test
  public void dragsANormalisedRectangleOnlyBetweenStartAndStop() {
    SimpleRubberBand band = new SimpleRubberBand();
    int[] heard = {0};
    band.getRubberBand().addSingleSelectionListener(event -> heard[0]++);

    // A stretch before any start is ignored: no rectangle appears and no listener is called.
    band.stretchRubberBand(5, 5);
    assertNull(band.getRubberBandScreen());
    band.startRubberBand(10, 20);
    band.stretchRubberBand(4, 8);
    Rectangle2D screen = band.getRubberBandScreen();
    // Start (10,20) and end (4,8) normalise to corner (4,8) with size 6 by 12.
    assertArrayEquals(new double[] {4, 8, 6, 12},
        new double[] {screen.getX(), screen.getY(), screen.getWidth(), screen.getHeight()}, 0);
    assertEquals(2, heard[0]);

    band.stopRubberBand();
    assertNull(band.getRubberBandScreen());
    assertEquals(3, heard[0]);
  }
}
