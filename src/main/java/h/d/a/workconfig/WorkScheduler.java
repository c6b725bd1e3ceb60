package h.d.a.workconfig;

import java.util.Map;

/**
 * An interface to declaratively schedule app work.
 */
public interface WorkScheduler {
  /**
   * Schedules a single worker.
   *
   * @param workerConfig a configuration object indicating which worker to schedule.
   */
  void enqueue(WorkerConfig workerConfig);

  /**
   * Schedules a single worker with additional tags that will be passed into the worker as part of
   * its inputData.
   *
   * @param workerConfig a configuration object indicating which worker to schedule.
   */
  void enqueueWithTags(
      WorkerConfig workerConfig,
      Map<String, ? extends Object> tags);

  /**
   * Enqueues all work that has been specified by the app.
   */
  void enqueueAll();

  /**
   * Static helper holding the default for enqueue, so implementations can route the no-tags case
   * through enqueueWithTags.
   */
  final class Defaults {
    // Schedules the worker without any tags.
    public static void enqueue(WorkScheduler workScheduler, WorkerConfig workerConfig) {
      // A null tag map means no input data is attached to the request.
      workScheduler.enqueueWithTags(workerConfig, null);
    }
  }
}
