package app.export.res.contrib;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

/** Builds a result of type {@code T}. */
public interface StateBuilder2<T> extends ViewStateBuilder<T> {

  T build();
}
