/*
 * Checks that a visual layer iterates its objects in index order, that a filtered iterable over an
 * index range yields only matching objects, and that a removed visual listener is no longer
 * called. The nested layer holds four fixed strings and builds two iterables from ObjectsIterable:
 * one accepts every object and one accepts only two-letter strings.
 */
package com.daltevex.visual;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class AbstractVisualLayerTest {

  private static class Layer extends AbstractVisualLayer<String> {
    private final List<String> objects = List.of("a", "bb", "c", "dd");

    public int getObjectCount() {
      return objects.size();
    }

    public String getObject(int index) {
      return objects.get(index);
    }

    public Iterable<String> iterable(int from, int to) {
      return new ObjectsIterable<String>(this, from, to) {
        public boolean condition(String object) {
          return true;
        }
      };
    }

    Iterable<String> longOnes(int from, int to) {
      return new ObjectsIterable<String>(this, from, to) {
        public boolean condition(String object) {
          return object.length() == 2;
        }
      };
    }
  }

  private static List<String> list(Iterable<String> iterable) {
    List<String> list = new ArrayList<>();
    iterable.forEach(list::add);
    return list;
  }

  @Test
  public void iteratesInIndexOrderAndTellsListeners() {
    Layer layer = new Layer();
    // Iterating the layer itself yields every object in index order.
    assertEquals(List.of("a", "bb", "c", "dd"), list(layer));
    // 0 to 2 covers "a", "bb" and "c", and only "bb" has two letters.
    assertEquals(List.of("bb"), list(layer.longOnes(0, 2)));
    // Both bounds are inclusive: 1 to 3 covers "bb", "c" and "dd", and the filter drops "c".
    assertEquals(List.of("bb", "dd"), list(layer.longOnes(1, 3)));

    int[] heard = {0};
    VisualListener listener = () -> heard[0]++;
    layer.addVisualListener(listener);
    layer.notifyVisualChanged();
    layer.removeVisualListener(listener);
    layer.notifyVisualChanged();
    // Only the notification sent before removal was counted.
    assertEquals(1, heard[0]);
  }
}
