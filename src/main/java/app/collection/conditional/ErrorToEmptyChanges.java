/*
 * Shared RxJava function that maps any Throwable to a change set made from three empty lists, so
 * onErrorReturn can end a failed stream with a harmless value.
 */
package app.collection.conditional;

import io.reactivex.functions.Function;

import app.collections.changes.CollectionChanges;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class ErrorToEmptyChanges<T, R> implements Function<Throwable, CollectionChanges> {

  public static final ErrorToEmptyChanges INSTANCE = new ErrorToEmptyChanges();

  @Override
  public final CollectionChanges apply(Throwable it) {
    // The Throwable itself is not read; it only has to be non-null.
    Intrinsics.checkParameterIsNotNull(it, "it");
    return CollectionChanges.Factory.create(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
  }
}
