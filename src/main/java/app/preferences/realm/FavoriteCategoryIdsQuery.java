/*
 * Reads the ids of the favorite categories from the preferences row as a plain list, in the row's
 * stored order. An empty favorites list gives an empty result.
 */
package app.preferences.realm;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import app.categories.realm.CategoryRealm;
import app.realm.ext.RealmExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteCategoryIdsQuery implements Function1<Realm, List<? extends String>> {

	public FavoriteCategoryIdsQuery() {}

	@Override
	public List<String> invoke(Realm realm) {
		Intrinsics.checkNotNullParameter(realm, "realm");
		Iterable<CategoryRealm> categories = RealmExtensionsKt.getOrCreate(realm, UserPreferencesRealm.class).get_favoriteCategories();
		// Presizes the list to the source's size when the source is a Collection, which a
		// RealmList is; 10 is used only otherwise.
		ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));

		for (CategoryRealm category : categories) {
			String id = category.getId();
			ids.add(id);
		}
		return ids;
	}
}
