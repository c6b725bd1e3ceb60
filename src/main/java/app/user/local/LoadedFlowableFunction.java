package app.user.local;

import androidx.annotation.NonNull;

import app.realm.ext.RealmRxQueryKt;

import io.reactivex.Flowable;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Kotlin function reference to loadedFlowable, boxed so it can be passed through FunctionAdapter.
 */
final class LoadedFlowableFunction extends FunctionReference implements Function1<RealmQuery<UserRealm>, Flowable<RealmResults<UserRealm>>> {

  public static final LoadedFlowableFunction instance = new LoadedFlowableFunction();

  LoadedFlowableFunction() {
    super(1);
  }

  @Override
  @NonNull
  public final Flowable<RealmResults<UserRealm>> invoke(@NonNull RealmQuery<UserRealm> p1) {
    return RealmRxQueryKt.loadedFlowable(p1);

  }

  @Override
  @NonNull
  public final String getName() {
    return "loadedFlowable";
  }

  @Override @NonNull
  public final KDeclarationContainer getOwner() {
    // Reflection metadata only; the name, owner and signature must match the referenced function.
    return Reflection.getOrCreateKotlinPackage(RealmRxQueryKt.class, "app_release");
  }

  @Override @NonNull
  public final String getSignature() {
    return "loadedFlowable(Lio/realm/RealmQuery;)Lio/reactivex/Flowable;";
  }
}
