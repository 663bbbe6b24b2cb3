/*
 * A single selection the caller can set or clear.
 */
package com.daltevex.common.selection;

public interface MutableSingleSelection<T> extends SingleSelection<T> {

  void setSelected(T selected);

  void clearSelection();
}
