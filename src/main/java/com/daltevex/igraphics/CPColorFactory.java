package com.daltevex.igraphics;

/** Creates colors of the platform's Color type. */
public interface CPColorFactory<Color> {

  CPColor<Color> getBlack();

  CPColor<Color> getWhite();

  /** Each component in 0..255. */
  CPColor<Color> createRGBAColor(int red, int green, int blue, int alpha);
}
