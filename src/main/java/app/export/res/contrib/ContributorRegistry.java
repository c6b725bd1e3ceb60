/*
 * Gathers Observable streams of contributors for a state builder. Each contribute method converts
 * its source, a Maybe or a Flowable, to an Observable. It then maps every emitted value through a
 * ContributorMapper into a contributor that calls the given two-argument function with the builder
 * and that value. The result is appended to the shared list. Nothing is subscribed here, and
 * getContributors returns the backing list, so streams stay in registration order.
 */
package app.export.res.contrib;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Collects the streams of contributors that are applied to a state builder. */
public final class ContributorRegistry<R, B extends ViewStateBuilder<R>> {

  private final List<Observable<Contributor<R, B>>> contributors;

  public final List<Observable<Contributor<R, B>>> getContributors() {
    return this.contributors;
  }

  /** Registers a stream that applies {@code contributeToState} to the builder for each value. */
  public final <T> void contributeFromObservable(
      Maybe<T> $this$invoke, Function2<? super B, ? super T, Unit> contributeToState) {
    // Null arguments fail here, before anything is added to the list.
    Intrinsics.checkParameterIsNotNull($this$invoke, "$this$invoke");
    Intrinsics.checkParameterIsNotNull(contributeToState, "contributeToState");
    // A Maybe becomes an Observable with zero or one value, so an empty Maybe yields a stream that
    // emits no contributor.
    Observable<T> observable = $this$invoke.toObservable();
    Intrinsics.checkExpressionValueIsNotNull(observable, "toObservable()");
    List<Observable<Contributor<R, B>>> list = this.getContributors();
    // One mapper serves the whole stream, and each emitted value produces a new contributor that
    // captures that value.
    Observable mapped = observable.map(new ContributorMapper<>(contributeToState));
    Intrinsics.checkExpressionValueIsNotNull(mapped, "this.map {\n            o\u2026}\n            }\n        }");
    // Duplicates are not filtered, so registering the same source twice adds two streams.
    list.add(mapped);
  }

  /** Registers a stream that applies {@code contributeToState} to the builder for each value. */
  public final <T> void contributeFromSingle(
      Flowable<T> $this$invoke, Function2<? super B, ? super T, Unit> contributeToState) {
    Intrinsics.checkParameterIsNotNull($this$invoke, "$this$invoke");
    Intrinsics.checkParameterIsNotNull(contributeToState, "contributeToState");
    // Every item the Flowable emits becomes one contributor once the stream is mapped below.
    Observable<T> observable = $this$invoke.toObservable();
    Intrinsics.checkExpressionValueIsNotNull(observable, "toObservable()");
    List<Observable<Contributor<R, B>>> list = this.getContributors();
    Observable mapped = observable.map(new ContributorMapper<>(contributeToState));
    Intrinsics.checkExpressionValueIsNotNull(mapped, "this.map {\n            o\u2026}\n            }\n        }");
    list.add(mapped);
  }

  public ContributorRegistry() {
    this.contributors = new ArrayList<>();
  }
}
