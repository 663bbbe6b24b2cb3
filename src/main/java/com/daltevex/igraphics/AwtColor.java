/*
 * Wraps one java.awt.Color, deriving brightness and its replacement through HSB conversion and
 * luminance from weighted RGB; FACTORY builds new instances.
 */
package com.daltevex.igraphics;

import java.awt.Color;

/** A CPColor on java.awt.Color, which needs no display. */
public class AwtColor implements CPColor<Color> {

  public static final CPColorFactory<Color> FACTORY = new CPColorFactory<Color>() {
    public CPColor<Color> getBlack() {
      return new AwtColor(Color.BLACK);
    }

    public CPColor<Color> getWhite() {
      return new AwtColor(Color.WHITE);
    }

    public CPColor<Color> createRGBAColor(int red, int green, int blue, int alpha) {
      return new AwtColor(new Color(red, green, blue, alpha));
    }
  };

  private final Color color;

  public AwtColor(Color color) {
    this.color = color;
  }

  public float diff(CPColor<Color> other) {
    // Only HSB brightness counts, so a pure red and a pure blue, both of brightness 1, give 0.
    return (float) Math.abs(brightness() - other.brightness());
  }

  public double brightness() {
    return hsb()[2];
  }

  public CPColor<Color> replaceBrightness(double brightness) {
    float[] hsb = hsb();
    int rgb = Color.HSBtoRGB(hsb[0], hsb[1], (float) brightness);
    // HSBtoRGB yields an opaque value, so the low 24 bits are kept and the original alpha is put
    // back in the top byte; true makes Color read that alpha.
    return new AwtColor(new Color(rgb & 0xFFFFFF | color.getAlpha() << 24, true));
  }

  public float luminance() {
    return (float) (lum() / 255);
  }

  public double lum() {
    // The weights sum to 1, so a grey of 90 gives 90, and white gives the maximum 255.
    return 0.299 * color.getRed() + 0.587 * color.getGreen() + 0.114 * color.getBlue();
  }

  public CPColorFactory<Color> getFactory() {
    return FACTORY;
  }

  public int getRed() {
    return color.getRed();
  }

  public int getGreen() {
    return color.getGreen();
  }

  public int getBlue() {
    return color.getBlue();
  }

  public int getAlpha() {
    return color.getAlpha();
  }

  private float[] hsb() {
    return Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
  }
}
