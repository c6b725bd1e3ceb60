package app.categories.realm;

import io.realm.RealmQuery;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Keeps categories whose id is in the array.
 */
final class CategoryIdsFilter extends Lambda implements
		Function1 {

	final String[] categoryIds;

	public final RealmQuery<CategoryRealm> invoke(RealmQuery query) {
		Intrinsics.h(query, "query");
		return query.in("_id", this.categoryIds);
	}

	public Object invoke(Object query) {
		return this.invoke((RealmQuery) query);
	}

	CategoryIdsFilter(String[] categoryIds) {
		super(1);
		this.categoryIds = categoryIds;
	}
}
