// Stand-in for com.takusemba.spotlight.shape.Shape (Spotlight tutorial library, not served here).
package com.takusemba.spotlight.shape;

/** The outline of a spotlight hole. */
public interface Shape {
  float getHeight();

  float getWidth();
}
