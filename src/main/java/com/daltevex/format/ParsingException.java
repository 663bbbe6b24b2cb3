package com.daltevex.format;

/** Thrown when a text cannot be parsed into a value. */
public class ParsingException extends Exception {
}
