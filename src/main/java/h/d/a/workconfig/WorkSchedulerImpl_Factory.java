package h.d.a.workconfig;

import androidx.work.WorkManager;

import i.b.d_2;
import n.a.a;

import java.util.Set;

/**
 * Dependency-injection factory; each get() builds a new WorkSchedulerImpl rather than reusing one.
 */
public final class WorkSchedulerImpl_Factory implements d_2<WorkSchedulerImpl> {
  private final a<WorkManager> workManagerProvider;

  private final a<Set<WorkerConfig>> periodicWorkConfigsProvider;

  public WorkSchedulerImpl_Factory(a<WorkManager> workManagerProvider,
      a<Set<WorkerConfig>> periodicWorkConfigsProvider) {
    this.workManagerProvider = workManagerProvider;
    this.periodicWorkConfigsProvider = periodicWorkConfigsProvider;
  }

  @Override
  public WorkSchedulerImpl get() {
    // Both providers are resolved at construction time, so the config set is fixed for the
    // scheduler's lifetime.
    return new WorkSchedulerImpl(workManagerProvider.get(), periodicWorkConfigsProvider.get());
  }

  /**
   * Static creation entry point that only wraps the two providers.
   */
  public static WorkSchedulerImpl_Factory create(a<WorkManager> workManagerProvider,
      a<Set<WorkerConfig>> periodicWorkConfigsProvider) {
    return new WorkSchedulerImpl_Factory(workManagerProvider, periodicWorkConfigsProvider);
  }
}
