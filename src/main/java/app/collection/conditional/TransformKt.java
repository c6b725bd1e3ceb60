/*
 * Maps every element of an observable list through transformer and returns a TransformedCollection
 * that shares the source's change stream.
 */
package app.collection.conditional;

import java.util.List;

import app.collections.changes.ObservableCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransformKt {

  public static final <T, R> ObservableCollection<? extends List<R>> transform(ObservableCollection<? extends List<? extends T>> source, Function1<? super T, ? extends R> transformer) {
    Intrinsics.checkParameterIsNotNull(source, "$this$transform");
    Intrinsics.checkParameterIsNotNull(transformer, "transformer");
    return new TransformedCollection(source, transformer);
  }
}
