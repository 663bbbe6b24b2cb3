/*
 * Keeps a mutable element-to-color mapping in a hash map and reports each change as an event
 * naming the affected elements. A color adds or replaces an entry, a null color removes it, and
 * the changed set is built before notifyColoringChanged is called.
 */
package com.daltevex.coloring.implementation;

import com.daltevex.coloring.MutableColoring;
import com.daltevex.igraphics.CPColor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * An element coloring implementation using a {@link HashMap}.
 *
 * @param <Color> color implementation
 * @param <E> element implementation
 */
public final class SimpleColoring<Color, E> extends AbstractColoring<Color, E> implements MutableColoring<Color, E> {
  /**
   * An element is colored exactly when it is a key here; null colors remove entries rather than
   * being stored.
   */
  private final HashMap<E,CPColor<Color>> colors = new HashMap<>();

  @Override
  public final int getColoredCount() {
    return colors.size();
  }

  @Override
  public final boolean isColored(final E element) {
    return colors.containsKey(element);
  }

  @Override
  public final CPColor<Color> getColor(E element) {
    // Returns null for an uncolored element, as HashMap.get does for a missing key.
    return colors.get(element);
  }

  @Override
  public final Iterator<E> iterator() {
    return colors.keySet().iterator();
  }

  @Override
  public final void clearColoring() {
    // Keys are copied first because the iterator reads the live key set, which is empty after
    // clear.
    final Set<E> elements = new HashSet<>();
    for (E element : this) {
      elements.add(element);
    }
    colors.clear();

    notifyColoringChanged(new SimpleColoringEvent<>(elements));
  }

  @Override
  public final void setColor(final E element, final CPColor<Color> color) {
    if (color != null) {
      final Set<E> elements = new HashSet<>();
      elements.add(element);
      colors.put(element, color);
      // Sent whenever a color is given, even if the element already had that color.
      notifyColoringChanged(new SimpleColoringEvent<>(elements));
    } else {
      // A null color removes the element's coloring
      if (isColored(element)) {
        // Removing an uncolored element changes nothing, so no event is sent.
        final Set<E> elements = new HashSet<>();
        elements.add(element);

        colors.remove(element);

        notifyColoringChanged(new SimpleColoringEvent<>(elements));
      }
    }
  }


  @Override
  public final void setColorElements(final Iterable<E> elements, final CPColor<Color> color) {
    if (color != null) {
      final Set<E> changedElements = new HashSet<>();
      for (E element : elements) {
        changedElements.add(element);
        colors.put(element, color);
      }

      // An empty iterable sends no event; repeated elements appear once in the set.
      if (changedElements.size() > 0) {
        notifyColoringChanged(new SimpleColoringEvent<>(changedElements));
      }
    } else {
      // A null color removes the coloring of the given elements
      final Set<E> changedElements = new HashSet<>();
      for (E element : elements) {
        // Checking before removal counts a repeated element only on its first occurrence.
        if (isColored(element)) {
          changedElements.add(element);
          colors.remove(element);
        }
      }

      if (changedElements.size() > 0) {
        notifyColoringChanged(new SimpleColoringEvent<>(changedElements));
      }
    }

  }


}
