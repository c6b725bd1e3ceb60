/*
 * Transaction body that returns the ids matching one CategoriesQuery;
 * RealmCategoriesRepository.getCategoryIds(query) runs it once.
 */
package app.categories.realm;

import io.realm.Realm;

import app.categories.CategoriesQuery;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryQueryTransaction extends Lambda implements
		Function1 {

	/**
	 * Set at construction and reused on every invoke, so one instance always answers the same
	 * query.
	 */
	final CategoriesQuery query;

	CategoryQueryTransaction(CategoriesQuery query) {
		super(1);
		this.query = query;
	}

	public final String[] invoke(Realm transactionRealm) {
		Intrinsics.checkParameterIsNotNull(transactionRealm, "transactionRealm");
		// The Realm comes from the transaction runner, not from a stored field.
		return CategoryIdQueries.getCategoryIds(transactionRealm, this.query);
	}

	public Object invoke(Object transactionRealm) {
		return this.invoke((Realm) transactionRealm);
	}
}
