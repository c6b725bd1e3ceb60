/*
 * Realm filter that keeps categories whose whole name equals one of the given names, ignoring
 * case.
 */
package app.categories.realm;

import io.realm.Case;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryNameListFilter extends Lambda implements
		Function1 {

	final String[] names;

	public final RealmQuery<CategoryRealm> invoke(RealmQuery query) {
		Intrinsics.checkParameterIsNotNull(query, "query");
		// Unlike CategoryNameFilter this is not a substring match: with names ["love"], "Love"
		// matches but "Self-Love" does not.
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
