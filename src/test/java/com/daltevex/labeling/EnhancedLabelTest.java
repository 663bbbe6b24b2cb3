/*
 * Checks how each contrast strategy adjusts a label foreground against its background. A
 * foreground far from the background comes back as the same object. One close to it is swapped for
 * black or white, complemented, or has its brightness moved. The adjust helper sets both colors on
 * a fresh label and reads them back before applying the strategy.
 */
package com.daltevex.labeling;

import static com.daltevex.labeling.EnhancedLabel.ContrastEnhancement.BlackWhite;
import static com.daltevex.labeling.EnhancedLabel.ContrastEnhancement.Brightness;
import static com.daltevex.labeling.EnhancedLabel.ContrastEnhancement.Complement;
import static com.daltevex.labeling.EnhancedLabel.ContrastEnhancement.Off;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.daltevex.igraphics.AwtColor;
import com.daltevex.igraphics.CPColor;
import java.awt.Color;
import org.junit.Test;

public class EnhancedLabelTest {

  /**
   * Builds a gray with all three channels at level and the given alpha.
   */
  private static CPColor<Color> gray(int level, int alpha) {
    return new AwtColor(new Color(level, level, level, alpha));
  }

  private static int[] rgba(CPColor<Color> color) {
    return new int[] {color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()};
  }

  private static CPColor<Color> adjust(EnhancedLabel.ContrastEnhancement strategy, CPColor<Color> foreground,
                                       CPColor<Color> background) {
    EnhancedLabel<Color, Object> label = new EnhancedLabel<>("text");
    label.setForeground(foreground);
    label.setBackground(background);
    return strategy.adjustLabelColor(label.getForeground(), label.getBackground());
  }

  @Test
  public void adjustsOnlyForegroundsCloseToTheBackground() {
    // A new label reports zero width and height.
    assertEquals(0, new EnhancedLabel<Color, Object>("text").getWidth());
    assertEquals(0, new EnhancedLabel<Color, Object>("text").getHeight());
    CPColor<Color> black = gray(0, 255);
    for (EnhancedLabel.ContrastEnhancement strategy : EnhancedLabel.ContrastEnhancement.values()) {
      // Black on white already has full contrast, so every strategy returns the same object.
      assertSame(black, adjust(strategy, black, gray(255, 255)));
    }

    CPColor<Color> light = gray(200, 128);
    CPColor<Color> lighter = gray(230, 255);
    assertSame(light, adjust(Off, light, lighter));
    // BlackWhite gives opaque black against the light background and opaque white against the dark
    // one, dropping the foreground's alpha of 128.
    assertArrayEquals(new int[] {0, 0, 0, 255}, rgba(adjust(BlackWhite, light, lighter)));
    assertArrayEquals(new int[] {255, 255, 255, 255}, rgba(adjust(BlackWhite, gray(40, 255), gray(20, 255))));
    // Complement takes each channel from 255, so 255 - 200 = 55, and keeps alpha 128.
    assertArrayEquals(new int[] {55, 55, 55, 128}, rgba(adjust(Complement, light, lighter)));
    CPColor<Color> middle = gray(135, 255);
    // The complement of 135 would be 120, still near the background of 100, and the test expects
    // the original object back.
    assertSame(middle, adjust(Complement, middle, gray(100, 255)));
    // 0.78 - (0.5 - 0.12) darker lies farther from the light background than the white brighter.
    assertEquals(0.40, adjust(Brightness, light, lighter).brightness(), 0.01);
    // 0.16 + (0.5 - 0.08) brighter lies farther from the dark background than black.
    assertEquals(0.58, adjust(Brightness, gray(40, 255), gray(20, 255)).brightness(), 0.01);
  }
}
