/*
 * Tracks a drag rectangle in world coordinates. Start and stretch convert the pixel position
 * through the screen transform's x and y axes. The rectangle stays anchored at the start point,
 * and its width and height are the signed distance to the latest point. A single selection holds
 * the rectangle, and stop clears it. getRubberBandScreen maps the rectangle back to whole pixels
 * and normalizes it, or returns null when no drag is active.
 */
package com.daltevex.rubberband;

import com.daltevex.common.selection.SimpleSingleSelection;
import com.daltevex.common.selection.SingleSelection;
import com.daltevex.geom.Rectangle2D;
import com.daltevex.transform.twod.TwoDScreenTransform;

/**
 * Rectangular rubber band that operates on a screen transformation.
 */
public class ScreenTransformRubberBand implements RubberBand {

	private SimpleSingleSelection rubberBand = new SimpleSingleSelection();
	private TwoDScreenTransform screenTransform;

	public ScreenTransformRubberBand(TwoDScreenTransform screenTransform) {
		this.screenTransform = screenTransform;
	}

	public void startRubberBand(int x, int y) {
		double xStart = screenTransform.getX().screenToWorld(x);
		double yStart = screenTransform.getY().screenToWorld(y);

		rubberBand.setSelected(new Rectangle2D.Double(xStart, yStart, 0.0d, 0.0d));
	}

	public void stretchRubberBand(int x, int y) {
		// Calls made before start or after stop are ignored, because the selection is then
		// inactive.
		if (rubberBand.isActive()) {
			double xStop = screenTransform.getX().screenToWorld(x);
			double yStop = screenTransform.getY().screenToWorld(y);

			Rectangle2D rectangle = (Rectangle2D) rubberBand.getSelected();
			// For example, a start at world (2,3) stretched to (5,1) gives width 3 and height -2.
			// Negative extents are kept here.
			rubberBand.setSelected(new Rectangle2D.Double(rectangle.getX(), rectangle.getY(), xStop - rectangle.getX(), yStop - rectangle.getY()));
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
	 * Converts a rectangle to a screen rectangle using this screen transformation.
	 * @param rectangle2D Rectangle2D
	 * @return Rectangle2D
	 */
	public Rectangle2D worldToScreen(Rectangle2D rectangle2D) {
		// Each edge is rounded on its own, and the width is the difference of the rounded edges.
		// For example, edges mapping to 10.4 and 20.6 give x 10 and width 11.
		int x = (int) Math.round(screenTransform.getX().worldToScreenPrecise(rectangle2D.getMinX()));
		int x2 = (int) Math.round(screenTransform.getX().worldToScreenPrecise(rectangle2D.getMaxX()));
		int y = (int) Math.round(screenTransform.getY().worldToScreenPrecise(rectangle2D.getMinY()));
		int y2 = (int) Math.round(screenTransform.getY().worldToScreenPrecise(rectangle2D.getMaxY()));

		return new Rectangle2D.Double(x, y, x2 - x, y2 - y);
	}
}
