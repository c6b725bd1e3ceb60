package com.gmail.legendaryquotesapp.core.architecture.state;

/** Assembles a view state of type {@code T}; contributors set its parts, then it is built. */
public interface ViewStateBuilder<T> {

  T build();
}
