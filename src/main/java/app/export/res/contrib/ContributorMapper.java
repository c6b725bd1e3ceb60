package app.export.res.contrib;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Maps each value to a contributor that passes the state builder and that value to the action. */
public final class ContributorMapper<T, R> implements Function<T, R> {

  final Function2 contributeAction;

  @Override
  public final R apply(final T value) {
    return (R)(new Contributor() {
      @Override
      public void contribute(com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder stateBuilder) {
        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
        // Applies the action later, whenever a builder is supplied, not at mapping time.
        ContributorMapper.this.contributeAction.invoke(stateBuilder, value);
      }
    });
  }

  public ContributorMapper(Function2 contributeAction) {
    this.contributeAction = contributeAction;
  }
}
