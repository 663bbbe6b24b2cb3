/*
 * A single held value that can be read and replaced.
 */
package com.daltevex.common.properties;

public interface MutableProperty<T> {

  T getValue();

  void setValue(T value);
}
