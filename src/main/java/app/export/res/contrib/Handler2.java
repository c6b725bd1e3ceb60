package app.export.res.contrib;

/** Handles values of type {@code T}. */
public interface Handler2<T> {

  void handle(T value);
}
