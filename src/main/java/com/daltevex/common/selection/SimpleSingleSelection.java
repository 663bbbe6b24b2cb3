/*
 * Holds one selected object, null meaning none, and notifies each listener with a fresh event only
 * when the selection actually changes.
 */
package com.daltevex.common.selection;

import java.util.ArrayList;
import java.util.Objects;

/** Tells its listeners, in registration order, whenever the selected object changes. */
public class SimpleSingleSelection<T> implements MutableSingleSelection<T> {

  private T selected = null;

  private final ArrayList<SingleSelectionListener<T>> listeners = new ArrayList<>();

  public T getSelected() {
    return selected;
  }

  public boolean isActive() {
    return selected != null;
  }

  public void setSelected(T selected) {
    // Equality is by equals, so setting an equal but distinct object keeps the old instance and
    // sends nothing.
    if (!Objects.equals(this.selected, selected)) {
      this.selected = selected;
      for (SingleSelectionListener<T> listener : listeners) {
        listener.selectionChanged(new SingleSelectionEvent<>());
      }
    }
  }

  public void clearSelection() {
    // Clearing an empty selection sends no event.
    setSelected(null);
  }

  public void addSingleSelectionListener(SingleSelectionListener<T> listener) {
    listeners.add(listener);
  }
}
