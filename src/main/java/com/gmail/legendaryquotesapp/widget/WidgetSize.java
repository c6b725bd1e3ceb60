/*
 * Immutable value holding a widget's minimum and maximum width and height, compared by all four
 * fields.
 */
package com.gmail.legendaryquotesapp.widget;

public final class WidgetSize {
    private final int maxHeight;
    private final int maxWidth;
    private final int minHeight;
    private final int minWidth;

    public WidgetSize(int minWidth, int minHeight, int maxWidth, int maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Only maxHeight and minWidth have getters; they are the two sizes TouchGridViewsFactory
     * reads.
     */
    public final int getMaxHeight() {
        return this.maxHeight;
    }

    public final int getMinWidth() {
        return this.minWidth;
    }

    /**
     * Equality over all four fields is what lets distinctUntilChanged in TouchGridService skip
     * sizes that did not change.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof WidgetSize)
              && this.minWidth == ((WidgetSize) other).minWidth
              && this.minHeight == ((WidgetSize) other).minHeight
              && this.maxWidth == ((WidgetSize) other).maxWidth
              && this.maxHeight == ((WidgetSize) other).maxHeight;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the fields in constructor order. For (1, 2, 3, 4) it gives
        // ((1·31+2)·31+3)·31+4 = 31810, and the int arithmetic wraps silently on overflow.
        return (((((this.minWidth * 31) + this.minHeight) * 31) + this.maxWidth) * 31) + this.maxHeight;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WidgetSize(minWidth=");
        sb.append(this.minWidth);
        sb.append(", minHeight=");
        sb.append(this.minHeight);
        sb.append(", maxWidth=");
        sb.append(this.maxWidth);
        sb.append(", maxHeight=");
        sb.append(this.maxHeight);
        sb.append(")");
        return sb.toString();
    }
}
