/*
 * Holds the id of an element whose eye icon was tapped, together with the hidden flag of the row's
 * last bind. The flag is the row's current state, not a requested new state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import kotlin.jvm.internal.Intrinsics;

public final class ElementVisibilityToggleHookData {

    private final String id;
    private final boolean isHidden;

    public ElementVisibilityToggleHookData(String id, boolean isHidden) {
        // A null id throws here, so getId always returns a value.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
        this.isHidden = isHidden;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isHidden() {
        return this.isHidden;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ElementVisibilityToggleHookData) && Intrinsics.areEqual(this.id, ((ElementVisibilityToggleHookData) other).id) && this.isHidden == ((ElementVisibilityToggleHookData) other).isHidden;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int result = str != null ? str.hashCode() : 0;
        boolean z = this.isHidden;
        // A hidden element adds 1 to the hash and a shown one adds 0; e.g. id hash 5 while hidden
        // gives 5*31 + 1 = 156.
        if (z) {
            z = true;
        }
        return (result * 31) + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ElementVisibilityToggleHookData(id=");
        sb.append(this.id);
        sb.append(", isHidden=");
        sb.append(this.isHidden);
        sb.append(")");
        return sb.toString();
    }
}
