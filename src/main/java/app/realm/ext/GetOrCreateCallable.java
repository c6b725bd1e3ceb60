/*
 * Callable run when no existing object is found; it creates and initializes a new model object
 * inside a synchronous Realm transaction and returns it.
 */
package app.realm.ext;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class GetOrCreateCallable<E extends RealmModel> implements Callable<E> {
  final Realm realm;
  final Class<E> model;
  /**
   * Read directly by GetOrCreateTransaction while the transaction runs.
   */
  final Function1<? super E, Unit> initializer;

  GetOrCreateCallable(Realm realm, Class<E> model, Function1<? super E, Unit> initializer) {
    this.realm = realm;
    this.model = model;
    this.initializer = initializer;
  }

  @Override
  public E call() {
    return RealmExtensionsKt.executeResultTransaction(realm, new GetOrCreateTransaction<>(this));
  }
}
