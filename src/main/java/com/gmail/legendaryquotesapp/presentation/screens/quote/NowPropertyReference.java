/*
 * Kotlin property reference to StateChange's now value, shared as one static instance; get returns
 * getNow() of its argument, while the name, owner class and JVM signature let Kotlin reflection
 * describe the property.
 */
package com.gmail.legendaryquotesapp.presentation.screens.quote;

import app.rx.statechange.StateChange;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to StateChange.now
final class NowPropertyReference extends PropertyReference1 {
    public static final KProperty1 instance = new NowPropertyReference();
    @Override
    public Object get(Object obj) {
        // Any argument that is not a StateChange fails this cast with a ClassCastException.
        return ((StateChange) obj).getNow();
    }

    @Override
    public String getName() {
        return "now";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(StateChange.class);
    }

    @Override
    public String getSignature() {
        return "getNow()Ljava/lang/Object;";
    }
}
