/*
 * Supplies a layer's full iteration, a filtered iterable over an inclusive index range, and a
 * listener list for change notifications. Subclasses of the iterable define condition to pick
 * objects. Its iterator looks one object ahead, so hasNext can answer without consuming and next
 * returns what hasNext found.
 */
package com.daltevex.visual;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractVisualLayer<O> implements VisualLayer<O> {

  @Override
  public Iterator<O> iterator() {
    // Passes indices 0 to count - 1 inclusive; an empty layer gives 0 and -1.
    return iterable(0, getObjectCount() - 1).iterator();
  }

  abstract protected class ObjectsIterable<O> implements Iterable<O> {

    private final VisualLayer<O> visualLayer;
    private final int from, to;

    public ObjectsIterable(final VisualLayer<O> visualLayer, final int from, final int to) {
      this.visualLayer = visualLayer;
      this.from = from;
      this.to = to;
    }

    public Iterator<O> iterator() {
      // Looks ahead for the next object that satisfies the condition
      return new Iterator<O>() {
        private int nextIndex = from;
        private O nextObject = null;
        // True when the lookahead has been consumed or not yet filled; hasNext clears it so
        // repeated calls do not skip objects.
        private boolean needsFetch = true;

        public final boolean hasNext() {
          if (needsFetch) {
            nextObject = findNext();
            needsFetch = false;
          }
          // A null lookahead marks the end of the range.
          return nextObject != null;
        }

        public final O next() {
          if (needsFetch)
            nextObject = findNext();
          needsFetch = true;
          return nextObject;
        }

        private O findNext() {
          // nextIndex advances whether or not the object matches, so each index is visited once.
          // Example: from 2 to 4 with only index 3 matching returns that object and leaves
          // nextIndex at 4; the following call checks 4 and returns null.
          while (nextIndex <= to) {
            O object = visualLayer.getObject(nextIndex);
            if (condition(object)) {
              ++nextIndex;
              return object;
            }
            ++nextIndex;
          }
          return null;
        }

        public final void remove() {
          throw new UnsupportedOperationException();
        }
      };
    }

    public abstract boolean condition(O object);
  }

  /**
   * Duplicates are kept, and remove drops only the first matching entry.
   */
  private ArrayList listeners = new ArrayList();

  @Override
  public void addVisualListener(VisualListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeVisualListener(VisualListener listener) {
    listeners.remove(listener);
  }

  protected void notifyVisualChanged() {
    // Listeners are called in the order they were added.
    for (final Iterator it = listeners.iterator(); it.hasNext();) {
      final VisualListener listener = (VisualListener) it.next();
      listener.visualChanged();
    }
  }
}
