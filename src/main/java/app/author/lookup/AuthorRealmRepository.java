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

import m.a.h_2;
import m.a.r_2;
import m.a.y;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.p_2;
import p.g0.d.q_2;
import p.g0.d.z;
import p.i_2;
import p.k0.j_2;
import p.k_2;

/**
 * All operations go through the one Realm passed in at construction, so the repository is bound to
 * that instance.
 */
public final class AuthorRealmRepository implements AuthorRepository {
  /**
   * Metadata for the lazily created loadedFlowable property.
   */
  static final j_2[] delegatedProperties = {
      d0.g(new z(d0.b(AuthorRealmRepository.class), "loadedFlowable",
          "getLoadedFlowable()Lio/reactivex/Flowable;"))};
  private final Realm realm;
  private final i_2 loadedFlowable$delegate;

  public AuthorRealmRepository(Realm realm) {
    p_2.h(realm, "realm");
    this.realm = realm;
    // Lazily reports whether any author is stored.
    final class LoadedFlowableInitializer extends q_2<h_2<Boolean>>
        implements p.g0.c.a<h_2<Boolean>> {
      LoadedFlowableInitializer() {
        super(0);
      }

      @Override
      public final h_2<Boolean> a() {
        // Created on first access and then reused.
        return RealmExtensionsKt.isNotEmpty(access$getRealm$p(AuthorRealmRepository.this), AuthorRealm.class);
      }
    }
    this.loadedFlowable$delegate = k_2.b(new LoadedFlowableInitializer());
  }

  public static final Realm access$getRealm$p(AuthorRealmRepository repository) {
    return repository.realm;
  }

  @Override // app.author.AuthorRepository
  public y<String[]> findAuthorIds(Query<AuthorQuery> authorsQuery) {
    p_2.h(authorsQuery, "authorsQuery");
    // The ids are read asynchronously off the calling flow; the result arrives as a Single.
    return RealmExtensionsKt.executeForResultAsync(realm,
        new QueryAuthorIdsFunction(authorsQuery));
  }

  @Override // app.author.AuthorRepository
  public m.a.b saveQuotes(
      Map<String, ? extends Collection<? extends Quote>> quotesByAuthor) {
    p_2.h(quotesByAuthor, "quotesByAuthor");
    // All quote updates run inside one transaction and succeed or fail together.
    return RealmExtensionsKt.executeTransactionCompletable(realm,
        new UpdateAuthorQuotes(quotesByAuthor));
  }

  @Override // app.author.AuthorRepository
  public y<? extends ObservableCollection<? extends List<Author>>> queryAuthors(
      Query<AuthorQuery> authorsQuery, boolean filterInitialized) {
    p_2.h(authorsQuery, "authorsQuery");
    // Results are wrapped as a collection that reports changesets; the flag controls how the
    // initial state is handled.
    return RealmRxQueryKt.asChangesetCollectionSingle(
        AuthorQueriesKt.queryAuthors(realm, authorsQuery), filterInitialized);
  }

  @Override // app.author.AuthorRepository
  public <T extends List<? extends Author>> m.a.b saveAuthors(T authors) {
    p_2.h(authors, "authors");
    // Authors are upserted in one transaction, so existing ids are overwritten rather than
    // duplicated.
    return RealmExtensionsKt.executeTransactionCompletable(realm, new UpsertAuthors(authors));
  }

  @Override // app.author.AuthorRepository
  public r_2<String[]> observeAuthorIds(final Query<AuthorQuery> query) {
    // Recomputes the matching ids whenever the queried authors change.
    r_2 authorIds = RealmRxQueryKt.asFlowable(AuthorQueriesKt.queryAuthors(realm, query))
        .k1()
        .M0(new m.a.h0.k_2() {
              public final y apply(RealmResults it) {
                p_2.h(it, "it");
                final class AuthorIdsLambda extends q_2<String[]> implements l_2<Realm, String[]> {
                  AuthorIdsLambda() {
                    super(1);
                  }

                  @Override
                  public final String[] f(Realm transactionRealm) {
                    p_2.h(transactionRealm, "transactionRealm");
                    // Uses the Realm given to the lookup, not the repository's one, so the read
                    // happens on that instance's thread.
                    return AuthorIdsKt.findAuthorIds(transactionRealm, query);
                  }
                }
                return RealmExtensionsKt.executeForResultAsync(
                    access$getRealm$p(AuthorRealmRepository.this), new AuthorIdsLambda());
              }

              @Override
              public Object apply(Object o) {
                return apply((RealmResults) o);
              }
            });
    p_2.d(authorIds, "realm.queryAuthors(autho…sQuery)\n        }\n      }");
    return authorIds;
  }

  @Override // app.author.AuthorRepository
  public y<CollectionChanges> collectionChanges(
      Query<AuthorQuery> previousAuthorsQuery, Query<AuthorQuery> newAuthorsQuery) {
    p_2.h(previousAuthorsQuery, "previousAuthorsQuery");
    p_2.h(newAuthorsQuery, "newAuthorsQuery");
    // Authors in the two result sets are matched by id to compute the changes.
    return RealmExtensionsKt.collectionChanges(realm,
        QueryAuthorsFunction.instance,
        previousAuthorsQuery,
        newAuthorsQuery,
        AuthorIdGetter.instance);
  }
}
