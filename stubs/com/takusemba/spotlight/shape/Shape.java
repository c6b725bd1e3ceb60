// Stand-in for com.takusemba:spotlight's Shape (not served here): the size of a highlighted area.
package com.takusemba.spotlight.shape;

public interface Shape {
    float getHeight();

    float getWidth();
}
