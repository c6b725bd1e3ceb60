/*
 * Kotlin one-argument lambda, kept as a single shared INSTANCE, that fills an ItemModulesBuilder
 * with the message list's item modules. Each entry pairs a data class with the factory for it, so
 * the adapter picks the incoming or outgoing layout by the class of each item.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message;

import com.gmail.legendaryquotesapp.presentation.screens.message.item.IncomingMessageItemData;
import com.gmail.legendaryquotesapp.presentation.screens.message.item.IncomingMessageItemFactory;
import com.gmail.legendaryquotesapp.presentation.screens.message.item.OutgoingMessageItemData;
import com.gmail.legendaryquotesapp.presentation.screens.message.item.OutgoingMessageItemFactory;
import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemBinderRegistrar extends Lambda<Unit> implements Function1<ItemModulesBuilder, Unit>
{

    public static final ItemBinderRegistrar INSTANCE;

    @Override
    public Unit invoke(ItemModulesBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        IncomingMessageItemFactory incomingFactory = new IncomingMessageItemFactory();
        // Appends to the builder's list rather than replacing it. The two pairs are keyed by
        // different data classes, incoming and outgoing.
        builder.getItemModules().add(TuplesKt.to(IncomingMessageItemData.class, incomingFactory));
        OutgoingMessageItemFactory outgoingFactory = new OutgoingMessageItemFactory();
        builder.getItemModules().add(TuplesKt.to(OutgoingMessageItemData.class, outgoingFactory));
        return Unit.INSTANCE;
    }

    static
    {
        INSTANCE=new ItemBinderRegistrar();
    }

    ItemBinderRegistrar() {
        // The 1 passed up is the lambda's arity, matching invoke's single builder parameter.
        super(1);
    }

}
