package com.daltevex.common.selection;

/** Tells that the selected object changed. */
public class SingleSelectionEvent<T> {
}
