/*
 * Exposes the id getter of ObleLiaRealm as a Kotlin property reference, and the repository hands
 * INSTANCE to collectionChanges together with the two filters.
 */
package app.oblelia.realm;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class IdPropertyReference extends PropertyReference1 {
   public static final KProperty1 INSTANCE = new IdPropertyReference();

   @Override
   public Object get(Object obj) {
      // The argument must be a ObleLiaRealm or the cast throws.
      return ((ObleLiaRealm) obj).getId();
   }

   @Override
   public String getName() {
      // The name, owner and signature only describe the property for Kotlin reflection; they do
      // not change what get returns.
      return "id";
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ObleLiaRealm.class);
   }

   @Override
   public String getSignature() {
      return "getId()Ljava/lang/String;";
   }
}
