/*
 * Checks the brightness, luminance and difference measures of an AWT color wrapper, and that
 * replacing brightness keeps hue and alpha.
 */
package com.daltevex.igraphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import org.junit.Test;

public class AwtColorTest {

  @Test
  public void measuresAndReplacesBrightnessKeepingHueAndAlpha() {
    AwtColor orange = new AwtColor(new Color(200, 100, 0, 77));
    // Brightness is the largest channel over 255, here 200/255.
    assertEquals(200 / 255.0, orange.brightness(), 1e-6);
    assertEquals(0.299 * 200 + 0.587 * 100, orange.lum(), 1e-9);
    assertEquals(orange.lum() / 255, orange.luminance(), 1e-6);
    // The difference is expected to be the gap between the largest channels of the two colors, 200
    // - 128 = 72, over 255.
    assertEquals((200 - 128) / 255.0, orange.diff(new AwtColor(new Color(0, 0, 128))), 1e-6);

    CPColor<Color> brighter = orange.replaceBrightness(1);
    // Raising brightness to 1 scales red 200 up to 255 and green 100 to about 128, which keeps
    // their ratio, and alpha stays 77.
    assertArrayEquals(new int[] {255, 128, 0, 77},
        new int[] {brighter.getRed(), brighter.getGreen(), brighter.getBlue(), brighter.getAlpha()});
  }
}
