package com.daltevex.coloring;

import com.daltevex.igraphics.CPColor;

/** Gives elements of type E a color each; iterates the colored elements. */
public interface MutableColoring<Color, E> extends Iterable<E> {

  int getColoredCount();

  boolean isColored(E element);

  /** The element's color, or null where it has none. */
  CPColor<Color> getColor(E element);

  void clearColoring();

  /** A null color removes the element's coloring. */
  void setColor(E element, CPColor<Color> color);

  /** A null color removes the coloring of the given elements. */
  void setColorElements(Iterable<E> elements, CPColor<Color> color);
}
