package com.daltevex.igraphics;

/** A color of the platform's Color type. */
public interface CPColor<Color> {

  /** How far this color lies from the other on brightness's scale, in 0..1. */
  float diff(CPColor<Color> other);

  /** The HSB brightness, in 0..1. */
  double brightness();

  /** The same hue, saturation and alpha with another brightness. */
  CPColor<Color> replaceBrightness(double brightness);

  /** The luminance, in 0..1. */
  float luminance();

  /** The perceived luminance, in 0..255. */
  double lum();

  CPColorFactory<Color> getFactory();

  int getRed();

  int getGreen();

  int getBlue();

  int getAlpha();
}
