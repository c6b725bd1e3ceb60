/*
 * Dagger factory for the UserChangePayload parser. get() draws a Gson from the stored provider and
 * gives it to the static proxy, which calls provideUserChangeParser on the module and rejects a
 * null result.
 */
package com.gmail.legendaryquotesapp.application.messaging;

import com.gmail.legendaryquotesapp.services.messaging.PayloadParser;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserChangeParserFactory
  implements Factory<PayloadParser<?>>
{
  private final MessagingModule module;
  private final Provider<Gson> gsonProvider;
  
  public ProvideUserChangeParserFactory(MessagingModule paramMessagingModule, Provider<Gson> paramProvider)
  {
    module = paramMessagingModule;
    gsonProvider = paramProvider;
  }
  
  public static ProvideUserChangeParserFactory create(MessagingModule paramMessagingModule, Provider<Gson> paramProvider)
  {
    return new ProvideUserChangeParserFactory(paramMessagingModule, paramProvider);
  }
  
  public static PayloadParser<?> proxyProvideUserChangeParser(MessagingModule paramMessagingModule, Gson paramGson)
  {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so the cast result is never null.
    return (PayloadParser) Preconditions.checkNotNull(paramMessagingModule.provideUserChangeParser(paramGson), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PayloadParser<?> get()
  {
    // The Gson provider is read on every call, so each get() returns a new parser object.
    return proxyProvideUserChangeParser(module, (Gson)gsonProvider.get());
  }
}
