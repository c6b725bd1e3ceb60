/*
 * Holds a singleton Kotlin function reference to List.first, which NoteRealmRepository uses to
 * turn a query's list result into its first note. getOwner, getName and getSignature only describe
 * the referenced function for Kotlin reflection and do not affect invoke.
 */
package app.notes.repository.realm;

import app.notes.Note;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FirstNoteMapper extends FunctionReference implements Function1 {
  public static final FirstNoteMapper firstNoteMapper = new FirstNoteMapper();

  FirstNoteMapper() {
    super(1);
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(CollectionsKt.class, "app_release");
  }

  @Override
  public final String getName() {
    return "first";
  }

  @Override
  public final String getSignature() {
    return "first(Ljava/util/List;)Ljava/lang/Object;";
  }

  @Override
  public final Object invoke(Object p1) {
    return invoke((List<? extends Note>) p1);
  }

  public final Note invoke(List<? extends Note> p) {
    Intrinsics.checkParameterIsNotNull(p, "p1");
    // Kotlin's first throws NoSuchElementException on an empty list, so an empty query result
    // becomes an error in the Single that maps through this.
    return CollectionsKt.first(p);
  }
}
