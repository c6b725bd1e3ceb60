/*
 * Wraps an observable collection so that an error in its change stream goes to onError and does
 * not reach subscribers. CatchingCollection does the wrapping.
 */
package app.collection.conditional;

import java.util.Collection;

import app.collections.changes.ObservableCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CatchKt {

  public static final <C extends Collection<? extends T>, T> ObservableCollection<C>
  catchErrors(ObservableCollection<C> source, Function1<? super Throwable, Unit> onError) {
    Intrinsics.checkParameterIsNotNull(source, "$this$catch");
    Intrinsics.checkParameterIsNotNull(onError, "onError");
    return new CatchingCollection(source, onError);
  }
}
