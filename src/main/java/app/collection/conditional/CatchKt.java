package app.collection.conditional;

import java.util.Collection;

import app.collections.changes.ObservableCollection;
import p.g0.c.l_2;
import p.g0.d.p_2;
import p.z;

public final class CatchKt {

  /**
   * Errors from the source change stream reach onError and then end the stream with an empty
   * change.
   */
  public static final <C extends Collection<? extends T>, T> ObservableCollection<C>
  catchErrors(ObservableCollection<C> source, l_2<? super Throwable, z> onError) {
    p_2.h(source, "$this$catch");
    p_2.h(onError, "onError");
    return new CatchingCollection(source, onError);
  }
}
