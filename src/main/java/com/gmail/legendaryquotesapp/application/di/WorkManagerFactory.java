/*
 * Supplies a WorkManager that ApplicationModule.workManager builds from a Context and a
 * WorkerFactory. get() reads both providers on every call, Context first, and passes the values to
 * the static provideWorkManager. That method rejects a null result, and callers holding both
 * values can use it directly.
 */
package com.gmail.legendaryquotesapp.application.di;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import dagger.internal.Preconditions;

public final class WorkManagerFactory implements dagger.internal.Factory<WorkManager> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * This provider is read lazily in get(), after contextProvider.
   */
  private final javax.inject.Provider<WorkerFactory> workerFactoryProvider;

  public WorkManagerFactory(ApplicationModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<WorkerFactory> workerFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public WorkManager get() {
    // Both inputs are resolved before the module call, so a failing provider prevents
    // workManager(...) from running.
    return provideWorkManager(module, contextProvider.get(), workerFactoryProvider.get());
  }

  public static WorkManagerFactory create(ApplicationModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<WorkerFactory> workerFactoryProvider) {
    return new WorkManagerFactory(module, contextProvider, workerFactoryProvider);
  }

  public static WorkManager provideWorkManager(ApplicationModule instance, Context context,
      WorkerFactory workerFactory) {
    // A null from workManager(context, workerFactory) throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.workManager(context, workerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
