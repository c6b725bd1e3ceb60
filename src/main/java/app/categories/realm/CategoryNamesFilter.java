package app.categories.realm;

import io.realm.Case;
import io.realm.RealmQuery;

import app.realm.ext.RealmRxQueryKt;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Case-insensitive pattern match that passes when any of the given names matches.
 */
final class CategoryNamesFilter extends Lambda implements
		Function1 {

	final String[] names;

	public final RealmQuery<CategoryRealm> invoke(RealmQuery query) {
		Intrinsics.h(query, "query");
		return RealmRxQueryKt.likeAny(query, "_name", this.names, Case.INSENSITIVE);
	}

	public Object invoke(Object query) {
		return this.invoke((RealmQuery) query);
	}

	CategoryNamesFilter(String[] names) {
		super(1);
		this.names = names;
	}
}
