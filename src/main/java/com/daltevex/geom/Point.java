package com.daltevex.geom;

/** A point on the screen, in whole pixels. */
public class Point {

  public int x, y;

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
