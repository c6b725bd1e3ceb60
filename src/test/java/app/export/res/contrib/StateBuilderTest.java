/*
 * Checks that StateBuilder builds a new String state each time a contributed source emits, running
 * the static contributors and the source's contributor on a new TextBuilder, and that a
 * StateBuilder that has been built refuses a merge.
 */
package app.export.res.contrib;

import static org.junit.Assert.assertThrows;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import io.reactivex.observers.TestObserver;
import io.reactivex.processors.PublishProcessor;
import java.util.Collections;
import kotlin.Unit;
import org.junit.Test;

public class StateBuilderTest {

  /** Builds "title:count" from what the contributors set on it. */
  private static final class TextBuilder implements ViewStateBuilder<String> {
    /**
     * Starts empty, so a state built without the static contributor would read ":count".
     */
    String title = "";
    int count;

    @Override
    public String build() {
      return title + ":" + count;
    }
  }

  @Test
  public void eachEmissionBuildsAFreshStateFromEveryContributorAndBuiltBuildersRefuseChanges() {
    PublishProcessor<Integer> counts = PublishProcessor.create();
    StateBuilder<String, TextBuilder> builder = new StateBuilder<>(TextBuilder::new,
        () -> Collections.<Contributor<String, TextBuilder>>singletonList(b -> b.title = "quotes"));
    builder.configureSources(registry -> {
      // contributeFromSingle writes each processor value into the builder's count; the lambdas
      // return Unit because they implement Kotlin function types.
      registry.contributeFromSingle(counts, (b, count) -> {
        b.count = count;
        return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
    });

    TestObserver<String> states = builder.build().test();
    counts.onNext(1);
    counts.onNext(2);

    // Both states carry the title, so each emission started from a new builder with the static
    // contributor applied again.
    states.assertValues("quotes:1", "quotes:2");
    // The merge is attempted after build() was called on this builder.
    assertThrows(IllegalStateException.class, () -> builder.merge(new StateBuilder<>(TextBuilder::new, null)));
  }
}
