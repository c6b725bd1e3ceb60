package app.export.res.contrib;

import m.a.h0.Function;

import p.g0.c.Function2;
import p.g0.d.Intrinsics;

/** Maps each value to a contributor that passes the state builder and that value to the action. */
public final class ContributorMapper<T, R> implements Function<T, R> {

  final Function2 contributeAction;

  @Override
  public final R apply(final T value) {
    return (R)(new Contributor() {
      @Override
      public void contribute(StateBuilder2 stateBuilder) {
        Intrinsics.h(stateBuilder, "stateBuilder");
        // Applies the action later, whenever a builder is supplied, not at mapping time.
        ContributorMapper.this.contributeAction.invoke(stateBuilder, value);
      }
    });
  }

  public ContributorMapper(Function2 contributeAction) {
    this.contributeAction = contributeAction;
  }
}
