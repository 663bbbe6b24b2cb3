/*
 * Checks that a format built from matching arrays of values and labels turns a value into its
 * label and a label back into its value.
 */
package com.daltevex.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ConvertFormatTest {

  @Test
  public void formatsValuesToLabelsAndParsesThemBack() throws ParsingException {
    // new String makes distinct objects, so the assertions show that lookup goes by identity: an
    // equal but separate "r" gets no label.
    String red = new String("r");
    String green = new String("g");
    ConvertFormat<String> format = new ConvertFormat<>(new String[] {red, green}, new String[] {"Red", "Green"});
    assertEquals("Red", format.formatHtml(red, false));
    assertEquals("Green", format.formatHtml(green, true));
    assertSame(green, format.parse("Green"));
    // An unknown label parses to null rather than throwing.
    assertNull(format.parse("Blue"));
    assertNull(format.formatHtml(new String("r"), false));
  }
}
