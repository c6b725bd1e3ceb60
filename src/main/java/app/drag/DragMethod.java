package app.drag;

/**
 * Defines the two different technics to move around a View on screen.
 */
public enum DragMethod {
    /**
     * Moves the view by calling layout with new bounds.
     */
    LAYOUT,
    /**
     * Moves the view by setting translationX and translationY.
     */
    TRANSLATION
}
