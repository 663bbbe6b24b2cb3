package com.daltevex.format;

/** Turns values into labels and labels back into values. */
public interface CPFormat<T> {

  String formatHtml(T value, boolean supportsHtml);

  T parse(String text) throws ParsingException;

  /** The platform's own format object, or null where there is none. */
  Object getNativeFormat();
}
