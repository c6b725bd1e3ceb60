/*
 * Realm filter for the partial-names criterion, built from several names on the name field and
 * ignoring case.
 */
package app.categories.realm;

import io.realm.Case;
import io.realm.RealmQuery;

import app.realm.ext.RealmRxQueryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryNamesFilter extends Lambda implements
		Function1 {

	final String[] names;

	public final RealmQuery<CategoryRealm> invoke(RealmQuery query) {
		Intrinsics.checkParameterIsNotNull(query, "query");
		// likeAny decides the matching rule for each name; case-insensitivity is fixed here, so
		// callers cannot ask for an exact-case match.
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
