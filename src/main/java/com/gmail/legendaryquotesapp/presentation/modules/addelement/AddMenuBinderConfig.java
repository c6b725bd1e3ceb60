/*
 * Singleton Kotlin lambda that registers the add-element menu's item module: given the adapter's
 * item-modules builder, it pairs the EditorElementItemData class with a newly created
 * EditorElementItemFactory.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.ElementMenu.EditorElementItemData;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ElementMenu.EditorElementItemFactory;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddMenuBinderConfig extends Lambda implements Function1 {
    public static final AddMenuBinderConfig INSTANCE;

    public final void registerBinder(com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");

        EditorElementItemFactory descriptor = new EditorElementItemFactory();
        receiver.getItemModules().add(TuplesKt.to(EditorElementItemData.class, descriptor));
    }

    @Override
    public Object invoke(Object o) {
        // invoke receives an untyped argument, so anything other than an ItemModulesBuilder throws
        // ClassCastException.
        registerBinder((com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder) o);
        return Unit.INSTANCE;
    }

    AddMenuBinderConfig() {
        super(1);
    }

    static {
        // One shared instance is enough because the lambda holds no state; AdapterConfigurator in
        // EditorAddMenuFragment passes it to configureItemModules.
        AddMenuBinderConfig instance = new AddMenuBinderConfig();
        INSTANCE = instance;
    }
}
