/*
 * Tracks a drag rectangle directly in pixel coordinates. The rectangle is anchored at the start
 * point and holds the signed width and height to the latest stretch point. A single selection
 * holds it, and stop clears it. getRubberBandScreen rounds the rectangle to whole pixels and
 * normalizes it, or returns null when no drag is active.
 */
package com.daltevex.rubberband;

import com.daltevex.common.selection.SimpleSingleSelection;
import com.daltevex.common.selection.SingleSelection;
import com.daltevex.geom.Rectangle2D;

/**
 * Rectangular rubber band that operates directly on pixel coordinates.
 */
public class SimpleRubberBand implements RubberBand {

	private SimpleSingleSelection rubberBand = new SimpleSingleSelection();

	public void startRubberBand(int x, int y) {
		rubberBand.setSelected(new Rectangle2D.Double(x, y, 0.0d, 0.0d));
	}

	public void stretchRubberBand(int x, int y) {
		// A stretch before start or after stop does nothing, because the selection is inactive
		// then.
		if (rubberBand.isActive()) {
			Rectangle2D rectangle = (Rectangle2D) rubberBand.getSelected();
			rubberBand.setSelected(new Rectangle2D.Double(rectangle.getX(), rectangle.getY(), x - rectangle.getX(), y - rectangle.getY()));
		}
	}

	public void stopRubberBand() {
		rubberBand.clearSelection();
	}


	public SingleSelection<Rectangle2D> getRubberBand() {
		return rubberBand;
	}

	public Rectangle2D getRubberBandScreen() {
		if (rubberBand.isActive()) {
			return worldToScreen((Rectangle2D) rubberBand.getSelected()).normalize();
		} else {
			return null;
		}
	}

	/**
	 * Rounds the coordinate of a rectangle to their pixel coordinates.
	 * @param rectangle2D Rectangle2D
	 * @return Rectangle2D
	 */
	public Rectangle2D worldToScreen(Rectangle2D rectangle2D) {
		// Edges are rounded separately; for example, minX 1.4 and maxX 3.6 give x 1 and width 3.
		int x = (int) Math.round(rectangle2D.getMinX());
		int x2 = (int) Math.round(rectangle2D.getMaxX());
		int y = (int) Math.round(rectangle2D.getMinY());
		int y2 = (int) Math.round(rectangle2D.getMaxY());

		return new Rectangle2D.Double(x, y, x2 - x, y2 - y);
	}

}
