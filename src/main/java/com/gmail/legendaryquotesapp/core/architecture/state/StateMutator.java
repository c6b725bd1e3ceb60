package com.gmail.legendaryquotesapp.core.architecture.state;

/**
 * Changes one part of a view state; a view model keeps one per part and calls it with the new value.
 */
public interface StateMutator<T> extends app.export.res.contrib.StateHandler<T> {

  void mutate(T value);

  /** The names the view models call it by. */
  default void handle(T value) {
    mutate(value);
  }

  default void updateState(T value) {
    mutate(value);
  }
}
