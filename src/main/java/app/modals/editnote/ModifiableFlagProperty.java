/*
 * Singleton Kotlin property reference that reads an EditNoteViewState's modifiable flag, for code
 * that needs the property as an object rather than as a call.
 */
package app.modals.editnote;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to EditNoteViewState's modifiable flag.
final class ModifiableFlagProperty extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new ModifiableFlagProperty();

  @Override
  public Object get(Object receiver) {
    // Receivers of any other type throw ClassCastException, and the boolean is boxed to Boolean.
    return ((EditNoteViewState)receiver).isModifiable();
  }

  @Override
  public String getName() {
    return "modifiable";
  }

  @Override
  public String getSignature() {
    // JVM-style descriptor: no parameters, and Z marks a boolean return.
    return "getModifiable()Z";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(EditNoteViewState.class);
  }
}
