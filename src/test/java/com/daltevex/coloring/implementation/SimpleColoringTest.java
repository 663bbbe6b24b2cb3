/*
 * Checks which element sets a coloring's events name as elements are colored, recolored, uncolored
 * and cleared, and that calls changing nothing send no event.
 */
package com.daltevex.coloring.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.daltevex.igraphics.AwtColor;
import com.daltevex.igraphics.CPColor;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class SimpleColoringTest {

  @Test
  public void colorsAndUncolorsElementsNamingTheChangedOnes() {
    SimpleColoring<Color, String> coloring = new SimpleColoring<>();
    List<Set<String>> events = new ArrayList<>();
    coloring.addColoringListener(event -> events.add(event.getElements()));
    CPColor<Color> red = new AwtColor(Color.RED);
    CPColor<Color> blue = new AwtColor(Color.BLUE);

    coloring.setColor("a", red);
    // a is recolored and b, c newly colored, so one event names all three.
    coloring.setColorElements(List.of("a", "b", "c"), blue);
    assertEquals(3, coloring.getColoredCount());
    assertSame(blue, coloring.getColor("a"));
    // z was never colored, so uncoloring it adds no event.
    coloring.setColor("z", null);
    coloring.setColor("a", null);
    assertFalse(coloring.isColored("a"));
    assertNull(coloring.getColor("a"));
    coloring.setColorElements(List.of("b", "x"), null);
    // An empty list changes nothing and adds no event.
    coloring.setColorElements(List.of(), red);
    coloring.setColorElements(List.of("x"), null);
    coloring.clearColoring();
    assertEquals(0, coloring.getColoredCount());
    // Clearing the now empty coloring is expected to add one event with an empty set, the last
    // entry below.
    coloring.clearColoring();

    assertEquals(List.of(Set.of("a"), Set.of("a", "b", "c"), Set.of("a"), Set.of("b"), Set.of("c"), Set.of()), events);
  }
}
