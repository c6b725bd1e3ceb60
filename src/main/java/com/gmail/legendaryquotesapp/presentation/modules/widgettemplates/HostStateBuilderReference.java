/*
 * A stateless two-argument function, shared as a single instance, that copies a UiState load
 * result onto a WidgetTemplatesViewState builder. The view model registers it with
 * contributeFromSingle, so each emitted load state becomes the builder's load state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.state.result.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class HostStateBuilderReference extends Lambda implements Function2 {
   public static final HostStateBuilderReference INSTANCE = new HostStateBuilderReference();

   public final void applyState(WidgetTemplatesViewState.Builder $receiver, UiState it) {
      $receiver.setLoadState(it);
   }

   @Override
   public Object invoke(Object builder, Object loadState) {
      this.applyState((WidgetTemplatesViewState.Builder) builder, (UiState) loadState);
      return Unit.INSTANCE;
   }

   HostStateBuilderReference() {
      // The arity of 2 matches the builder and load-state arguments taken by invoke.
      super(2);
   }
}
