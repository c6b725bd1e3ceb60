/*
 * Pulls the server's profile changes for the current non-anonymous user and applies them locally.
 * sync takes the user, fetches the change for its profile version, and has FilteredResponseBuilder
 * turn it into a FilteredResponse. It then runs saveFilteredProfileResponse and fetchMissingData
 * on that same response concurrently, through two bound references. Saving splits each flag map
 * into its true and false keys, sends them to the preference repositories, syncs notes, and clears
 * user data for the response version when one is present. If no user passes the filters, the chain
 * completes without any request.
 */
package app.profile.sync;

import app.collections.MapsKt;
import app.note.sync.NoteSync;
import app.note.sync.PartialNoteDTO;
import app.util.OptionUtilsKt;
import app.preferences.UserPreferencesRepository;
import app.profile.changes.GetProfileResponse;
import app.profile.changes.ProfileChangeIdFormatter;
import app.profile.changes.ProfileChangesRepository;
import app.quotes.model.FavoriteQuoteDao;
import app.rx.statechange.Predicates;
import app.user.User;
import app.user.merge.UserMergeSource;
import app.oblelia.model.ObleLiaLocalSource;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

public final class ProfileSyncUseCase implements ChangeSyncSource {

  private final ProfileChangesRepository profileRepository;
  private final UserMergeSource userUseCases;
  private final FavoriteQuoteDao quotePreferenceRepository;
  private final UserPreferencesRepository userPreferencesRepository;
  private final ObleLiaLocalSource dalviVelRepository;
  private final NoteSync insertNote;
  /**
   * Built once in the constructor from the profile repository and idComposer; idComposer is not
   * kept otherwise.
   */
  private final FilteredResponseBuilder profileIdSync;

  public ProfileSyncUseCase(ProfileChangesRepository profileRepository, UserMergeSource userUseCases,
                            FavoriteQuoteDao quotePreferenceRepository,
                            UserPreferencesRepository userPreferencesRepository, ObleLiaLocalSource dalviVelRepository,
                            NoteSync insertNote, ProfileChangeIdFormatter idComposer) {
    this.profileRepository = profileRepository;
    this.userUseCases = userUseCases;
    this.quotePreferenceRepository = quotePreferenceRepository;
    this.userPreferencesRepository = userPreferencesRepository;
    this.dalviVelRepository = dalviVelRepository;
    this.insertNote = insertNote;
    profileIdSync = new FilteredResponseBuilder(profileRepository, idComposer);
  }

  // Entry points for the function references, which live outside this class.
  public static final Completable callFetchMissingData(ProfileSyncUseCase useCase, FilteredResponse filteredResponse) {
    return useCase.fetchMissingData(filteredResponse);
  }

  public static final Completable callSaveFilteredProfileResponse(ProfileSyncUseCase useCase,
                                                                  FilteredResponse filteredResponse) {
    return useCase.saveFilteredProfileResponse(filteredResponse);
  }

  /**
   * tipIds is handed to filterTransformedTo together with KeepValueFunction, which returns each
   * entry's value, and KeyFunction, which returns its key. The list is then passed to deleteTips.
   */
  private Completable fetchMissingData(FilteredResponse filteredResponse) {
    ArrayList tipIds = new ArrayList<>();
    MapsKt.filterTransformedTo(
        filteredResponse.getFavoriteDalviVelMap(), tipIds, KeepValueFunction.INSTANCE,
        KeyFunction.INSTANCE);
    return dalviVelRepository.deleteTips((List) tipIds);
  }

