/*
 * Function object of arity one that maps a list of messages to an Arrow Option of its first
 * element: None for an empty list, Some of the head otherwise. RealmMessageDatabase wraps the
 * shared INSTANCE in a FunctionAdapter to map an id query's results, while name, owner and
 * signature describe the target function for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.io.messaging.message.model;

import arrow.core.Option;

import com.gmail.legendaryquotesapp.io.messaging.message.Message;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FirstOptionReference extends FunctionReference implements Function1 {
    public static final FirstOptionReference INSTANCE = new FirstOptionReference();

    FirstOptionReference() {
        super(1);
    }

    @Override
    public final String getName() {
        return "firstOption";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(arrow.core.extensions.list.foldable.ListKFoldableKt.class, "app_release");
    }

    @Override
    public final String getSignature() {
        return "firstOption(Ljava/util/List;)Larrow/core/Option;";
    }

    @Override
    public final Object invoke(Object list) {
        return invoke((List<? extends Message>) list);
    }

    public final Option<Message> invoke(List<? extends Message> list) {
        return arrow.core.extensions.list.foldable.ListKFoldableKt.firstOption(list);
    }
}
