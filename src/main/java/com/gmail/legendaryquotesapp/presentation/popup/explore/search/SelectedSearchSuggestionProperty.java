/*
 * Kotlin property reference to ExploreQuotesViewState.selectedSearchSuggestion, used to map a view
 * state to its selected suggestions. get reads the value through the getter, while the name, owner
 * class and signature describe the property to Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.popup.explore.search;

import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreQuotesViewState;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class SelectedSearchSuggestionProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new SelectedSearchSuggestionProperty();

    @Override
    public Object get(Object receiver) {
        // The receiver must be an ExploreQuotesViewState, or the cast fails.
        return ((ExploreQuotesViewState) receiver).getSelectedSearchSuggestion();
    }

    @Override
    public String getName() {
        return "selectedSearchSuggestion";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ExploreQuotesViewState.class);
    }

    @Override
    public String getSignature() {
        return "getSelectedSearchSuggestion()Ljava/util/Collection;";
    }
}
