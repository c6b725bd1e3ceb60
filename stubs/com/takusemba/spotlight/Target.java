// Stand-in for com.takusemba:spotlight's Target (not served here): an anchor, a shape and an
// overlay view; only the members the app calls.
package com.takusemba.spotlight;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Shape;

public final class Target {
    private final PointF anchor;
    private final Shape shape;
    private final View overlay;

    private Target(PointF anchor, Shape shape, View overlay) {
        this.anchor = anchor;
        this.shape = shape;
        this.overlay = overlay;
    }

    public PointF getAnchor() { return anchor; }

    public Shape getShape() { return shape; }

    public View getOverlay() { return overlay; }

    public static final class Builder {
        private PointF anchor = new PointF();
        private Shape shape;
        private View overlay;

        public Builder setAnchor(float x, float y) {
            this.anchor = new PointF(x, y);
            return this;
        }

        /** Anchors the target at the centre of the view, in window coordinates. */
        public Builder setAnchor(View view) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            return setAnchor(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Target build() {
            return new Target(anchor, shape, overlay);
        }
    }
}
