/*
 * Turns each loading flag from the view model's loading subject into a Contributor that writes it
 * into the profile state builder as the log-out-in-progress flag.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

public final class NotificationsStateMapper<T, R> implements Function<T, R> {
  @Override
  public final R apply(final T value) {
    return (R) new Contributor() {
      @Override
      public void contribute(@NotNull ViewStateBuilder stateBuilder) {
        Boolean loading = (Boolean) value;
        // The cast relies on the builder being a ProfileViewState.Builder, which
        // StateBuilderFactory supplies.
        ProfileViewState.Builder builder = (ProfileViewState.Builder) stateBuilder;
        builder.setLogOutInProgress(loading);
      }
    };
  }

}
