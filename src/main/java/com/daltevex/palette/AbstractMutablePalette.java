/*
 * Adds change notification to a palette whose color count and cycle can be changed. setColorCount
 * and setCycle write the inherited fields and, only when the new value differs, send a fresh
 * PaletteEvent to each registered listener. The listener list is guarded by synchronizing on the
 * list itself. Notification walks a snapshot taken under that lock, so callbacks run without
 * holding it.
 */
package com.daltevex.palette;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractMutablePalette<Color> extends AbstractPalette<Color> implements MutablePalette<Color> {

	private final ArrayList listeners = new ArrayList();

	protected AbstractMutablePalette() {
	}

	/**
	 * Sets the number of colors of this palette and notifies the listeners if it changed.
	 */
	public void setColorCount(int colorCount) {
		if (this.colorCount != colorCount) {
			this.colorCount = colorCount;

			notifyPaletteChanged(new PaletteEvent());
		}
	}

	public void setCycle(Cycle cycle) {
		// Cycles are compared by reference, so an equal but distinct Cycle object still replaces
		// the old one and triggers a notification.
		if (this.cycle != cycle) {
			this.cycle = cycle;

			notifyPaletteChanged(new PaletteEvent());
		}
	}

	public void addPaletteListener(PaletteListener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	public void removePaletteListener(PaletteListener listener) {
		synchronized (listeners) {
			// If the same listener has been registered multiple times, only one registration is removed.
			PaletteListener toBeRemoved = null;
			// The loop keeps the last equal entry, and remove(Object) then drops the first element
			// equal to it.
			for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
				PaletteListener candidate = (PaletteListener) iterator.next();
				if (listener.equals(candidate)) {
					toBeRemoved = candidate;
				}
			}

			if (toBeRemoved != null) {
				boolean success = listeners.remove(toBeRemoved);
				assert success : listener;
			}
		}
	}

	public void removePaletteListeners() {
		synchronized (listeners) {
			listeners.clear();
		}
	}

	protected void notifyPaletteChanged(PaletteEvent paletteEvent) {
		ArrayList copy;
		synchronized (listeners) {
			// The snapshot lets a listener add or remove listeners during its callback without
			// disturbing this iteration.
			copy = new ArrayList(listeners);
		}
		for (Iterator iterator = copy.iterator(); iterator.hasNext();) {
			PaletteListener listener = (PaletteListener) iterator.next();
			listener.paletteChanged(paletteEvent);
		}
	}
}
