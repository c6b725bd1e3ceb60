/*
 * Kotlin property reference to the muted flag of a Conversation, which lets NewMessageFilter map
 * an Option of Conversation to its muted state. get casts the receiver to Conversation, while the
 * name, owner and signature describe that getter for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Property reference to {@link Conversation#isMuted()}.
 */
final class IsMutedProperty extends PropertyReference1 {

    @Override
    public Object get(Object receiver) {
        // A receiver that is not a Conversation throws ClassCastException.
        return ((Conversation) receiver).isMuted();
    }

    @Override
    public String getName() {
        return "isMuted";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return (KDeclarationContainer) Reflection.getOrCreateKotlinClass(Conversation.class);
    }

    @Override
    public String getSignature() {
        return "isMuted()Z";
    }

    IsMutedProperty() {

    }

    public static final KProperty1 INSTANCE = new IsMutedProperty();
}
