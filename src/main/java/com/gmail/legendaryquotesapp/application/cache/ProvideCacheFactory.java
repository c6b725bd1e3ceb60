/*
 * Dagger factory for the module's UriSource. get() takes a Context from the injected provider and
 * passes it, together with the CacheModule, to the static proxy, which calls provideCache and
 * rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.cache;

import android.content.Context;

import h.d.a.m.log.UriSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCacheFactory
  implements Factory<UriSource>
{
  private final CacheModule module;
  private final Provider<Context> contextProvider;
  
  public ProvideCacheFactory(CacheModule paramCacheModule, Provider<Context> paramProvider)
  {
    module = paramCacheModule;
    contextProvider = paramProvider;
  }
  
  public static ProvideCacheFactory create(CacheModule paramCacheModule, Provider<Context> paramProvider)
  {
    return new ProvideCacheFactory(paramCacheModule, paramProvider);
  }
  
  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message when provideCache
   * returns null, so callers only ever receive a non-null source.
   */
  public static UriSource proxyProvideCache(CacheModule paramCacheModule, Context paramContext)
  {
    return (UriSource) Preconditions.checkNotNull(paramCacheModule.provideCache(paramContext), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public UriSource get()
  {
    // The Context provider is queried on every call and provideCache builds a new
    // DirectoryLogSource each time, because this factory stores no instance.
    return proxyProvideCache(module, (Context)contextProvider.get());
  }
}
