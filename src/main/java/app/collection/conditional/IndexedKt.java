/*
 * Builds an IndexedCollection over an observable list, mapping each element's key from keySelector
 * to its position. Both arguments must be non-null.
 */
package app.collection.conditional;

import java.util.List;

import app.collections.changes.ObservableCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedKt {

  public static final <T, K> IndexedCollection<T, K> indexed(ObservableCollection<? extends List<? extends T>> source, Function1<? super T, ? extends K> keySelector) {
    Intrinsics.checkParameterIsNotNull(source, "$this$indexed");
    Intrinsics.checkParameterIsNotNull(keySelector, "keySelector");
    return new IndexedCollection(source, keySelector);
  }
}
