/*
 * Implements the profile change repository by sending local operations to a data source and remote
 * ones to an API client. The serializer moves change data between objects and text. Saving
 * serializes each change's data and then hands the whole batch to the data source. Reading maps
 * stored entries back and attaches both the stored text and the parsed object. The other methods
 * pass their arguments straight through and return the reactive result unchanged.
 */
package app.profile.changes.store;

import app.profile.changes.DeserializedProfileChangeEntry;
import app.profile.changes.GetProfileResponse;
import app.profile.changes.ProfileChangeDTO;
import app.profile.changes.ProfileChangeEntry;
import app.profile.changes.ProfileChangeSerializer;
import app.profile.changes.ProfileChangesApi;
import app.profile.changes.ProfileChangesDataSource;
import app.profile.changes.ProfileChangesRepository;
import app.profile.changes.ProfileChangesRequest;
import app.profile.changes.ProfileChangesResponse;
import app.profile.changes.SerializedProfileChangeDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileChangesRepositoryImpl implements ProfileChangesRepository {
  private final ProfileChangesDataSource changesDb;
  private final ProfileChangesApi changesApi;
  private final ProfileChangeSerializer dataConverter;

  /**
   * Copies id, category, group and the active flag unchanged and replaces the data object with its
   * serialized text; the serializer runs at once, not on subscription.
   */
  private SerializedProfileChangeDTO toChangeDTO(ProfileChangeDTO $this$toChangeDTO) {
    return new SerializedProfileChangeDTO($this$toChangeDTO.getId(), $this$toChangeDTO.getCategory(),
        $this$toChangeDTO.getGroup(), this.dataConverter.serialize($this$toChangeDTO.getData()),
        $this$toChangeDTO.getActiveChanges());
  }

  @Override
  public Single<ProfileChangesResponse> getProfile(ProfileChangesRequest request) {
    Intrinsics.checkParameterIsNotNull(request, "request");
    return this.changesApi.postChanges(request);
  }

  @Override
  public Single<? extends List<DeserializedProfileChangeEntry>> getLatestDeserializedChanges(boolean activeChanges) {
    // The conversion runs inside map, so it happens for each emission after subscription, and a
    // deserialization exception reaches the subscriber as an error instead of being thrown here.
    Single changes = this.changesDb.getChanges(activeChanges).map(new Function() {
      public final List<DeserializedProfileChangeEntry> apply(List entries) {
        Intrinsics.checkParameterIsNotNull(entries, "entries");
        // collectionSizeOrDefault sizes the list from the input, or uses 10 when the input is not
        // a Collection. The output keeps the input order, one element per entry.
        ArrayList<DeserializedProfileChangeEntry> list =
            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (ProfileChangeEntry entry : (List<ProfileChangeEntry>) entries) {
          String id = entry.getId();
          Date updatedAt = entry.getUpdatedAt();
          Date createdAt = entry.getCreatedAt();
          String category = entry.getCategory();
          String group = entry.getGroup();
          String serializedData = entry.getSerializedData();
          // The stored text is parsed again for each entry, so one entry that fails to parse fails
          // the whole list rather than being skipped.
          Object data = access$getDataConverter$p(ProfileChangesRepositoryImpl.this).deserialize(entry.getSerializedData());
          boolean entryActiveChanges = entry.getActiveChanges();
          list.add(new DeserializedProfileChangeEntry(id, updatedAt, createdAt, category, group, serializedData,
              entryActiveChanges, data));
        }
        return list;
      }

      // Untyped bridge that the raw Function interface requires; it forwards to the typed apply.
      @Override
      public Object apply(Object entries) {
        return apply((List) entries);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(changes, "profileChangesDB.getLate\u2026s\n        )\n      }\n    }");
    return changes;
  }

  @Override
  public io.reactivex.Completable saveChange(ProfileChangeDTO changeDTO) {
    Intrinsics.checkParameterIsNotNull(changeDTO, "changeDTO");
    // Goes through the interface helper, which wraps the item in a one-element list and calls
    // saveChanges.
    return ProfileChangesRepository.Defaults.saveChange(this, changeDTO);
  }

  @Override
  public io.reactivex.Completable saveChanges(List<ProfileChangeDTO> changeDTOs) {
    Intrinsics.checkParameterIsNotNull(changeDTOs, "changeDTOs");
    ProfileChangesDataSource changesDb = this.changesDb;
    // Every item is serialized while this list is built, so a serializer failure throws from this
    // call before any Completable exists.
    ArrayList<SerializedProfileChangeDTO> list =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(changeDTOs, 10));
    Iterator<ProfileChangeDTO> iterator = changeDTOs.iterator();
    while (iterator.hasNext()) {
      list.add(toChangeDTO(iterator.next()));
    }
    return changesDb.insertChanges(list);
  }

  @Override
  public io.reactivex.Completable deleteChanges(List<String> ids, List<String> categories, List<String> groups) {
    // Passes the three lists, which may be null, to the data source's updateIds without checks.
    return this.changesDb.updateIds(ids, categories, groups);
  }

  @Override
  public io.reactivex.Completable deleteChangesByIds(List<String> entryIds) {
    Intrinsics.checkParameterIsNotNull(entryIds, "entryIds");
    return this.changesDb.deleteByIds(entryIds);
  }

  @Override
  public io.reactivex.Completable setActiveChanges(boolean activeChanges, String id, String category, String group) {
    // id, category and group may be null, as the defaults helper allows; they go to insertChange
    // without checks.
    return this.changesDb.insertChange(activeChanges, id, category, group);
  }

  @Override
  public Flowable<Integer> countChanges(boolean activeChanges) {
    return this.changesDb.countChanges(activeChanges);
  }

  @Override
  public Single<GetProfileResponse> getChange(String entryID) {
    return this.changesApi.getProfile(entryID);
  }

  @Override
  public io.reactivex.Completable deleteAllChanges() {
    return this.changesDb.clearAll();
  }

  public ProfileChangesRepositoryImpl(ProfileChangesDataSource profileChangesDB, ProfileChangesApi profileChangesApi,
      ProfileChangeSerializer dataConverter) {
    Intrinsics.checkParameterIsNotNull(profileChangesDB, "profileChangesDB");
    Intrinsics.checkParameterIsNotNull(profileChangesApi, "profileChangesApi");
    Intrinsics.checkParameterIsNotNull(dataConverter, "dataConverter");
    this.changesDb = profileChangesDB;
    this.changesApi = profileChangesApi;
    this.dataConverter = dataConverter;
  }

  /**
   * Static accessor that lets the anonymous mapping function read the private converter field.
   */
  public static final ProfileChangeSerializer access$getDataConverter$p(ProfileChangesRepositoryImpl $this) {
    return $this.dataConverter;
  }
}
