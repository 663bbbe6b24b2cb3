/*
 * Immutable world point with x and y fixed at construction; Point2D.Double supplies a public
 * constructor.
 */
package com.daltevex.geom;

/** A point in world coordinates. */
public abstract class Point2D {

  private final double x, y;

  protected Point2D(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public static class Double extends Point2D {

    public Double(double x, double y) {
      super(x, y);
    }
  }
}
