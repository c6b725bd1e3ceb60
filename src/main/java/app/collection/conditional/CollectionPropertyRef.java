/*
 * A Kotlin property reference bound to one ObservableCollection. Each call to get() reads
 * getCollection() on that receiver, so whoever holds the reference sees the collection's contents
 * at the moment of the call.
 */
package app.collection.conditional;

import app.collections.changes.ObservableCollection;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CollectionPropertyRef extends PropertyReference0 {

  public Object get() {
    return ((ObservableCollection) this.receiver).getCollection();
  }

  public String getName() {
    return "collection";
  }

  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ObservableCollection.class);
  }

  public String getSignature() {
    return "getCollection()Ljava/util/Collection;";
  }

  CollectionPropertyRef(ObservableCollection source) {
    super(source);
  }
}
