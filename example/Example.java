/*
 * Runs three demonstrations in order and prints each result: it colors the rows of a fixed
 * three-row table through a color mapping with column 1 selected, maps a world point and a dragged
 * rubber band through a two-D transform whose axes each show world 0..10, and applies a black and
 * white contrast enhancement to a grey label's foreground on a darker grey background.
 */
import com.daltevex.colormap.ColorMapFactory;
import com.daltevex.colormapping.implementation.SimpleColorMapping;
import com.daltevex.common.interval.SimpleBoundedInterval;
import com.daltevex.common.interval.SimpleInterval;
import com.daltevex.geom.Point;
import com.daltevex.geom.Point2D;
import com.daltevex.geom.Rectangle2D;
import com.daltevex.igraphics.AwtColor;
import com.daltevex.igraphics.CPColor;
import com.daltevex.labeling.EnhancedLabel;
import com.daltevex.molap.dataframe.DataFrame;
import com.daltevex.rubberband.ScreenTransformRubberBand;
import com.daltevex.transform.twod.ZoomingTwoDScreenTransform;

import java.awt.Color;
import java.util.List;

/** Maps a small data frame to colors, drags a rubber band over a zoomed view and adjusts a label. */
public class Example {

  public static void main(String[] args) {
    // Column 0 holds names and column 1 Doubles; rows and columns are plain array indices.
    Object[][] table = {{"apple", 1.0}, {"pear", 4.0}, {"plum", 2.5}};
    DataFrame<Integer, Integer, Object> dataFrame = new DataFrame<>() {
      public Object getValueAt(Integer row, Integer column) {
        return table[row][column];
      }

      public Iterable<Integer> rows() {
        // Must list exactly the array's rows; a row added to table but not here is never iterated.
        return List.of(0, 1, 2);
      }

      // The class is read from row 0, so column 0 reports String and column 1 Double.
      public Class getColumnClass(Integer column) {
        return table[0][column].getClass();
      }
    };
    SimpleColorMapping<Color, Integer, Integer> mapping =
        new SimpleColorMapping<>(new ColorMapFactory<>(AwtColor.FACTORY), dataFrame);
    mapping.getColorSelection().setSelected(1);
    for (Integer row : mapping) {
      CPColor<Color> color = mapping.getColor(row);
      System.out.println(table[row][0] + " " + table[row][1] + " -> rgb(" + color.getRed() + ", "
          + color.getGreen() + ", " + color.getBlue() + ")");
    }

    SimpleBoundedInterval x = new SimpleBoundedInterval(new SimpleInterval(0, 10), 0, 10);
    SimpleBoundedInterval y = new SimpleBoundedInterval(new SimpleInterval(0, 10), 0, 10);
    ZoomingTwoDScreenTransform transform = new ZoomingTwoDScreenTransform(x, y, 400, 400, 1, null, null);
    Point point = transform.worldToScreen(new Point2D.Double(2.5, 2.5));
    System.out.println("world (2.5, 2.5) -> screen (" + point.x + ", " + point.y + ")");
    ScreenTransformRubberBand rubberBand = new ScreenTransformRubberBand(transform);
    rubberBand.startRubberBand(100, 300);
    // The drag moves left and up from its start, so the band's width and height may be negative;
    // the min and max getters below read its edges either way.
    rubberBand.stretchRubberBand(40, 200);
    Rectangle2D world = rubberBand.getRubberBand().getSelected();
    Rectangle2D screen = rubberBand.getRubberBandScreen();
    System.out.println("rubber band: world " + world.getMinX() + ".." + world.getMaxX() + " x "
        + world.getMinY() + ".." + world.getMaxY() + ", screen " + (int) screen.getX() + ","
        + (int) screen.getY() + " " + (int) screen.getWidth() + "x" + (int) screen.getHeight());

    EnhancedLabel<Color, Object> label = new EnhancedLabel<>("Hello");
    label.setForeground(new AwtColor(new Color(90, 90, 90)));
    label.setBackground(new AwtColor(new Color(60, 60, 60)));
    // Foreground brightness is 90/255 ≈ 0.35 and background 60/255 ≈ 0.24, a diff of about 0.12.
    CPColor<Color> adjusted = EnhancedLabel.ContrastEnhancement.BlackWhite
        .adjustLabelColor(label.getForeground(), label.getBackground());
    System.out.println("label foreground on dark grey -> rgb(" + adjusted.getRed() + ", "
        + adjusted.getGreen() + ", " + adjusted.getBlue() + ")");
  }
}
