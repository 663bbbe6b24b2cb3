/*
 * Base canvas with a property bag holding a showTiming flag, false by default, and a list of
 * canvas listeners that subclasses notify when the size changes.
 */
package com.daltevex.crossplatform;

import com.daltevex.common.properties.MutableProperties;
import com.daltevex.common.properties.MutableProperty;
import com.daltevex.common.properties.SimpleProperties;

import java.util.ArrayList;

public abstract class AbstractCanvas<Component> implements CPCanvas<Component> {

    protected final MutableProperties properties = new SimpleProperties();

    protected MutableProperty<Boolean> showTiming = properties.createProperty("showTiming", false);

    /**
     * Raw list of CanvasListener in the order added; adding the same listener twice makes it run
     * twice.
     */
    private final ArrayList listeners = new ArrayList();

    public boolean isShowTiming() {
        return showTiming.getValue();
    }

    public void setShowTiming(boolean showTiming) {
        this.showTiming.setValue(showTiming);
    }

    public void addCanvasListener(CanvasListener listener) {
        listeners.add(listener);
    }

    /**
     * Meant for subclasses; calls each registered listener in registration order with the new
     * size.
     */
    protected void notifySizeChanged(int width, int height) {
        for (Object obj : listeners) {
            CanvasListener listener = (CanvasListener)obj;
            listener.sizeChange(width, height);
        }
    }
}
