package app.export.res.contrib;

/** Builds a result of type {@code T}. */
public interface StateBuilder2<T> {

  T build();
}
