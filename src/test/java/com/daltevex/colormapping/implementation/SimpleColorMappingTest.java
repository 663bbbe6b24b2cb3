/*
 * Drives a color mapping over a four-row table with a numeric first column and a text second
 * column. It checks how selecting a column, switching the mapping on and off, swapping color maps,
 * and narrowing or resetting a numeric range change the row colors and fire the mapping listener.
 * Each test starts from a fresh mapping and counter built from the instance fields.
 */
package com.daltevex.colormapping.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.daltevex.colormap.ColorMapFactory;
import com.daltevex.igraphics.AwtColor;
import com.daltevex.molap.dataframe.DataFrame;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SimpleColorMappingTest {

  /**
   * Rows 1 and 3 share 2.0 in column 0, and rows 0 and 2 share "a" in column 1, which the color
   * comparisons rely on.
   */
  private static final Object[][] TABLE = {{1.0, "a"}, {2.0, "b"}, {4.0, "a"}, {2.0, "c"}};

  private final DataFrame<Integer, Integer, Object> frame = new DataFrame<>() {
    public Object getValueAt(Integer row, Integer column) {
      return TABLE[row][column];
    }

    public Iterable<Integer> rows() {
      return List.of(0, 1, 2, 3);
    }

    // The class is read from row 0, so column 0 reports Double and column 1 reports String.
    public Class getColumnClass(Integer column) {
      return TABLE[0][column].getClass();
    }
  };

  private final SimpleColorMapping<Color, Integer, Integer> mapping =
      new SimpleColorMapping<>(new ColorMapFactory<>(AwtColor.FACTORY), frame);
  /**
   * A one-element array lets the listener lambda count notifications.
   */
  private final int[] heard = {0};

  {
    mapping.addColorMappingListener(() -> heard[0]++);
  }

  private int rgb(int row) {
    // Packs red, green and blue into one int so two colors compare in one assertion; alpha is left
    // out.
    return mapping.getColor(row).getRed() << 16 | mapping.getColor(row).getGreen() << 8 | mapping.getColor(row).getBlue();
  }

  @Test
  public void colorsTheRowsByTheSelectedColumn() {
    assertFalse(mapping.isActive());
    assertFalse(mapping.iterator().hasNext());

    mapping.getColorSelection().setSelected(0);
    assertTrue(mapping.isActive());
    assertTrue(heard[0] > 0);
    List<Integer> rows = new ArrayList<>();
    mapping.forEach(rows::add);
    assertEquals(List.of(0, 1, 2, 3), rows);
    mapping.setActive(false);
    assertFalse(mapping.isActive());
    assertFalse(mapping.iterator().hasNext());
    mapping.setActive(true);
    // Rows 0 and 2 hold 1.0 and 4.0, so a numeric column gives them different colors.
    assertNotEquals(rgb(0), rgb(2));
    int continuous = rgb(1);

    mapping.getColorSelection().setSelected(1);
    // Column 1 colors by category: rows 0 and 2 both hold "a" and match, while "b" and "c" each
    // get their own color.
    assertEquals(rgb(0), rgb(2));
    assertNotEquals(rgb(0), rgb(1));
    assertNotEquals(rgb(0), rgb(3));
    assertNotEquals(rgb(1), rgb(3));

    mapping.getColorSelection().setSelected(0);
    heard[0] = 0;
    // Installing the custom map for column 0 fires exactly one notification and changes the color
    // of row 1.
    mapping.setCurrentColorMap(0, mapping.getCustomColorMap(0));
    assertEquals(1, heard[0]);
    assertNotEquals(continuous, rgb(1));
  }

  @Test
  public void narrowsAndResetsTheRangeOfANumericColumnOnly() {
    mapping.getColorSelection().setSelected(0);
    int full = rgb(1);
    heard[0] = 0;
    // Value 2 with extent 2 narrows the range to 2..4, so 1.0 clamps to the low end where 2.0
    // already sits, and rows 0 and 1 share a color.
    mapping.getCurrentBoundedInterval(0).setValue(2, 2);
    assertTrue(heard[0] > 0);
    assertEquals(rgb(0), rgb(1));
    assertNotEquals(full, rgb(1));

    mapping.resetRanges();
    assertEquals(full, rgb(1));
    // Column 1 holds text, so it has no bounded interval and the lookup throws.
    assertThrows(NullPointerException.class, () -> mapping.getCurrentBoundedInterval(1));
  }
}
