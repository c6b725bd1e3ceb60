/*
 * Wraps the loadedFlowable extension as a one-argument Kotlin function from a Realm user query to
 * a Flowable of its results. Through FunctionAdapter, UserRealmRepository passes it to
 * flatMapPublisher. The shared singleton holds no state.
 */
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

final class LoadedFlowableFunction extends kotlin.jvm.internal.Lambda<Flowable<RealmResults<UserRealm>>> implements Function1<RealmQuery<UserRealm>, Flowable<RealmResults<UserRealm>>> {

  public static final LoadedFlowableFunction instance = new LoadedFlowableFunction();

  LoadedFlowableFunction() {
    super(1);
  }

  @Override
  @NonNull
  public final Flowable<RealmResults<UserRealm>> invoke(@NonNull RealmQuery<UserRealm> p1) {
    // Delegates straight to loadedFlowable, which decides what is emitted and when.
    return RealmRxQueryKt.loadedFlowable(p1);

  }

  /**
   * Together with getOwner and getSignature, this names the wrapped function, its declaring
   * package and its JVM signature for Kotlin reflection.
   */
  @NonNull
  public final String getName() {
    return "loadedFlowable";
  }

  @NonNull
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(RealmRxQueryKt.class, "app_release");
  }

  @NonNull
  public final String getSignature() {
    return "loadedFlowable(Lio/realm/RealmQuery;)Lio/reactivex/Flowable;";
  }
}
