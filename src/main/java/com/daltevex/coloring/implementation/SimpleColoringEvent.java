package com.daltevex.coloring.implementation;

import java.util.Set;

/** Names the elements whose color changed. */
public class SimpleColoringEvent<E> {

  private final Set<E> elements;

  public SimpleColoringEvent(Set<E> elements) {
    this.elements = elements;
  }

  public Set<E> getElements() {
    return elements;
  }
}
