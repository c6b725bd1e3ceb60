/*
 * Wraps the preview ImageView of a row about to be drawn, for the hook's listeners. Equality and
 * hash go through the view itself, which does not override equals, so two wrappers match only for
 * the same view object.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ElementViewPortHookData {
    private final ImageView target;

    public ElementViewPortHookData(ImageView target) {
        // A null view throws here, so getTarget always returns a view.
        Intrinsics.checkParameterIsNotNull(target, "target");
        this.target = target;
    }

    public final ImageView getTarget() {
        return this.target;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ElementViewPortHookData) && Intrinsics.areEqual(this.target, ((ElementViewPortHookData) other).target);
        }
        return true;
    }

    @Override
    public int hashCode() {
        ImageView imageView = this.target;
        if (imageView != null) {
            return imageView.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ElementViewPortHookData(target=" + this.target + ")";
    }
}
