/*
 * Entry points for sorted views of an observable list. sorted calls sortedWhen with a predicate
 * that always returns true, so its view is always sorted. sortedWhen builds a SortedListSource
 * that consults the predicate on each read and each change. contentComparator is the one
 * comparator that is not null-checked, and the $default variant passes null for it.
 */
package app.collection.conditional;

import app.collections.changes.ObservableCollection;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortedKt {

  public static final <T> ObservableCollection<List<T>> sorted(
      ObservableCollection<? extends List<? extends T>> $this$sorted,
      Class<T> klass,
      Comparator<T> orderComparator,
      Function2<? super T, ? super T, Boolean> identityComparator,
      Function2<? super T, ? super T, Boolean> contentComparator) {
    Intrinsics.checkParameterIsNotNull($this$sorted, "$this$sorted");
    Intrinsics.checkParameterIsNotNull(klass, "klass");
    Intrinsics.checkParameterIsNotNull(orderComparator, "orderComparator");
    Intrinsics.checkParameterIsNotNull(identityComparator, "identityComparator");

    // The predicate is the shared AlwaysTruePredicate singleton, so every sorted view reuses the
    // same instance.
    return sortedWhen($this$sorted, (Function0) AlwaysTruePredicate.INSTANCE, klass, orderComparator, identityComparator, contentComparator);
  }

  // Default-argument variant: bit 8 of the mask leaves contentComparator null.
  public static ObservableCollection sorted$default(ObservableCollection source, Class klass, Comparator orderComparator, Function2 identityComparator, Function2 contentComparator, int mask, Object marker) {
    // For mask 9, 9 & 8 = 8, so contentComparator is replaced by null. For mask 0 the caller's
    // comparator is passed through.
    return sorted(source, klass, orderComparator, identityComparator, (mask & 8) != 0 ? null : contentComparator);
  }

  public static final <T> ObservableCollection<List<T>> sortedWhen(ObservableCollection<? extends List<? extends T>> $this$sortedWhen, Function0<Boolean> predicate, Class<T> klass, Comparator<T> orderComparator, Function2<? super T, ? super T, Boolean> identityComparator, Function2<? super T, ? super T, Boolean> contentComparator) {
    Intrinsics.checkParameterIsNotNull($this$sortedWhen, "$this$sortedWhen");
    Intrinsics.checkParameterIsNotNull(predicate, "predicate");
    Intrinsics.checkParameterIsNotNull(klass, "klass");
    Intrinsics.checkParameterIsNotNull(orderComparator, "orderComparator");
    Intrinsics.checkParameterIsNotNull(identityComparator, "identityComparator");

    // The predicate, which comes second in this method's parameters, is the last constructor
    // argument.
    return new SortedListSource(
        $this$sortedWhen, klass, orderComparator, identityComparator, contentComparator, predicate);
  }

  /**
   * An arity-0 Kotlin lambda (super(0)) whose invoke returns a boxed true on every call. Its
   * single INSTANCE is created once in the static initializer.
   */
  static final class AlwaysTruePredicate extends Lambda implements Function0 {

    public Object invoke() {
      return this.alwaysTrue();
    }

    public final boolean alwaysTrue() {
      return true;
    }

    public static final AlwaysTruePredicate INSTANCE;

    static {
      AlwaysTruePredicate instance = new AlwaysTruePredicate();
      INSTANCE = instance;
    }

    AlwaysTruePredicate() {
      super(0);
    }
  }
}
