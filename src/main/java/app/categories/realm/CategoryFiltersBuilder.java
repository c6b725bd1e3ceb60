/*
 * Turns a CategoriesQuery into an array of four optional Realm filters, one per criterion.
 * CategoryQueries.queryCategories passes it to QueryBuilder.build as the filter builder.
 */
package app.categories.realm;

import io.realm.RealmQuery;

import app.categories.CategoriesQuery;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryFiltersBuilder extends Lambda implements
		Function2 {

	public static final CategoryFiltersBuilder instance = new CategoryFiltersBuilder();

	public final Function1[] invoke(RealmQuery $this$buildFiltersList, CategoriesQuery categoriesQuery) {
		Intrinsics.checkParameterIsNotNull($this$buildFiltersList, "$receiver");
		Intrinsics.checkParameterIsNotNull(categoriesQuery, "categoriesQuery");
		// Slot order is fixed: ids, name substring, partial names, full names. An unset criterion
		// leaves null in its slot, so the length stays 4; for example, a query with only a name
		// gives [null, CategoryNameFilter, null, null].
		Function1[] filters = new Function1[4];
		String[] categoryIds = categoriesQuery.getCategoryIds();
		filters[0] = categoryIds != null ? new CategoryIdsFilter(categoryIds) : null;
		String name = categoriesQuery.getName();
		filters[1] = name != null ? new CategoryNameFilter(name) : null;
		String[] partialNames = categoriesQuery.getPartialNames();
		filters[2] = partialNames != null ? new CategoryNamesFilter(partialNames) : null;
		String[] fullNames = categoriesQuery.getFullNames();
		filters[3] = fullNames != null ? new CategoryNameListFilter(fullNames) : null;
		return filters;
	}

	/**
	 * Untyped Function2 entry point; it casts and forwards, so arguments of the wrong type fail
	 * with ClassCastException.
	 */
	public Object invoke(Object receiver, Object categoriesQuery) {
		return this.invoke((RealmQuery) receiver, (CategoriesQuery) categoriesQuery);
	}

	CategoryFiltersBuilder() {
		super(2);
	}
}
