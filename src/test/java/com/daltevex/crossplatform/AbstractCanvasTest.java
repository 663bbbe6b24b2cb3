/*
 * Checks that a canvas keeps its show-timing flag in the showTiming property and passes size
 * changes to its canvas listeners in the order they were added.
 */
package com.daltevex.crossplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class AbstractCanvasTest {

  @Test
  public void showTimingLivesInItsPropertyAndSizeChangesReachListenersInOrder() {
    // An empty anonymous subclass is enough to instantiate the abstract type.
    AbstractCanvas<Object> canvas = new AbstractCanvas<Object>() {};
    assertFalse(canvas.isShowTiming());
    canvas.setShowTiming(true);
    assertTrue(canvas.isShowTiming());
    // The getter and the property read the same value.
    assertTrue(canvas.showTiming.getValue());

    List<String> heard = new ArrayList<>();
    canvas.addCanvasListener((width, height) -> heard.add("first " + width + "x" + height));
    canvas.addCanvasListener((width, height) -> heard.add("second " + width + "x" + height));
    canvas.notifySizeChanged(30, 40);
    assertEquals(List.of("first 30x40", "second 30x40"), heard);
  }
}
