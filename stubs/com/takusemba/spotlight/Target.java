// Stand-in for com.takusemba.spotlight.Target (the Spotlight tutorial library, not served here):
// only what the app calls. A target is a view to highlight, the overlay shown over it and the
// shape of the hole.
package com.takusemba.spotlight;

import android.view.View;

import com.takusemba.spotlight.shape.Shape;

public final class Target {
  private final View anchor;
  private final View overlay;
  private final Shape shape;

  Target(View anchor, View overlay, Shape shape) {
    this.anchor = anchor;
    this.overlay = overlay;
    this.shape = shape;
  }

  public View getAnchor() {
    return anchor;
  }

  public View getOverlay() {
    return overlay;
  }

  public Shape getShape() {
    return shape;
  }

  public static final class Builder {
    private View anchor;
    private View overlay;
    private Shape shape;

    public Builder setAnchor(View view) {
      this.anchor = view;
      return this;
    }

    public Builder setOverlay(View view) {
      this.overlay = view;
      return this;
    }

    public Builder setShape(Shape shape) {
      this.shape = shape;
      return this;
    }

    public Target build() {
      return new Target(anchor, overlay, shape);
    }
  }
}
