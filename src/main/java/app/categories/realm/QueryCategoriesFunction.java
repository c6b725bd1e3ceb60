/*
 * Function reference to CategoryQueries.queryCategories(Realm, Query). diffCategories passes it to
 * collectionChanges so that the old and the new query are turned into Realm queries the same way.
 */
package app.categories.realm;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.query.Query;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class QueryCategoriesFunction extends FunctionReference implements Function2 {

	public static final QueryCategoriesFunction instance = new QueryCategoriesFunction();

	/**
	 * Checks the arguments and delegates; it adds no filters of its own.
	 */
	public final RealmQuery<CategoryRealm> invoke(Realm p1, Query p2) {
		Intrinsics.checkParameterIsNotNull(p1, "p1");
		Intrinsics.checkParameterIsNotNull(p2, "p2");
		return CategoryQueries.queryCategories(p1, p2);
	}

	/**
	 * Untyped Function2 entry point; an argument that is not a Realm or a Query fails the cast
	 * with ClassCastException.
	 */
	public Object invoke(Object p1, Object p2) {
		return this.invoke((Realm) p1, (Query) p2);
	}

	QueryCategoriesFunction() {
		super(2);
	}

	@Override
	public final String getName() {
		return "queryCategories";
	}

	@Override
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinPackage(CategoryQueries.class, "app_release");
	}

	@Override
	public final String getSignature() {
		return "queryCategories(Lio/realm/Realm;Lcom/gmail/legendaryquotesapp/io/QueryComposition;)Lio/realm/RealmQuery;";
	}
}
