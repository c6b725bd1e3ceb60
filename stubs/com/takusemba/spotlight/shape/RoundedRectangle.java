// Stand-in for com.takusemba:spotlight's RoundedRectangle (not served here): height, width, radius.
package com.takusemba.spotlight.shape;

/**
 * It only stores its size; the library's shapes also draw themselves.
 */
public final class RoundedRectangle implements Shape {
    private final float height;
    private final float width;
    private final float radius;

    public RoundedRectangle(float height, float width, float radius) {
        this.height = height;
        this.width = width;
        this.radius = radius;
    }

    @Override public float getHeight() { return height; }

    @Override public float getWidth() { return width; }

    public float getRadius() { return radius; }
}
