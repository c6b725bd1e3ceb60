/*
 * Dependency-injection factory that builds a new IntermediateMessageBusImpl from a Gson instance
 * taken from the provider.
 */
package app.messaging.system.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntermediateMessageBusFactory implements Factory<IntermediateMessageBusImpl> {
    private final Provider<Gson> provider;

    public IntermediateMessageBusFactory(Provider<Gson> gsonProvider) {
        this.provider = gsonProvider;
    }

    public static IntermediateMessageBusFactory create(Provider<Gson> gsonProvider) {
        return new IntermediateMessageBusFactory(gsonProvider);
    }

    @Override
    public IntermediateMessageBusImpl get() {
        // Each call makes a separate bus with its own processor, so buses returned by different
        // calls share no messages.
        return new IntermediateMessageBusImpl(this.provider.get());
    }
}
