package app.export.res.contrib;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a one-argument function to the Contributor interface.
 */
public final class LambdaContributor implements Contributor {

  final Function1 contributer;

  @Override
  public void contribute(StateBuilder2 stateBuilder) {
    // A null builder fails here before the function is called.
    Intrinsics.h(stateBuilder, "stateBuilder");
    this.contributer.invoke(stateBuilder);
  }

  LambdaContributor(Function1 contributer) {
    this.contributer = contributer;
  }
}
