package com.daltevex.common.selection;

/** Holds at most one selected object. */
public interface SingleSelection<T> {

  T getSelected();

  /** True while something is selected. */
  boolean isActive();

  void addSingleSelectionListener(SingleSelectionListener<T> listener);
}
