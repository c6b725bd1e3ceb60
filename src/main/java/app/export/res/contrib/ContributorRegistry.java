package app.export.res.contrib;

import java.util.ArrayList;
import java.util.List;

import m.a.Observable;
import m.a.h_2;
import m.a.m_2;

import p.Unit;
import p.g0.c.Function2;
import p.g0.d.Intrinsics;

/** Collects the streams of contributors that are applied to a state builder. */
public final class ContributorRegistry<R, B extends StateBuilder2<R>> {

  /**
   * Streams are kept in registration order; nothing is subscribed here.
   */
  private final List<Observable<Contributor<R, B>>> contributors;

  /**
   * Returns the live list, so callers can add or remove registered streams.
   */
  public final List<Observable<Contributor<R, B>>> getContributors() {
    return this.contributors;
  }

  /** Registers a stream that applies {@code contributeToState} to the builder for each value. */
  public final <T> void contributeFromObservable(
      m_2<T> $this$invoke, Function2<? super B, ? super T, Unit> contributeToState) {
    Intrinsics.h($this$invoke, "$this$invoke");
    Intrinsics.h(contributeToState, "contributeToState");
    // The source is converted to an observable so both kinds of source share one list type.
    Observable<T> observable = $this$invoke.toObservable();
    Intrinsics.d(observable, "toObservable()");
    List<Observable<Contributor<R, B>>> list = this.getContributors();
    // Mapping is lazy; contributeToState runs only after the stream is subscribed and a builder
    // applied.
    Observable mapped = observable.map(new ContributorMapper<>(contributeToState));
    Intrinsics.d(mapped, "this.map {\n            o\u2026}\n            }\n        }");
    list.add(mapped);
  }

  /** Registers a stream that applies {@code contributeToState} to the builder for each value. */
  public final <T> void contributeFromSingle(
      h_2<T> $this$invoke, Function2<? super B, ? super T, Unit> contributeToState) {
    Intrinsics.h($this$invoke, "$this$invoke");
    Intrinsics.h(contributeToState, "contributeToState");
    Observable<T> observable = $this$invoke.toObservable();
    Intrinsics.d(observable, "toObservable()");
    List<Observable<Contributor<R, B>>> list = this.getContributors();
    Observable mapped = observable.map(new ContributorMapper<>(contributeToState));
    Intrinsics.d(mapped, "this.map {\n            o\u2026}\n            }\n        }");
    list.add(mapped);
  }

  public ContributorRegistry() {
    this.contributors = new ArrayList<>();
  }
}
