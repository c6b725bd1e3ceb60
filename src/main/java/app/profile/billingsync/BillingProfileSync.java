/*
 * Uploads stored profile changes for a non-anonymous user and then removes the uploaded ones
 * locally. syncProfile zips the stored changes, product statuses and membership benefits, keeps
 * the entries PromotionFilters allows, pairs them with an optional instance token, and sends them
 * grouped by category. From the response it deletes each fragment id that was not rejected and
 * clears user data for the returned version. An absent or anonymous user, or an empty entry list,
 * ends it without a request.
 */
package app.profile.billingsync;

import h.d.a.billing.EntitlementsSource;
import app.collections.CollectionOps;
import app.config.ConfigRepository;
import app.profile.changes.DeserializedProfileChangeEntry;
import app.profile.changes.ProfileChangesRepository;
import app.profile.changes.ProfileChangesRequest;
import app.profile.changes.ProfileChangesResponse;
import app.user.TokenProvider;
import app.user.User;
import app.user.merge.UserMergeSource;

import arrow.core.None;
import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingProfileSync implements BillingSyncContract {

  private final ProfileChangesRepository profileRepository;
  private final EntitlementsSource billingUseCases;
  private final UserMergeSource userUseCases;
  private final ConfigRepository remoteConfig;
  private final TokenProvider instanceIdProvider;

  public BillingProfileSync(ProfileChangesRepository profileRepository,
                            EntitlementsSource billingUseCases,
                            UserMergeSource userUseCases,
                            ConfigRepository remoteConfig, TokenProvider instanceIdProvider) {
    this.profileRepository = profileRepository;
    this.billingUseCases = billingUseCases;
    this.userUseCases = userUseCases;
    this.remoteConfig = remoteConfig;
    this.instanceIdProvider = instanceIdProvider;
  }

  @Override
  public Completable syncProfile(final boolean force) {
    // A dropped user or an empty filtered list leaves this Maybe empty; the zip below then emits
    // nothing and the returned Completable just completes.
    Maybe filteredUsers = userUseCases.getUserChanges()
        .filter(ActiveSubscriberFilter.INSTANCE)
        .flatMapSingleElement(new Function<Option<? extends User>, Single>() {
          @Override public Single apply(Option<? extends User> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // force goes straight to getLatestDeserializedChanges. Missing product statuses
            // default to an empty map, but no membership benefits makes firstOrError, and so the
            // sync, fail.
            return Single.zip(
                profileRepository.getLatestDeserializedChanges(force),
                billingUseCases.getProductStatuses().first(MapsKt.emptyMap()),
                remoteConfig.getMembershipBenefits().firstOrError(),
                new CategoryGroupFilter<>()
            );
          }
        }).filter(new PredicateAdapter(IsNotEmptyFunction.INSTANCE));

    // A token error becomes None, so the sync still runs with a null instance id.
    Maybe tokenMaybe = instanceIdProvider.getToken()
        .map(new ApplyFunctionAdapter(ToOptionFunction.INSTANCE))
        .onErrorReturnItem(None.INSTANCE)
        .toMaybe();

    return io.reactivex.rxkotlin.MaybesKt.zipWith(filteredUsers, tokenMaybe).flatMapCompletable(
        new Function<Pair<? extends ArrayList<DeserializedProfileChangeEntry>, ? extends Option<String>>, CompletableSource>() {
          @Override
          public final Completable apply(Pair<? extends ArrayList<DeserializedProfileChangeEntry>, ? extends Option<String>> r_) {
            Intrinsics.checkParameterIsNotNull(r_, "<name for destructuring parameter 0>");
            ArrayList<DeserializedProfileChangeEntry> entriesToSync = r_.component1();
            Option<String> instanceIdOption = r_.component2();
            Intrinsics.checkExpressionValueIsNotNull(entriesToSync, "entriesToSync");
            // Each value is walked below as a map of group name to ProfileChangeFragment array,
            // matching ChangeFragmentCollector's casts.
            final Map entriesByCategory = PromotionFilters.indexByCategory(entriesToSync);
            // The same map is sent and then reused to read the response, so the collected ids come
            // only from what was uploaded.
            return profileRepository.getProfile(new ProfileChangesRequest(entriesByCategory, instanceIdOption.orNull()))
                .flatMapCompletable(new Function<ProfileChangesResponse, CompletableSource>() {
                  @Override public final Completable apply(ProfileChangesResponse response) {
                    Intrinsics.checkParameterIsNotNull(response, "response");
                    Iterable entries = entriesByCategory.entrySet();
                    // One list gathers ids across all categories and is complete before mergeArray
                    // builds the delete call.
                    ArrayList<String> fragmentIds = new ArrayList<>();
                    for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                      String key = (String) entry.getKey();
                      CollectionOps.forEachCompat((Map) entry.getValue(),
                          new ChangeFragmentCollector(key, fragmentIds, response));
                    }
                    // Deletion and version clearing run concurrently; either one failing fails the
                    // sync.
                    return Completable.mergeArray(
                        profileRepository.deleteChangesByIds(fragmentIds),
                        userUseCases.clearUserDataForVersion(response.getVersion()));
                  }
                });
          }
        });
  }
}
