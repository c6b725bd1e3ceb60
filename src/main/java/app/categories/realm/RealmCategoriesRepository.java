/*
 * Category repository backed by one Realm, with remote fetches delegated to CategoriesApi. Writes
 * go through a Completable transaction, one-shot reads run transaction bodies through
 * executeForResultAsync, and live reads turn CategoryQueries results into Rx streams or change-set
 * collections. observeCategoryIds chains two of these: every emission of the full category list
 * starts a fresh one-shot id query, so the ids follow any stored change. Nothing here fetches and
 * stores in one step; a caller must pass the result of fetchUpdatedCategories to updateCategories
 * itself.
 */
package app.categories.realm;

import io.realm.Realm;

import java.util.List;

import app.categories.Category;
import app.categories.CategoriesApi;
import app.categories.CategoriesQuery;
import app.categories.CategoriesRepository;
import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.query.Query;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RealmCategoriesRepository implements CategoriesRepository {

	/**
	 * Every read and write in this class goes through this one instance.
	 */
	private final Realm realm;
	private final CategoriesApi categoriesApi;

	public RealmCategoriesRepository(Realm realm,
			CategoriesApi categoriesApi) {
		Intrinsics.checkParameterIsNotNull(realm, "realm");
		Intrinsics.checkParameterIsNotNull(categoriesApi, "categoriesApi");

		this.realm = realm;
		this.categoriesApi = categoriesApi;
	}

	/**
	 * Static accessor used by the inner transaction in observeCategoryIds to reach the Realm.
	 */
	public static final Realm getRealm(RealmCategoriesRepository repository) {
		return repository.realm;
	}

	@Override
	public Single<app.categories.UpdatedCategoriesResult> fetchUpdatedCategories() {
		// Passes straight through; the result is not stored, so updateCategories must be called to
		// persist it.
		return this.categoriesApi.fetchUpdatedCategories();
	}

	@Override
	public <T extends List<? extends Category>> io.reactivex.Completable updateCategories(T categories) {
		Intrinsics.checkParameterIsNotNull(categories, "categories");
		// Wraps CategoryUpsertTransaction for the given list in a Realm transaction exposed as a
		// Completable.
		return RealmExtensionsKt.executeTransactionCompletable(this.realm,
				new CategoryUpsertTransaction(categories));
	}

	@Override
	public Single<CollectionChanges> diffCategories(Query<CategoriesQuery> previousCategoriesQuery,
			Query<CategoriesQuery> newCategoriesQuery) {
		Intrinsics.checkParameterIsNotNull(previousCategoriesQuery, "previousCategoriesQuery");
		Intrinsics.checkParameterIsNotNull(newCategoriesQuery, "newCategoriesQuery");
		// QueryCategoriesFunction builds both queries, and CategoryIdProperty supplies each row's
		// id as the key for comparing the two results.
		return RealmExtensionsKt.collectionChanges(this.realm, QueryCategoriesFunction.instance,
				previousCategoriesQuery, newCategoriesQuery, CategoryIdProperty.instance);
	}

	@Override
	public Observable<String[]> observeCategoryIds(CategoriesQuery query) {
		Intrinsics.checkParameterIsNotNull(query, "query");
		// Each emission of the full category list starts a fresh async id query; switchMapSingle controls how
		// overlapping queries combine.
		Observable ids = this.getCategories().toObservable().switchMapSingle(
			new Function<List<Category>, Single<String[]>>() {
				// The list contents are ignored: the list only signals a change, and the ids come
				// from the query's filters. Because switchMapSingle disposes a pending id read
				// when a newer list arrives, ids from a stale list are not emitted.
				public final Single<String[]> apply(List<Category> categories) {
					// Re-reads the matching ids each time the categories change.
					final class CategoryIdsTransaction extends Lambda implements
							Function1 {

						CategoryIdsTransaction() {
							super(1);
						}

						public final String[] invoke(Realm transactionRealm) {
							Intrinsics.checkParameterIsNotNull(transactionRealm, "transactionRealm");
							// query is the captured parameter of observeCategoryIds, so every
							// re-read uses the same filters.
							return CategoryIdQueries.getCategoryIds(transactionRealm, query);
						}

						public Object invoke(Object transactionRealm) {
							return this.invoke((Realm) transactionRealm);
						}
					}
					// Each change runs its own async read on the repository's Realm.
					return RealmExtensionsKt.executeForResultAsync(getRealm(
							RealmCategoriesRepository.this), new CategoryIdsTransaction());
				}
			}
		);
		Intrinsics.checkExpressionValueIsNotNull(ids, "categories.toObservable(\u2026(query)\n        }\n      }");
		return ids;
	}

	@Override
	public Single<String[]> getCategoryIds(CategoriesQuery query) {
		Intrinsics.checkParameterIsNotNull(query, "query");
		// Emits once; it does not track later changes.
		return RealmExtensionsKt.executeForResultAsync(this.realm,
				new CategoryQueryTransaction(query));
	}

	@Override
	public Single<? extends app.collections.changes.ObservableCollection<? extends List<Category>>> queryCategories(
			Query<CategoriesQuery> categoriesQuery, boolean observeChanges) {
		Intrinsics.checkParameterIsNotNull(categoriesQuery, "categoriesQuery");
		// The raw Single cast only adapts the generic type; observeChanges is forwarded to
		// asChangesetCollectionSingle.
		return (Single) RealmRxQueryKt.asChangesetCollectionSingle(CategoryQueries.queryCategories(this.realm, categoriesQuery),
				observeChanges);
	}

	@Override
	public Flowable<? extends List<Category>> getCategories() {
		// Loads every category with no filter; observeCategoryIds builds on this stream.
		return (Flowable) RealmRxQueryKt.loadedFlowable2(CategoryQueries.queryAllCategories(this.realm));
	}

	@Override
	public Single<? extends List<String>> getCategoryIds() {
		// One-shot read of every id through CategoryIdsQuery, ignoring any filter.
		return RealmExtensionsKt.executeForResultAsync(this.realm, CategoryIdsQuery.instance);
	}
}
