/*
 * Property reference for ObservableCollection's change stream getter, usable as a KProperty1 from
 * Kotlin code. get calls getChanges on the given collection, and the other methods report the
 * property's name, owner and signature.
 */
package app.collections.changes;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ChangesObservableProperty extends PropertyReference1 {

  public static final KProperty1 INSTANCE = new ChangesObservableProperty();

  @Override
  public Object get(Object _this) {
    // The receiver must be an ObservableCollection, or the cast throws ClassCastException.
    return ((ObservableCollection) _this).getChanges();
  }

  @Override
  public String getName() {
    return "changesObservable";
  }

  @Override
  public kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ObservableCollection.class);
  }

  @Override
  public String getSignature() {
    return "getChangesObservable()Lio/reactivex/Observable;";
  }
}
