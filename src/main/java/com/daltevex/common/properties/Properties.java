package com.daltevex.common.properties;

/** A set of properties named by keys of type K. */
public interface Properties<K> {
}
