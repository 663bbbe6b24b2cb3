/*
 * Checks that a bounded interval clamps written values into its bounds before passing them to the
 * wrapped interval, and that listeners hear only real changes.
 */
package com.daltevex.common.interval;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SimpleBoundedIntervalTest {

  @Test
  public void writesTheWrappedIntervalHeldBetweenItsBounds() {
    SimpleInterval wrapped = new SimpleInterval(0, 10);
    SimpleBoundedInterval bounded = new SimpleBoundedInterval(wrapped, 0, 10);
    int[] heard = {0};
    wrapped.addIntervalListener(event -> heard[0]++);
    bounded.addIntervalListener(event -> heard[0] += 10);

    // -5 with extent 30 ends at 25, which clamps to 0..10, the values already held, so neither
    // listener is called.
    bounded.setValue(-5, 30);
    assertEquals(0, wrapped.getValue(), 0);
    assertEquals(10, wrapped.getExtent(), 0);
    assertEquals(0, heard[0]);
    // 8 with extent 5 would end at 13, so the extent is cut to 2; each listener hears once, giving
    // 1 + 10 = 11.
    bounded.setValue(8, 5);
    assertEquals(8, bounded.getValue(), 0);
    assertEquals(2, bounded.getExtent(), 0);
    assertEquals(11, heard[0]);

    // Widening the bounds to 20 lets extent 15 through without clipping.
    bounded.setMinMax(0, 20);
    bounded.setValue(5, 15);
    assertEquals(15, wrapped.getExtent(), 0);
  }
}
