/*
 * Holds the adapter position of a row whose drag handle was pressed; two values are equal when
 * their positions match.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

public final class ElementDragStartHookData {
    /**
     * Can be RecyclerView.NO_POSITION, -1, when the row's holder was built without a position
     * provider.
     */
    private final int position;

    public ElementDragStartHookData(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ElementDragStartHookData) && this.position == ((ElementDragStartHookData) other).position;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public String toString() {
        return "ElementDragStartHookData(position=" + this.position + ")";
    }
}
