package app.export.res.contrib;

/** Handles values of type {@code T}. */
public interface StateHandler<T> {

  void handle(T value);
}
