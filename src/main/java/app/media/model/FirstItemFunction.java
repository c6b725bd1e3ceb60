/*
 * Kotlin function reference to RealmResults.first, callable from Java through Function1.
 */
package app.media.model;

import app.media.realm.RealmMediaItem;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FirstItemFunction extends FunctionReference implements Function1 {
  public static final FirstItemFunction INSTANCE = new FirstItemFunction();

  FirstItemFunction() {
    super(1);
  }

  @Override
  public Object invoke(Object p1) {
    // Erased entry point used through Function1; a non-RealmResults argument fails with
    // ClassCastException.
    return invoke((RealmResults<RealmMediaItem>) p1);
  }

  public final RealmMediaItem invoke(RealmResults<RealmMediaItem> p1) {
    return p1.first();
  }

  /**
   * getName, getOwner and getSignature give Kotlin reflection the referenced member, its declaring
   * class and its JVM signature.
   */
  @Override
  public final String getName() {
    return "first";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(RealmResults.class);
  }

  @Override
  public final String getSignature() {
    return "first()Ljava/lang/Object;";
  }
}
