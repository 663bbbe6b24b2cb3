/*
 * Checks the color maps a factory builds over AWT colors by reading the red channel of looked-up
 * colors: a continuous map over 10 to 20, a segmented map over 0 to 10, a segmented map with no
 * bounds, and a categorical map of three names.
 */
package com.daltevex.colormap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.daltevex.igraphics.AwtColor;
import java.awt.Color;
import java.util.List;
import org.junit.Test;

public class ColorMapFactoryTest {

  private final ColorMapFactory<Color> factory = new ColorMapFactory<>(AwtColor.FACTORY);

  private static int red(ColorMap<Color> map, Object value) {
    return map.getColor(value).getRed();
  }

  @Test
  public void gradientsAndBandsSpanTheirRangeAndClampOutside() {
    MutableColorMap<Color> continuous = factory.createAutoContinuousColorMap(10, 20);
    assertEquals(0, red(continuous, 5));
    // 15 sits halfway through 10 to 20, so red is expected at 128, half of 255 rounded; 5 and 99
    // lie outside the range and clamp to the ends.
    assertEquals(128, red(continuous, 15));
    assertEquals(255, red(continuous, 99));

    MutableColorMap<Color> segmented = factory.createAutoSegmentedColorMap(0, 10);
    // 4.1 and 5.9 are expected to fall in the same band and get the same red.
    assertEquals(red(segmented, 4.1), red(segmented, 5.9));
    assertEquals(255, red(segmented, 8.5));

    assertNotNull(factory.createAutoSegmentedColorMap(null, null).getColor(3));
    MutableColorMap<Color> categorical = factory.createCategoricalColorMap(List.of("x", "y", "z"));
    assertEquals(128, red(categorical, "y"));
  }
}
