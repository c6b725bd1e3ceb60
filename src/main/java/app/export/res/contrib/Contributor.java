/*
 * Defines a one-method hook that receives a state builder and adds to it. The shared companion's
 * fromLambda wraps a plain one-argument function as such a hook by returning a LambdaContributor,
 * and it rejects a null function.
 */
package app.export.res.contrib;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Contributes to the state being assembled by a {@link ViewStateBuilder}. */
public interface Contributor<T, B extends ViewStateBuilder<T>> {

  /**
   * Interface fields are implicitly static and final, so every use shares the single companion
   * instance created in its static block.
   */
  Contributor.Companion companion = Contributor.Companion.INSTANCE;

  void contribute(B stateBuilder);

  final class Companion {
    static final Contributor.Companion INSTANCE;

    /** Wraps a function as a contributor. */
    public final <T, B extends ViewStateBuilder<T>> Contributor<T, B> fromLambda(
        Function1<? super B, Unit> contributer) {
      Intrinsics.checkParameterIsNotNull(contributer, "contributer");
      return new LambdaContributor(contributer);
    }

    private Companion() {}

    static {
      INSTANCE = new Contributor.Companion();
    }
  }
}
