/*
 * Transaction body that lists the id of every stored category, in Realm result order.
 * RealmCategoriesRepository.getCategoryIds() runs it.
 */
package app.categories.realm;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryIdsQuery extends Lambda implements
		Function1 {

	public static final CategoryIdsQuery instance = new CategoryIdsQuery();

	public final List<String> invoke(Realm transactionRealm) {
		Intrinsics.checkParameterIsNotNull(transactionRealm, "transactionRealm");
		Iterable categories = CategoryQueries.queryAllCategories(transactionRealm).findAll();
		Intrinsics.checkExpressionValueIsNotNull(categories, "queryAllCategories(transactionRealm).findAll()");
		// Presizes the list to the result count; collectionSizeOrDefault falls back to 10 only for
		// an Iterable that is not a Collection.
		ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
		Iterator iterator = categories.iterator();

		while (iterator.hasNext()) {
			// getId throws IllegalStateException if a stored category has no id, and that fails
			// the whole read.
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
