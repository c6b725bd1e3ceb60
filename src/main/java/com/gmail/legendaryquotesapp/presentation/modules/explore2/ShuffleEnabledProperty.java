/*
 * Has the same property-reference shape as SelectedSearchSuggestionProperty, but for the shuffle
 * flag. get casts to ExploreQuotesViewState and returns isShuffleEnabled() boxed as an Object, and
 * callers share the single static instance.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to ExploreQuotesViewState.isShuffleEnabled
final class ShuffleEnabledProperty
extends PropertyReference1 {
    public static final KProperty1 property = new ShuffleEnabledProperty();

    @Override
    public Object get(Object object) {
        return ((ExploreQuotesViewState)object).isShuffleEnabled();
    }

    @Override
    public String getName() {
        return "isShuffleEnabled";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ExploreQuotesViewState.class);
    }

    @Override
    public String getSignature() {
        // Descriptor for a no-argument method that returns a primitive boolean.
        return "isShuffleEnabled()Z";
    }

    ShuffleEnabledProperty() {
    }
}
