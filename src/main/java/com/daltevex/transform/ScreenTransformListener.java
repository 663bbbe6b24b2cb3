/*
 * Called each time a mutable two-D transform notifies a change.
 */
package com.daltevex.transform;

public interface ScreenTransformListener {

  void transformChanged(ScreenTransformEvent event);
}
