package com.daltevex.colormap;

import com.daltevex.igraphics.CPColor;

/** Gives values their colors. */
public interface ColorMap<Color> {

  CPColor<Color> getColor(Object value);
}
