/*
 * Hands out independent single-value properties; the name is neither used nor stored, so repeating
 * a name gives an unrelated property.
 */
package com.daltevex.common.properties;

/** Creates properties that each hold their own value. */
public class SimpleProperties implements MutableProperties {

  public <T> MutableProperty<T> createProperty(String name, T initialValue) {
    return new MutableProperty<T>() {
      private T value = initialValue;

      public T getValue() {
        return value;
      }

      public void setValue(T value) {
        this.value = value;
      }
    };
  }
}
