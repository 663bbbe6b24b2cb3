package com.daltevex.molap.dataframe;

/** A table of values of type V by rows R and columns C, handed in by the library's caller. */
public interface DataFrame<R, C, V> {

  V getValueAt(R row, C column);

  Iterable<R> rows();

  Class getColumnClass(C column);
}
