/*
 * Realm filter for a case-insensitive substring match on the name field.
 */
package app.categories.realm;

import io.realm.Case;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryNameFilter extends Lambda implements
		Function1 {

	final String name;

	public final RealmQuery<CategoryRealm> invoke(RealmQuery query) {
		Intrinsics.checkParameterIsNotNull(query, "query");
		// For example, "love" matches categories named "Love" and "Self-Love".
		return query.contains("_name", this.name, Case.INSENSITIVE);
	}

	public Object invoke(Object query) {
		return this.invoke((RealmQuery) query);
	}

	CategoryNameFilter(String name) {
		super(1);
		this.name = name;
	}
}
