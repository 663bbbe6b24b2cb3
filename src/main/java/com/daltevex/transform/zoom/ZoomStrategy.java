package com.daltevex.transform.zoom;

/** How a caller's zooming behaves on one axis; the transforms store it and hand it back. */
public interface ZoomStrategy {
}
