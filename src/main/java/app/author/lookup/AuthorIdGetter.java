/*
 * Kotlin property reference to AuthorRealm's id, passed to the collection-changes helper so that
 * authors can be matched by id. get throws IllegalStateException for an author with no stored id.
 */
package app.author.lookup;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class AuthorIdGetter extends PropertyReference1 {

  public static final KProperty1 instance = new AuthorIdGetter();

  @Override
  public Object get(Object receiver) {
    return ((AuthorRealm) receiver).getId();
  }

  @Override
  public String getName() {
    return "id";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(AuthorRealm.class);
  }

  @Override
  public String getSignature() {
    return "getId()Ljava/lang/String;";
  }
}
