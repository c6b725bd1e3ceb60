/*
 * Refreshes media from a remote query API into a Realm and reads it back as live queries. refresh
 * fetches the first page, remembers each type's pagination token in an in-memory map, then saves
 * platforms and items together. refreshWithAuth reuses that remembered token to fetch the next
 * filtered page and replaces the token with the new response's token. Reads never touch the API;
 * they query the same Realm, which the repository holds for its whole lifetime.
 */
package app.media.model;

import app.collections.changes.ObservableCollection;
import app.media.realm.MediaItemInsertTransaction;
import app.media.realm.MediaItemQueriesKt;
import app.media.realm.MediaItemsTransaction;
import app.platform.MediaPlatformRepository;
import app.query.QueryRepository;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;

import arrow.core.Option;
import arrow.core.OptionKt;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Note: this implementation is not thread safe!
 */
public final class RealmMediaRepository implements MediaRepository {
  private final Realm realm;
  private final QueryRepository mediaApi;
  private final MediaPlatformRepository platformsRepository;
  /**
   * Per-type pagination state: no key means refresh has not succeeded yet, None means the last
   * response had no token, and Some holds the token for the next page.
   */
  private final HashMap<MediaType, Option<String>> cache;

  public RealmMediaRepository(Realm realm,
                              QueryRepository mediaApi,
                              MediaPlatformRepository platformsRepository) {
    this.realm = realm;
    this.mediaApi = mediaApi;
    this.platformsRepository = platformsRepository;
    this.cache = new HashMap<>();
  }

  @Override
  public Completable refresh(final MediaType mediaType) {
    return mediaApi.fetch(mediaType)
        .doOnSuccess(new Consumer<MediaResponse>() {
          @Override
          public void accept(MediaResponse response) {
            // Stored before saving, so the token advances even if the later save fails; a null
            // token becomes None.
            cache.put(mediaType, OptionKt.toOption(response.getPaginationToken()));
          }
        })
        .flatMapCompletable(new Function<MediaResponse, CompletableSource>() {
          @Override
          public CompletableSource apply(MediaResponse it) {
            // Both saves are subscribed together, and an error from either one fails the whole
            // refresh.
            return Completable.merge(Arrays.asList(
                platformsRepository.savePlatforms(it.getData().getMediaPlatforms()),
                saveLinks(it.getData().getItems())));
          }
        });
  }

  @Override
  public Completable refreshWithAuth(final MediaType mediaType) {
    return Single.fromCallable(new Callable<Option<String>>() {
      @Override
      public Option<String> call() {
        try {
          // A missing key means refresh has never succeeded for this type, so the Single fails
          // with MissingPaginationTokenException.
          Option<String> token = cache.get(mediaType);
          if (token == null) {
            throw new MissingPaginationTokenException();
          }
          return token;
        } catch (Throwable thrown) {
          // Rethrows whatever was caught unchanged, checked or not, so the original exception
          // reaches the subscriber.
          throw sneakyThrow(thrown);
        }
      }

      // Rethrows a checked throwable without declaring it.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable escapes as itself and this never
        // actually returns.
        throw (T) thrown;
      }
    })
        .filter(new LambdaPredicate(IsDefinedFunction.INSTANCE))
        .flatMapCompletable(new Function<Option<String>, CompletableSource>() {
          @Override
          public CompletableSource apply(Option<String> tokenOption) {
            // Here the option is defined, so orNull yields the real token.
            return mediaApi.fetchFiltered(mediaType, tokenOption.orNull())
                .doOnSuccess(new Consumer<MediaResponse>() {
                  @Override
                  public void accept(MediaResponse response) {
                    // Replaces the token with the new page's one, so repeated calls walk forward
                    // one page at a time.
                    cache.put(mediaType, OptionKt.toOption(response.getPaginationToken()));
                  }
                })
                .flatMapCompletable(new Function<MediaResponse, CompletableSource>() {
                  @Override
                  public CompletableSource apply(MediaResponse it) {
                    // Like refresh, but the items go through saveItems instead of saveLinks.
                    return Completable.merge(Arrays.asList(
                        platformsRepository.savePlatforms(it.getData().getMediaPlatforms()),
                        saveItems(it.getData().getItems())));
                  }
                });
          }
        });
  }

  @Override
  public ObservableCollection<? extends List<MediaItem>> getItems(MediaType mediaType) {
    // The raw cast adapts the changeset collection built from the type query, sorted by update
    // time, to the declared element type.
    return (ObservableCollection) RealmRxQueryKt.asChangesetCollection(
        MediaItemQueriesKt.queryByTypeSortedByUpdateTime(realm, mediaType), false);
  }

  @Override
  public Flowable<MediaItem> getItem(MediaType mediaType, String itemId) {
    // The raw Flowable allows mapping with the untyped LambdaFunction adapter.
    Flowable results = RealmRxQueryKt.loadedFlowable(
        MediaItemQueriesKt.queryByTypeAndId(realm, mediaType, itemId));
    // Each emitted result set is reduced to its first matching item.
    return results.map(new LambdaFunction(FirstItemFunction.INSTANCE));
  }

  /**
   * Runs the insert transaction for the items as a Completable on the held Realm.
   */
  private Completable saveItems(List<MediaResponse.Item> items) {
    return RealmExtensionsKt.executeTransactionCompletable(realm, new MediaItemInsertTransaction(items));
  }

  /**
   * Same as saveItems but through MediaItemsTransaction; refresh uses this one.
   */
  private Completable saveLinks(List<MediaResponse.Item> items) {
    return RealmExtensionsKt.executeTransactionCompletable(realm, new MediaItemsTransaction(items));
  }
}
