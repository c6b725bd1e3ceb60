/*
 * Declares the repository contract for profile change entries: counting, reading, saving,
 * activating and deleting entries, plus two remote reads that return Single. Implementations hand
 * back RxJava types, so callers compose them and then subscribe. The nested Defaults holder
 * supplies behaviour for omitted arguments. Its saveChange wraps one item in a one-element list
 * for saveChanges, and its mask-based helpers substitute null or false before calling the real
 * method.
 */
package app.profile.changes;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Persistence and remote access for profile change entries. Methods returning io.reactivex.Completable or y hand back
 * deferred operations, so nothing runs until the caller subscribes.
 */
public interface ProfileChangesRepository {

  Flowable<Integer> countChanges(boolean activeChanges);

  Single<ProfileChangesResponse> getProfile(ProfileChangesRequest request);

  Single<GetProfileResponse> getChange(String entryID);

  Single<? extends List<DeserializedProfileChangeEntry>> getLatestDeserializedChanges(boolean activeChanges);

  io.reactivex.Completable saveChanges(List<ProfileChangeDTO> changeDTOs);

  io.reactivex.Completable saveChange(ProfileChangeDTO changeDTO);

  io.reactivex.Completable setActiveChanges(boolean activeChanges, String id, String category, String group);

  io.reactivex.Completable deleteChanges(List<String> ids, List<String> categories, List<String> groups);

  io.reactivex.Completable deleteChangesByIds(List<String> entryIds);

  io.reactivex.Completable deleteAllChanges();

  // Default-argument helpers: each set bit of mask replaces that parameter with its default.
  final class Defaults {
    /**
     * Builds a one-element list, so every single save goes through the batch path of saveChanges.
     */
    public static io.reactivex.Completable saveChange(ProfileChangesRepository repository, ProfileChangeDTO changeDTO) {
      Intrinsics.checkParameterIsNotNull(changeDTO, "changeDTO");
      return repository.saveChanges(CollectionsKt.listOf(changeDTO));
    }

    /**
     * Bits 1, 2 and 4 replace ids, categories and groups with null; for example, mask 5 keeps only
     * categories. A non-null superCall is rejected with an exception.
     */
    public static io.reactivex.Completable deleteChanges$default(ProfileChangesRepository repository, List ids, List categories,
        List groups, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteChanges");
      }
      return repository.deleteChanges((mask & 1) != 0 ? null : ids, (mask & 2) != 0 ? null : categories,
          (mask & 4) != 0 ? null : groups);
    }

    public static Single getLatestDeserializedChanges$default(ProfileChangesRepository repository, boolean activeChanges,
        int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLatestDeserializedChanges");
      }
      // Bit 1 forces activeChanges to false, whatever value was passed.
      return repository.getLatestDeserializedChanges((mask & 1) != 0 ? false : activeChanges);
    }

    /**
     * activeChanges has no default, so bit 1 is never read. Bits 2, 4 and 8 replace id, category
     * and group with null; for example, mask 12 keeps only id.
     */
    public static io.reactivex.Completable setActiveChanges$default(ProfileChangesRepository repository, boolean activeChanges,
        String id, String category, String group, int mask, Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setActiveChanges");
      }
      return repository.setActiveChanges(activeChanges, (mask & 2) != 0 ? null : id,
          (mask & 4) != 0 ? null : category, (mask & 8) != 0 ? null : group);
    }
  }
}
