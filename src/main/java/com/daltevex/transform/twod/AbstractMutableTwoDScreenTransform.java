/*
 * Base for reconfigurable two-D transforms: subclasses implement the four setters and call
 * notifyTransformChanged, which passes one event to every registered listener in registration
 * order.
 */
package com.daltevex.transform.twod;

import com.daltevex.common.interval.BoundedInterval;
import com.daltevex.transform.ScreenTransformEvent;
import com.daltevex.transform.ScreenTransformListener;

import java.util.ArrayList;

/** Holds the listeners of a transform whose intervals, screen size and aspect ratio can change. */
public abstract class AbstractMutableTwoDScreenTransform implements TwoDScreenTransform {

  private final ArrayList<ScreenTransformListener> listeners = new ArrayList<>();

  public abstract void setIntervals(BoundedInterval xInterval, BoundedInterval yInterval);

  public abstract void setScreenSize(int screenWidth, int screenHeight);

  public abstract void setMaintainAspectRatio(boolean maintainAspectRatio);

  public abstract void setWorldAspectRatio(double worldAspectRatio);

  public void addScreenTransformListener(ScreenTransformListener listener) {
    listeners.add(listener);
  }

  protected void notifyTransformChanged(ScreenTransformEvent event) {
    // Listeners run synchronously in the caller's thread, and one that throws stops the rest from
    // hearing the event.
    for (ScreenTransformListener listener : listeners) {
      listener.transformChanged(event);
    }
  }
}
