/*
 * Transaction body for GetOrCreateCallable: it creates a new object on the callable's Realm, with
 * primary key 0 when the schema has one, and runs the initializer on it before returning it.
 */
package app.realm.ext;

import io.realm.Realm;
import io.realm.RealmModel;

import kotlin.jvm.functions.Function1;

final class GetOrCreateTransaction<E extends RealmModel> implements Function1<Realm, E> {
  private final GetOrCreateCallable<E> callable;

  GetOrCreateTransaction(GetOrCreateCallable<E> callable) {
    this.callable = callable;
  }

  @Override
  public E invoke(Realm it) {
    E obj = RealmExtensionsKt.create(callable.realm, callable.model);

    callable.initializer.invoke(obj);

    return obj;
  }
}
