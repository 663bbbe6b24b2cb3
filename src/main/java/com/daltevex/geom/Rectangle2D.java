package com.daltevex.geom;

/**
 * A rectangle in world coordinates. Width and height may be negative, as for a rubber band dragged
 * left or up; the minimum and maximum getters read the edges whatever the sign.
 */
public abstract class Rectangle2D {

  private final double x, y, width, height;

  protected Rectangle2D(double x, double y, double width, double height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public double getMinX() {
    return Math.min(x, x + width);
  }

  public double getMaxX() {
    return Math.max(x, x + width);
  }

  public double getMinY() {
    return Math.min(y, y + height);
  }

  public double getMaxY() {
    return Math.max(y, y + height);
  }

  /** Returns the same area with non-negative width and height. */
  public Rectangle2D normalize() {
    return new Double(getMinX(), getMinY(), getMaxX() - getMinX(), getMaxY() - getMinY());
  }

  public static class Double extends Rectangle2D {

    public Double(double x, double y, double width, double height) {
      super(x, y, width, height);
    }
  }
}