  private Completable saveFilteredProfileResponse(FilteredResponse fr) {
    String version = fr.getVersion();

    Map<String, Boolean> filteredQuotes = fr.getFilterFavoriteQuotes();
    Map<String, Boolean> filteredDislikedQuotes = fr.getFilterDislikedQuotes();
    Map<String, Boolean> filteredDislikedAuthors = fr.getFilterDislikedAuthors();
    Map<String, Boolean> filteredLikedQuotes = fr.getFilterLikedQuotes();
    Map<String, Boolean> categoryQuoteFlags = fr.getFilteredSelectedCategories();
    Map<String, Boolean> completedTips = fr.getFilteredFavoriteDalviVel();
    List<PartialNoteDTO> dtos = fr.getPartialNoteDTOs();

    // Nine slots, one per update; the last one stays null when the response carries no version.
    Completable[] completables = new Completable[9];
    // Favorite quotes go through unsplit, with their true and false values together.
    completables[0] = quotePreferenceRepository.updateFavoriteQuotes(filteredQuotes);

    // Each entry's Boolean is unboxed in the test, so a null value throws NullPointerException.
    // LinkedHashMap keeps the source map's iteration order for the keys passed on.
    LinkedHashMap<String, Boolean> enabledDislikedQuotes = new LinkedHashMap<>();
    for (Map.Entry<String, Boolean> entry : filteredDislikedQuotes.entrySet()) {
      if (entry.getValue()) {
        enabledDislikedQuotes.put(entry.getKey(), entry.getValue());
      }
    }
    LinkedHashMap<String, Boolean> enabledDislikedAuthors = new LinkedHashMap<>();
    for (Map.Entry<String, Boolean> entry : filteredDislikedAuthors.entrySet()) {
      if (entry.getValue()) {
        enabledDislikedAuthors.put(entry.getKey(), entry.getValue());
      }
    }
    // Example: disliked quotes {q1: true, q2: false} and disliked authors {a1: false} give this
    // call ({q1}, {}, true, true) and the next one ({q2}, {a1}, false, true).
    completables[1] = userPreferencesRepository.updateCategoriesAndFlags(
        enabledDislikedQuotes.keySet(), enabledDislikedAuthors.keySet(), true, true);

    LinkedHashMap<String, Boolean> disabledDislikedQuotes = new LinkedHashMap<>();
    for (Map.Entry<String, Boolean> entry : filteredDislikedQuotes.entrySet()) {
      if (!entry.getValue()) {
        disabledDislikedQuotes.put(entry.getKey(), entry.getValue());
      }
    }
    LinkedHashMap<String, Boolean> disabledDislikedAuthors = new LinkedHashMap<>();
    for (Map.Entry<String, Boolean> entry : filteredDislikedAuthors.entrySet()) {
      if (!entry.getValue()) {
        disabledDislikedAuthors.put(entry.getKey(), entry.getValue());
      }
    }
    completables[2] = userPreferencesRepository.updateCategoriesAndFlags(
        disabledDislikedQuotes.keySet(), disabledDislikedAuthors.keySet(), false, true);

    LinkedHashMap<String, Boolean> enabledLikedQuotes = new LinkedHashMap<>();
    for (Map.Entry<String, Boolean> entry : filteredLikedQuotes.entrySet()) {
      if (entry.getValue()) {
        enabledLikedQuotes.put(entry.getKey(), entry.getValue());
      }
    }
    // Liked quotes are split the same way: true keys here with flag true, false keys below with
    // flag false, each copied to a List.
    completables[3] = userPreferencesRepository.setFavoriteCategoryIds(
        CollectionsKt.toList(enabledLikedQuotes.keySet()), true);

    LinkedHashMap<String, Boolean> disabledLikedQuotes = new LinkedHashMap<>();
    for (Map.Entry<String, Boolean> entry : filteredLikedQuotes.entrySet()) {
      if (!entry.getValue()) {
        disabledLikedQuotes.put(entry.getKey(), entry.getValue());
      }
    }
    completables[4] = userPreferencesRepository.setFavoriteCategoryIds(
        CollectionsKt.toList(disabledLikedQuotes.keySet()), false);

    // The filtered favorite DalviVel map is passed whole to setBlockedAuthorFlags, and the
    // selected categories are passed whole to updateQuoteFlags.
    completables[5] = userPreferencesRepository.setBlockedAuthorFlags(completedTips);

    completables[6] = userPreferencesRepository.updateQuoteFlags(categoryQuoteFlags);

    completables[7] = insertNote.sync(dtos);

    // With no version there is nothing to clear, so the slot is null and listOfNotNull drops it,
    // leaving eight completables.
    completables[8] = version != null ? userUseCases.clearUserDataForVersion(version) : null;

    // mergeDelayError subscribes to all of them and waits for every one to finish before reporting
    // any error, so one failing update does not cancel the others.
    return Completable.mergeDelayError(CollectionsKt.listOfNotNull(completables));
  }

  @Override
  public Completable sync() {
    // An anonymous user, or no emission from filterSomeSingle, ends the chain empty, so the
    // returned Completable completes with no profile request.
    return OptionUtilsKt.filterSomeSingle(userUseCases.getUserChanges())
        .filter(Predicates.INSTANCE.negate(AnonymousFlagProperty.INSTANCE))
        .flatMapSingleElement(new Function<User, Single<GetProfileResponse>>() {
          @Override
          public Single<GetProfileResponse> apply(User it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // The request is keyed on the user's profile version.
            return profileRepository.getChange(it.getProfileVersion());
          }
        })
        .flatMapSingleElement(new Function<GetProfileResponse, Single<FilteredResponse>>() {
          @Override
          public Single<FilteredResponse> apply(GetProfileResponse response) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            return profileIdSync.loadFilteredResponse(response);
          }
        }).flatMapCompletable(new Function<FilteredResponse, CompletableSource>() {
          @Override
          public final Completable apply(FilteredResponse filteredResponse) {
            Intrinsics.checkParameterIsNotNull(filteredResponse, "filteredResponse");
            Iterable references = CollectionsKt.listOf(new KFunction[]{
                new SaveFilteredResponseRef(ProfileSyncUseCase.this),
                new FetchMissingDataRef(ProfileSyncUseCase.this)});
            // Sized for the two references. Both are invoked right away, so both Completables
            // exist before merge subscribes to them concurrently, and the first error fails the
            // sync.
            Collection completables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(references, 10));
            for (KFunction reference : (Iterable<KFunction>) references) {
              completables.add((Completable) ((Function1) reference).invoke(filteredResponse));
            }
            return Completable.merge(completables);
          }
        });
  }
}
