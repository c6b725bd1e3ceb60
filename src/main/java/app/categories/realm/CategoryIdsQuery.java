package app.categories.realm;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import p.b0.CollectionsKt;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Reusable single instance that lists all category ids on the given Realm.
 */
final class CategoryIdsQuery extends Lambda implements
		Function1 {

	public static final CategoryIdsQuery instance = new CategoryIdsQuery();

	public final List<String> invoke(Realm transactionRealm) {
		Intrinsics.h(transactionRealm, "transactionRealm");
		Iterable categories = CategoryQueries.queryAllCategories(transactionRealm).findAll();
		Intrinsics.d(categories, "queryAllCategories(transactionRealm).findAll()");
		// Pre-sized from the results, or 10 when they are not a Collection.
		ArrayList<String> ids = new ArrayList<>(CollectionsKt.t(categories, 10));
		Iterator iterator = categories.iterator();

		while (iterator.hasNext()) {
			// Throws if any stored category has a null id.
			ids.add(((CategoryRealm) iterator.next()).getId());
		}

		return ids;
	}

	public Object invoke(Object transactionRealm) {
		return this.invoke((Realm) transactionRealm);
	}

	CategoryIdsQuery() {
		super(1);
	}
}
