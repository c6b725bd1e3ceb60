/*
 * Lets code pass the view-state getter around as a Kotlin KProperty1, through the single static
 * instance. get casts its argument to ExploreQuotesViewState, so any other type throws
 * ClassCastException. The name, owner and signature let Kotlin reflection identify the property.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to ExploreQuotesViewState.selectedSearchSuggestion
final class SelectedSearchSuggestionProperty
extends PropertyReference1 {
    public static final KProperty1 property = new SelectedSearchSuggestionProperty();

    @Override
    public Object get(Object object) {
        return ((ExploreQuotesViewState)object).getSelectedSearchSuggestion();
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
        // JVM method descriptor for a no-argument getter that returns java.util.Collection.
        return "getSelectedSearchSuggestion()Ljava/util/Collection;";
    }

    SelectedSearchSuggestionProperty() {
    }
}
