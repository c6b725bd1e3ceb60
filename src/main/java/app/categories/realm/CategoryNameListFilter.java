package app.categories.realm;

import io.realm.Case;
import io.realm.RealmQuery;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Case-insensitive exact match against any listed name.
 */
final class CategoryNameListFilter extends Lambda implements
		Function1 {

	final String[] names;

	public final RealmQuery<CategoryRealm> invoke(RealmQuery query) {
		Intrinsics.h(query, "query");
		return query.in("_name", this.names, Case.INSENSITIVE);
	}

	public Object invoke(Object query) {
		return this.invoke((RealmQuery) query);
	}

	CategoryNameListFilter(String[] names) {
		super(1);
		this.names = names;
	}
}
