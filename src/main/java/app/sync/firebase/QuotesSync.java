/*
 * Syncs quotes for the signed-in user. Each user change is mapped to a uid, the initial quotes
 * source is fetched, its content is saved, and only then is the initial sync recorded for that
 * uid. hasContent follows the user state and, for a signed-in user, mirrors that user's preference
 * stream.
 */
package app.sync.firebase;

import app.content.ContentUseCases;
import app.prefs.AppPreferences;
import app.quotes.model.UserQuotesResponse;
import app.sync.SyncSource;
import app.sync.Syncer;
import app.user.User;
import app.user.merge.UserMergeSource;
import arrow.core.Some;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import org.jetbrains.annotations.NotNull;

public final class QuotesSync implements Syncer {

  private final ContentUseCases contentUseCases;
  private final UserMergeSource userUseCases;
  private final SyncSource<UserQuotesResponse> initialQuotesSyncSource;
  private final AppPreferences userPreferencesUseCases;

  public QuotesSync(
      @NotNull final AppPreferences userPreferencesUseCases,
      @NotNull final SyncSource<UserQuotesResponse> initialQuotesSyncSource,
      @NotNull final ContentUseCases contentUseCases,
      @NotNull final UserMergeSource userUseCases) {
    this.userPreferencesUseCases = userPreferencesUseCases;
    this.initialQuotesSyncSource = initialQuotesSyncSource;
    this.contentUseCases = contentUseCases;
    this.userUseCases = userUseCases;
  }

  @NotNull
  @Override
  public Flowable<Boolean> hasContent() {
    return userUseCases.getUserState()
        .switchMap(userOption -> {
          // Any Option that is not Some emits a single false.
          if (!(userOption instanceof Some)) {
            return Flowable.just(false);
          }

          // switchMap drops the previous user's preference stream whenever the state changes, and
          // distinctUntilChanged suppresses repeated equal values.
          return userPreferencesUseCases.isQuoteDisliked(((User) ((Some) userOption).getT()).getUid())
              .distinctUntilChanged();
        });
  }

  @NotNull
  @Override
  public Completable sync() {
    // A change carrying no user makes UserIdMapper throw, which ends sync with an error;
    // setInitialQuotesSynced runs only after saveContent completes.
    return userUseCases.getUserChanges()
        .map(UserIdMapper.INSTANCE)
        .flatMapCompletable(userId -> initialQuotesSyncSource.get()
            .flatMapCompletable(it -> Completable.mergeArray(contentUseCases.saveContent(it.getQuotesResponse().getQuotes(),
                it.getQuotesResponse().getAuthors(),
                it.getQuotesResponse().getCategories())))
            .andThen(userPreferencesUseCases.setInitialQuotesSynced(userId)));
  }
}
