package app.collection.conditional;

import java.util.List;

import app.collections.changes.ObservableCollection;
import p.g0.c.l_2;
import p.g0.d.p_2;

public final class TransformKt {

  /**
   * Item-by-item mapping view; counts and positions match the source.
   */
  public static final <T, R> ObservableCollection<? extends List<R>> transform(ObservableCollection<? extends List<? extends T>> source, l_2<? super T, ? extends R> transformer) {
    p_2.h(source, "$this$transform");
    p_2.h(transformer, "transformer");
    return new TransformedCollection(source, transformer);
  }
}
