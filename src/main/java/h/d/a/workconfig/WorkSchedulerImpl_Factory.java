/*
 * Dagger factory that builds a WorkSchedulerImpl from a WorkManager provider and a provider of the
 * configs enqueueAll schedules.
 */
package h.d.a.workconfig;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class WorkSchedulerImpl_Factory implements Factory<WorkSchedulerImpl> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Set<WorkerConfig>> periodicWorkConfigsProvider;

  public WorkSchedulerImpl_Factory(Provider<WorkManager> workManagerProvider,
      Provider<Set<WorkerConfig>> periodicWorkConfigsProvider) {
    this.workManagerProvider = workManagerProvider;
    this.periodicWorkConfigsProvider = periodicWorkConfigsProvider;
  }

  @Override
  public WorkSchedulerImpl get() {
    return new WorkSchedulerImpl(workManagerProvider.get(), periodicWorkConfigsProvider.get());
  }

  /**
   * Static entry point taking the same providers, in the same order, as the constructor.
   */
  public static WorkSchedulerImpl_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<Set<WorkerConfig>> periodicWorkConfigsProvider) {
    return new WorkSchedulerImpl_Factory(workManagerProvider, periodicWorkConfigsProvider);
  }
}
