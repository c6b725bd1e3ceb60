/*
 * Dagger factory for the module's LogWriter. Each get() takes a Context from the injected provider
 * and routes it through the static proxy into CacheModule.provideDiskCache, so the caller gets a
 * FileLogWriter on the files-dir logs folder.
 */
package com.gmail.legendaryquotesapp.application.cache;

import android.content.Context;

import h.d.a.m.log.LogWriter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDiskCacheFactory
  implements Factory<LogWriter>
{
  private final CacheModule module;
  private final Provider<Context> contextProvider;
  
  public ProvideDiskCacheFactory(CacheModule paramCacheModule, Provider<Context> paramProvider)
  {
    module = paramCacheModule;
    contextProvider = paramProvider;
  }
  
  public static ProvideDiskCacheFactory create(CacheModule paramCacheModule, Provider<Context> paramProvider)
  {
    return new ProvideDiskCacheFactory(paramCacheModule, paramProvider);
  }
  
  public static LogWriter proxyProvideDiskCache(CacheModule paramCacheModule, Context paramContext)
  {
    // checkNotNull turns a null result from provideDiskCache into a NullPointerException carrying
    // this message, so the cast value is never null.
    return (LogWriter) Preconditions.checkNotNull(paramCacheModule.provideDiskCache(paramContext), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public LogWriter get()
  {
    // Nothing is cached here, so two get() calls yield two separate FileLogWriter objects aimed at
    // the same directory.
    return proxyProvideDiskCache(module, (Context)contextProvider.get());
  }
}
