package com.daltevex.visual;

/** A layer of objects drawn together, indexed from 0. */
public interface VisualLayer<O> extends Iterable<O> {

  int getObjectCount();

  O getObject(int index);

  /** The objects in the inclusive index range from..to. */
  Iterable<O> iterable(int from, int to);

  void addVisualListener(VisualListener listener);

  void removeVisualListener(VisualListener listener);
}
