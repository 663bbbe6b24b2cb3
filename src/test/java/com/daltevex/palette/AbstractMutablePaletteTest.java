/*
 * Checks that a palette notifies listeners only when a setting really changes. A listener added
 * twice is called twice, and each remove call drops one registration. A listener may also remove
 * itself during a notification without stopping the others.
 */
package com.daltevex.palette;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AbstractMutablePaletteTest {

  @Test
  public void notifiesOnlyRealChangesAndRemovesOneRegistrationAtATime() {
    AbstractMutablePalette<Object> palette = new AbstractMutablePalette<Object>() {};
    int[] heard = {0};
    PaletteListener listener = event -> heard[0]++;
    palette.addPaletteListener(listener);
    palette.addPaletteListener(listener);

    palette.setColorCount(5);
    palette.setColorCount(5);
    // The second call repeats 5, so only the first notifies, once for each of the two
    // registrations.
    assertEquals(2, heard[0]);
    Cycle cycle = new Cycle();
    palette.setCycle(cycle);
    palette.setCycle(cycle);
    assertEquals(4, heard[0]);

    palette.removePaletteListener(listener);
    palette.setColorCount(6);
    // One registration remains, so the change to 6 is heard once.
    assertEquals(5, heard[0]);
    palette.removePaletteListeners();
    palette.setCycle(new Cycle());
    assertEquals(5, heard[0]);

    PaletteListener[] once = new PaletteListener[1];
    once[0] = event -> palette.removePaletteListener(once[0]);
    palette.addPaletteListener(once[0]);
    palette.addPaletteListener(listener);
    palette.setColorCount(7);
    // once removes itself while being notified; listener is still called after it, raising the
    // count to 6.
    assertEquals(6, heard[0]);
  }
}
