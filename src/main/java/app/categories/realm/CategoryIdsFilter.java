/*
 * Realm filter that keeps categories whose _id equals one of the given ids.
 */
package app.categories.realm;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryIdsFilter extends Lambda implements
		Function1 {

	final String[] categoryIds;

	public final RealmQuery<CategoryRealm> invoke(RealmQuery query) {
		Intrinsics.checkParameterIsNotNull(query, "query");
		// Adds the condition to the passed query and returns it; matching is exact and
		// case-sensitive, unlike the name filters.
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
