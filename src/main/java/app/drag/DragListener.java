package app.drag;

public interface DragListener {
    /**
     * Called when a drag is started, with the touch point
     * used as the origin of the drag
     */
    void onDragStart(int x, int y);

    /**
     * Called when the position of the dragged view changes.
     * If this method returns false, the default drag behavior
     * continues, otherwise that default behavior is skipped.
     *
     * The {left, top, right, bottom} coordinates of the
     * new position
     */
    public boolean onPositionChanging(int left, int top, int right, int bottom);

    /**
     * Called when a drag has been finished
     */
    void onDragEnd();
}
