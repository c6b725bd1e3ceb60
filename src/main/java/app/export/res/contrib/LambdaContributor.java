/*
 * Adapts a one-argument function into a Contributor. contribute checks that the builder is
 * non-null, then passes it to the stored function and discards the function's return value.
 */
package app.export.res.contrib;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaContributor implements Contributor {

  final Function1 contributer;

  @Override
  public void contribute(com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder stateBuilder) {
    Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
    this.contributer.invoke(stateBuilder);
  }

  LambdaContributor(Function1 contributer) {
    this.contributer = contributer;
  }
}
