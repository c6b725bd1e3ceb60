package app.modals.editnote;

import kotlin.jvm.internal.Reflection;
import p.g0.d.y;
import p.k0.d_2;
import p.k0.i_2;

// Property reference to EditNoteViewState's modifiable flag.
final class ModifiableFlagProperty extends y {
  /**
   * Shared singleton; get() casts its receiver to EditNoteViewState, so other receivers throw
   * ClassCastException.
   */
  public static final i_2 INSTANCE = new ModifiableFlagProperty();

  @Override
  public Object get(Object receiver) {
    return ((EditNoteViewState)receiver).isModifiable();
  }

  @Override
  public String getName() {
    return "modifiable";
  }

  @Override
  public String p() {
    // JVM signature of the getter: no arguments, returns boolean.
    return "getModifiable()Z";
  }

  @Override
  public d_2 n() {
    return Reflection.b(EditNoteViewState.class);
  }
}
