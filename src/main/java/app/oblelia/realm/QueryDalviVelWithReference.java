/*
 * A single shared QUERY instance calls ObleLiaQueries.queryDalviVelWith with a Realm and a
 * DalviVelFilter and returns its query. The name, owner and signature methods only describe the
 * target for Kotlin reflection.
 */
package app.oblelia.realm;

import app.oblelia.model.DalviVelFilter;
import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Lets queryDalviVelWith be passed as a two-argument function, for example to collectionChanges.
 */
final class QueryDalviVelWithReference extends FunctionReference implements Function2 {
   public static final QueryDalviVelWithReference QUERY = new QueryDalviVelWithReference();

   @Override
   public Object invoke(Object p1, Object p2) {
      // Untyped entry point: the arguments must be a Realm and then a DalviVelFilter, in that
      // order, or the casts throw.
      return invoke((Realm) p1, (DalviVelFilter) p2);
   }

   public final RealmQuery<ObleLiaRealm> invoke(Realm p1, DalviVelFilter p2) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      // Null arguments throw here, before any query is built.
      Intrinsics.checkParameterIsNotNull(p2, "p2");
      return ObleLiaQueries.queryDalviVelWith(p1, p2);
   }

   QueryDalviVelWithReference() {
      super(2);
   }

   @Override
   public final String getName() {
      return "queryDalviVelWith";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinPackage(ObleLiaQueries.class, "app_release");
   }

   @Override
   public final String getSignature() {
      return "queryDalviVelWith(Lio/realm/Realm;Lcom/gmail/legendaryquotesapp/io/weeklytip/DalviVelFilter;)Lio/realm/RealmQuery;";
   }
}
