/*
 * Holds the id of the element whose delete button was tapped. Equality and hash go by that id
 * alone, so two requests for the same id are equal.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import kotlin.jvm.internal.Intrinsics;

public final class ElementDeleteHookData {
    private final String id;

    public ElementDeleteHookData(String id) {
        // A null id throws here, so getId always returns a value.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ElementDeleteHookData) && Intrinsics.areEqual(this.id, ((ElementDeleteHookData) other).id);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ElementDeleteHookData(id=" + this.id + ")";
    }
}
