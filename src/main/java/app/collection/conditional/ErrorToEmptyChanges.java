package app.collection.conditional;

import m.a.h0.k_2;

import app.collections.changes.CollectionChanges;
import p.b0.n_2;
import p.g0.d.p_2;

/**
 * Maps any error to a default change whose list of changes is empty.
 */
final class ErrorToEmptyChanges<T, R> implements k_2<Throwable, CollectionChanges> {

  public static final ErrorToEmptyChanges INSTANCE = new ErrorToEmptyChanges();

  @Override
  public final CollectionChanges apply(Throwable it) {
    p_2.h(it, "it");
    return CollectionChanges.Factory.createDefault$default(CollectionChanges.Factory, null, null, n_2.i(), 3, null);
  }
}
