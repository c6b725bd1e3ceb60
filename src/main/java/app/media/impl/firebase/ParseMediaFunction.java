/*
 * A Kotlin function object for FirebaseMediaParser.parse, used by fetchFiltered through
 * RxFunctionAdapter. The untyped invoke casts its argument to FirebaseMediaResponse, so any other
 * input throws ClassCastException. The typed invoke rejects null before it delegates.
 */
package app.media.impl.firebase;

import app.media.model.MediaResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ParseMediaFunction extends FunctionReference implements Function1 {
  public static final ParseMediaFunction INSTANCE = new ParseMediaFunction();

  @Override
  public Object invoke(Object p1) {
    return invoke((FirebaseMediaResponse) p1);
  }

  public final MediaResponse invoke(FirebaseMediaResponse p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    return FirebaseMediaParser.parse(p1);
  }

  ParseMediaFunction() {
    super(1);
  }

  /**
   * getName, getOwner and getSignature supply reflection metadata only; RxFunctionAdapter calls
   * nothing but invoke.
   */
  @Override
  public final String getName() {
    return "parse";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(FirebaseMediaParser.class, "app_release");
  }

  @Override
  public final String getSignature() {
    return "parse(Lcom/example/sample/io/media/impl/firebase/FirebaseMediaResponse;)Lcom/example/sample/io/media/MediaResponse;";
  }
}
