/*
 * Realm-backed author repository in which each method hands a small function to shared Realm
 * helpers that run it asynchronously, inside a transaction, or as a live query. Writes go through
 * UpsertAuthors and UpdateAuthorQuotes in transactions. Reads build a RealmQuery with
 * AuthorQueriesKt.queryAuthors and then either wrap it as a changeset collection, rerun an id
 * lookup on every change, or compare two queries by the id property. A lazily built Flowable
 * reports whether any AuthorRealm is stored.
 */
package app.author.lookup;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.query.Query;
import app.author.Author;
import app.author.AuthorQuery;
import app.author.AuthorRepository;
import app.author.write.UpdateAuthorQuotes;
import app.author.write.UpsertAuthors;
import app.quote.model.Quote;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class AuthorRealmRepository implements AuthorRepository {
  /**
   * Reflection descriptor for the lazily delegated loadedFlowable property, naming its getter.
   */
  static final KProperty[] delegatedProperties = {
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AuthorRealmRepository.class), "loadedFlowable",
          "getLoadedFlowable()Lio/reactivex/Flowable;"))};
  private final Realm realm;
  /**
   * Kotlin Lazy holding the initializer below; the Flowable is built on the first read of its
   * value and reused after that.
   */
  private final Lazy loadedFlowable$delegate;

  public AuthorRealmRepository(Realm realm) {
    Intrinsics.checkParameterIsNotNull(realm, "realm");
    this.realm = realm;
    // Lazily reports whether any author is stored.
    final class LoadedFlowableInitializer extends Lambda<Flowable<Boolean>>
        implements kotlin.jvm.functions.Function0<Flowable<Boolean>> {
      LoadedFlowableInitializer() {
        super(0);
      }

      @Override
      public final Flowable<Boolean> invoke() {
        // Reaches the realm through the static accessor rather than the field.
        return RealmExtensionsKt.isNotEmpty(access$getRealm$p(AuthorRealmRepository.this), AuthorRealm.class);
      }
    }
    this.loadedFlowable$delegate = LazyKt.lazy(new LoadedFlowableInitializer());
  }

  /**
   * Static accessor the inner classes use to reach the shared realm.
   */
  public static final Realm access$getRealm$p(AuthorRealmRepository repository) {
    return repository.realm;
  }

  @Override // app.author.AuthorRepository
  public Single<String[]> findAuthorIds(Query<AuthorQuery> authorsQuery) {
    Intrinsics.checkParameterIsNotNull(authorsQuery, "authorsQuery");
    // The Single emits the id array that QueryAuthorIdsFunction computes from the Realm the helper
    // supplies.
    return RealmExtensionsKt.executeForResultAsync(realm,
        new QueryAuthorIdsFunction(authorsQuery));
  }

  @Override // app.author.AuthorRepository
  public io.reactivex.Completable saveQuotes(
      Map<String, ? extends Collection<? extends Quote>> quotesByAuthor) {
    Intrinsics.checkParameterIsNotNull(quotesByAuthor, "quotesByAuthor");
    // Completes when the helper's transaction running UpdateAuthorQuotes does, and errors if it
    // fails.
    return RealmExtensionsKt.executeTransactionCompletable(realm,
        new UpdateAuthorQuotes(quotesByAuthor));
  }

  @Override // app.author.AuthorRepository
  public Single<? extends ObservableCollection<? extends List<Author>>> queryAuthors(
      Query<AuthorQuery> authorsQuery, boolean filterInitialized) {
    Intrinsics.checkParameterIsNotNull(authorsQuery, "authorsQuery");
    // filterInitialized is passed unchanged to the changeset wrapper; the raw cast widens the
    // helper's Single to the interface's wildcard type.
    return (Single) RealmRxQueryKt.asChangesetCollectionSingle(
        AuthorQueriesKt.queryAuthors(realm, authorsQuery), filterInitialized);
  }

  @Override // app.author.AuthorRepository
  public <T extends List<? extends Author>> io.reactivex.Completable saveAuthors(T authors) {
    Intrinsics.checkParameterIsNotNull(authors, "authors");
    // Takes the same transaction path as saveQuotes, with UpsertAuthors over the given list.
    return RealmExtensionsKt.executeTransactionCompletable(realm, new UpsertAuthors(authors));
  }

  @Override // app.author.AuthorRepository
  public Observable<String[]> observeAuthorIds(final Query<AuthorQuery> query) {
    // Recomputes the matching ids whenever the queried authors change.
    Observable authorIds = RealmRxQueryKt.asFlowable(AuthorQueriesKt.queryAuthors(realm, query))
        .toObservable()
        .switchMapSingle(new io.reactivex.functions.Function() {
              // The RealmResults serve only as a change signal, and the ids are recomputed from
              // the query itself. switchMapSingle cancels an unfinished lookup when newer results
              // arrive, so only ids for the latest change are emitted.
              public final Single apply(RealmResults it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                final class AuthorIdsLambda extends Lambda<String[]> implements Function1<Realm, String[]> {
                  AuthorIdsLambda() {
                    super(1);
                  }

                  @Override
                  public final String[] invoke(Realm transactionRealm) {
                    Intrinsics.checkParameterIsNotNull(transactionRealm, "transactionRealm");
                    // Uses the same findAuthorIds as QueryAuthorIdsFunction, so both paths return
                    // the same ids for a query.
                    return AuthorIdsKt.findAuthorIds(transactionRealm, query);
                  }
                }
                return RealmExtensionsKt.executeForResultAsync(
                    access$getRealm$p(AuthorRealmRepository.this), new AuthorIdsLambda());
              }

              @Override
              public Object apply(Object o) {
                // Untyped entry point for the Rx Function interface.
                return apply((RealmResults) o);
              }
            });
    Intrinsics.checkExpressionValueIsNotNull(authorIds, "realm.queryAuthors(autho…sQuery)\n        }\n      }");
    return authorIds;
  }

  @Override // app.author.AuthorRepository
  public Single<CollectionChanges> collectionChanges(
      Query<AuthorQuery> previousAuthorsQuery, Query<AuthorQuery> newAuthorsQuery) {
    Intrinsics.checkParameterIsNotNull(previousAuthorsQuery, "previousAuthorsQuery");
    Intrinsics.checkParameterIsNotNull(newAuthorsQuery, "newAuthorsQuery");
    // Gives the helper both queries, along with a way to build each one's RealmQuery and to read
    // each author's id.
    return RealmExtensionsKt.collectionChanges(realm,
        QueryAuthorsFunction.instance,
        previousAuthorsQuery,
        newAuthorsQuery,
        AuthorIdGetter.instance);
  }
}
