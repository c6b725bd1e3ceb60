/*
 * Dagger factory for the ContentMessageHolder parser. get() reads a Gson from the injected
 * provider and forwards it, with the MessagingModule, to the static proxy, which calls
 * provideContentMessageHolderParser and guards against null.
 */
package com.gmail.legendaryquotesapp.application.messaging;

import com.gmail.legendaryquotesapp.services.messaging.PayloadParser;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContentMessageHolderParserFactory
  implements Factory<PayloadParser<?>>
{
  private final MessagingModule module;
  private final Provider<Gson> gsonProvider;
  
  public ProvideContentMessageHolderParserFactory(MessagingModule paramMessagingModule, Provider<Gson> paramProvider)
  {
    module = paramMessagingModule;
    gsonProvider = paramProvider;
  }
  
  public static ProvideContentMessageHolderParserFactory create(MessagingModule paramMessagingModule, Provider<Gson> paramProvider)
  {
    return new ProvideContentMessageHolderParserFactory(paramMessagingModule, paramProvider);
  }
  
  public static PayloadParser<?> proxyProvideContentMessageHolderParser(MessagingModule paramMessagingModule, Gson paramGson)
  {
    // The raw PayloadParser cast only restores the wildcard type. checkNotNull throws a
    // NullPointerException with this message if the module returns null, so a non-null parser is
    // the only possible outcome.
    return (PayloadParser) Preconditions.checkNotNull(paramMessagingModule.provideContentMessageHolderParser(paramGson), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PayloadParser<?> get()
  {
    // A new parser is built on every get(), because neither this factory nor the module stores
    // one.
    return proxyProvideContentMessageHolderParser(module, (Gson)gsonProvider.get());
  }
}
