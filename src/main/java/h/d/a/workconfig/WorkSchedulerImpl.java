/*
 * Schedules work with WorkManager from WorkerConfig objects. enqueueWithTags turns optional tags
 * into input Data, sets it on the config's request builder through applyConstraints, and picks
 * plain, unique periodic or unique one-time enqueueing by the config's subtype. enqueue and
 * enqueueAll route through it with no tags.
 */
package h.d.a.workconfig;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.Map;
import java.util.Set;

public final class WorkSchedulerImpl implements WorkScheduler {
  private final WorkManager workManager;

  /**
   * Configs run by enqueueAll; being a Set, configs equal by WorkerConfig.equals appear once.
   */
  private final Set<WorkerConfig> periodicWorkConfigs;

  public WorkSchedulerImpl(
      WorkManager workManager,
      Set<WorkerConfig> periodicWorkConfigs
  ) {
    this.workManager = workManager;
    this.periodicWorkConfigs = periodicWorkConfigs;
  }

  /**
   * Only sets input data, and only when some is given; null leaves whatever the builder already
   * holds.
   */
  private void applyConstraints(final WorkRequest.Builder<?, ?> builder, Data inputData) {
    if (inputData != null) {
      // This changes the builder stored in the config, so data set for one enqueue stays on it for
      // later enqueues of the same config that pass null tags.
      builder.setInputData(inputData);
    }
  }

  @Override
  public void enqueue(WorkerConfig workerConfig) {
    WorkScheduler.Defaults.enqueue(this, workerConfig);
  }

  @Override
  public void enqueueAll() {
    for (WorkerConfig config : periodicWorkConfigs) {
      enqueue(config);
    }
  }

  @Override
  public void enqueueWithTags(
      WorkerConfig workerConfig,
      Map<String, ? extends Object> tags
  ) {
    Data inputData = null;
    if (tags != null) {
      Data.Builder dataBuilder = new Data.Builder();
      // An empty map still builds empty Data, which replaces any input data already on the
      // builder.
      dataBuilder.putAll((Map) tags);
      inputData = dataBuilder.build();
    }

    // WorkerConfig's private constructor allows only nested subclasses; a config matching none of
    // the three branches is not enqueued.
    if (workerConfig instanceof WorkerConfig.SimpleWorkerConfig) {
      WorkManager workManager = this.workManager;
      WorkRequest.Builder builder = ((WorkerConfig.SimpleWorkerConfig) workerConfig).getWorkRequestBuilder();
      applyConstraints(builder, inputData);
      workManager.enqueue(builder.build());
    } else if (workerConfig instanceof WorkerConfig.UniquePeriodicWorkerConfig) {
      WorkManager workManager = this.workManager;
      WorkerConfig.UniquePeriodicWorkerConfig config = (WorkerConfig.UniquePeriodicWorkerConfig) workerConfig;
      String name = config.getName();
      ExistingPeriodicWorkPolicy policy = config.getExistingPeriodicWorkPolicy();
      WorkRequest.Builder<PeriodicWorkRequest.Builder, PeriodicWorkRequest> builder = config.getWorkRequestBuilder();
      applyConstraints(builder, inputData);
      // If the name is already in use, the config's policy decides whether the existing periodic
      // work is kept or replaced.
      workManager.enqueueUniquePeriodicWork(name, policy, builder.build());
    } else if (workerConfig instanceof WorkerConfig.UniqueOneTimeWorkerConfig) {
      WorkManager workManager = this.workManager;
      WorkerConfig.UniqueOneTimeWorkerConfig config = (WorkerConfig.UniqueOneTimeWorkerConfig) workerConfig;
      String name = config.getName();
      ExistingWorkPolicy policy = config.getExistingWorkPolicy();
      WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = config.getWorkRequestBuilder();
      applyConstraints(builder, inputData);
      workManager.enqueueUniqueWork(name, policy, builder.build());
    }
  }
}
