/*
 * Reflective Kotlin property reference to ObservableCollection's changes property. get reads
 * getChanges() from the receiver, which must be an ObservableCollection, and the name, owner class
 * and JVM signature describe that property to Kotlin reflection. INSTANCE is the one shared
 * reference.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview.binding;

import app.collections.changes.ObservableCollection;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty1;

final class ChangesObservableReference extends PropertyReference1 {

    public static final KProperty1 INSTANCE = (KProperty1) (new ChangesObservableReference());

    @Override
    public Object get(Object receiver) {
        return ((ObservableCollection) receiver).getChanges();
    }

    @Override
    public String getName() {
        return "changes";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ObservableCollection.class);
    }

    @Override
    public String getSignature() {
        return "getChanges()Lio/reactivex/Observable;";
    }

}
