/*
 * Converts between a fixed set of values and their labels using two tables built from parallel
 * arrays. Values are matched by identity, so only the exact instances passed in are formatted,
 * while labels are matched by equals. An unknown value or label yields null rather than an error.
 */
package com.daltevex.format;

import java.util.HashMap;
import java.util.IdentityHashMap;

public class ConvertFormat<T> extends AbstractFormat<T> {

    private final IdentityHashMap valueToLabel;

    private final HashMap labelToValue;

    /**
     * labels must be at least as long as values, or indexing throws. With duplicate labels, parse
     * returns the later value.
     */
    public ConvertFormat(T[] values, String[] labels) {
        valueToLabel = new IdentityHashMap(values.length);
        labelToValue = new HashMap(values.length);
        for (int i = 0; i < values.length; i++) {
            T value = values[i];
            String label = labels[i];
            valueToLabel.put(value, label);
            labelToValue.put(label, value);
        }
    }

    public String formatHtml(T value, boolean supportsHtml) {
        return (String)valueToLabel.get(value);
    }

    public T parse(String text) throws ParsingException {
        return (T)labelToValue.get(text);
    }

    public Object getNativeFormat() {
        return null;
    }
}
