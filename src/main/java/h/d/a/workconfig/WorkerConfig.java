/*
 * Closed family of work descriptions read by WorkSchedulerImpl: a plain request builder, or a
 * builder with a unique name and a policy for periodic or one-time work. Each subclass defines
 * value equality over all its fields, so configs built from the same builder, name and policy
 * compare equal and collapse to one entry in a Set.
 */
package h.d.a.workconfig;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import java.util.Objects;

import lombok.Getter;

public abstract class WorkerConfig {
  /**
   * Private, so only classes nested in WorkerConfig can extend it, which keeps the subtypes to
   * those declared here.
   */
  private WorkerConfig() {
  }

  /**
   * Config for plain work; the constructor sets workRequestBuilder, which is passed to
   * applyConstraints when the config is enqueued.
   */
  public static final class SimpleWorkerConfig extends WorkerConfig {
    @Getter
    private WorkRequest.Builder<?, ?> workRequestBuilder;

    public SimpleWorkerConfig(WorkRequest.Builder<?, ?> workRequestBuilder) {
      super();
      this.workRequestBuilder = workRequestBuilder;
    }

    @Override
    public boolean equals(Object o) {
      // The same instance is equal at once; otherwise equality needs another SimpleWorkerConfig
      // whose builder is equal by Objects.equals, where two null builders match.
      if (this != o) {
        if (o instanceof SimpleWorkerConfig) {
          SimpleWorkerConfig other = (SimpleWorkerConfig) o;
          if (Objects.equals(getWorkRequestBuilder(), other.getWorkRequestBuilder())) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Consistent with equals: the builder's hash, or 0 for a null builder.
      return Objects.hashCode(getWorkRequestBuilder());
    }

    @Override
    public String toString() {
      return "SimpleWorkerConfig(workRequestBuilder=" + getWorkRequestBuilder() + ")";
    }
  }

  /**
   * Names unique periodic work; WorkSchedulerImpl hands the name and policy to
   * enqueueUniquePeriodicWork.
   */
  public static final class UniquePeriodicWorkerConfig extends WorkerConfig {
    @Getter
    private final WorkRequest.Builder<PeriodicWorkRequest.Builder, PeriodicWorkRequest> workRequestBuilder;

    /**
     * Unique work name given to WorkManager; another enqueue with the same name is resolved by the
     * policy.
     */
    @Getter
    private final String name;

    @Getter
    private final ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy;

    public UniquePeriodicWorkerConfig(
        WorkRequest.Builder<PeriodicWorkRequest.Builder, PeriodicWorkRequest> workRequestBuilder,
        String name,
        ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy) {
      super();
      this.workRequestBuilder = workRequestBuilder;
      this.name = name;
      this.existingPeriodicWorkPolicy = existingPeriodicWorkPolicy;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof UniquePeriodicWorkerConfig) {
          UniquePeriodicWorkerConfig other = (UniquePeriodicWorkerConfig) o;
          // All three fields must match; a different name alone makes two configs unequal.
          if (Objects.equals(getWorkRequestBuilder(), other.getWorkRequestBuilder())
              && Objects.equals(name, other.name)
              && Objects.equals(existingPeriodicWorkPolicy, other.existingPeriodicWorkPolicy)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier mix with null hashing to 0: for field hashes 1, 2 and 3 the result
      // is (1*31+2)*31+3 = 1026.
      int result = Objects.hashCode(getWorkRequestBuilder()) * 31;
      result = (result + Objects.hashCode(name)) * 31;
      return result + Objects.hashCode(existingPeriodicWorkPolicy);
    }

    @Override
    public String toString() {
      return "UniquePeriodicWorkerConfig(workRequestBuilder=" + getWorkRequestBuilder() + ", name=" + name
          + ", existingPeriodicWorkPolicy=" + existingPeriodicWorkPolicy + ")";
    }
  }


  /**
   * Counterpart for one-time work, handed to enqueueUniqueWork with an ExistingWorkPolicy.
   */
  public static final class UniqueOneTimeWorkerConfig extends WorkerConfig {
    @Getter
    private final WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> workRequestBuilder;

    @Getter
    private final String name;

    @Getter
    private final ExistingWorkPolicy existingWorkPolicy;

    public UniqueOneTimeWorkerConfig(
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> workRequestBuilder,
        String name,
        ExistingWorkPolicy existingWorkPolicy) {
      super();
      this.workRequestBuilder = workRequestBuilder;
      this.name = name;
      this.existingWorkPolicy = existingWorkPolicy;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof UniqueOneTimeWorkerConfig) {
          UniqueOneTimeWorkerConfig other = (UniqueOneTimeWorkerConfig) o;
          // Same rule as the periodic config: builder, name and policy must all be equal.
          if (Objects.equals(getWorkRequestBuilder(), other.getWorkRequestBuilder())
              && Objects.equals(name, other.name)
              && Objects.equals(existingWorkPolicy, other.existingWorkPolicy)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same mix as the periodic config, so equal configs hash alike.
      int result = Objects.hashCode(getWorkRequestBuilder()) * 31;
      result = (result + Objects.hashCode(name)) * 31;
      return result + Objects.hashCode(existingWorkPolicy);
    }

    @Override
    public String toString() {
      return "UniqueOneTimeWorkerConfig(workRequestBuilder=" + getWorkRequestBuilder() + ", name=" + name
          + ", existingWorkPolicy=" + existingWorkPolicy + ")";
    }
  }
}
