package com.daltevex.common.properties;

public interface MutableProperties extends Properties<String> {

  /** Creates the property of that name, holding the initial value. */
  <T> MutableProperty<T> createProperty(String name, T initialValue);
}
