package app.categories.realm;

import io.realm.Realm;

import app.categories.CategoriesQuery;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Reads the ids matching one query on a transaction Realm.
 */
final class CategoryQueryTransaction extends Lambda implements
		Function1 {

	final CategoriesQuery query;

	CategoryQueryTransaction(CategoriesQuery query) {
		super(1);
		this.query = query;
	}

	public final String[] invoke(Realm transactionRealm) {
		Intrinsics.h(transactionRealm, "transactionRealm");
		return CategoryIdQueries.queryCategoryIds(transactionRealm, this.query);
	}

	public Object invoke(Object transactionRealm) {
		return this.invoke((Realm) transactionRealm);
	}
}
