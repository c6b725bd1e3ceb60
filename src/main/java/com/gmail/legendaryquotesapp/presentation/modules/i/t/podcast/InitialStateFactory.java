/*
 * Kotlin function reference to the no-argument PodcastsViewState.Builder constructor. It is used
 * to seed the StateBuilder, and every invoke() yields a fresh Builder, so callers never share
 * builder state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class InitialStateFactory extends FunctionReference implements Function0 {
   public static final InitialStateFactory INSTANCE = new InitialStateFactory();

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(PodcastsViewState.Builder.class);
   }

   @Override
   public final String getSignature() {
      return "<init>()V";
   }

   @Override
   public final PodcastsViewState.Builder invoke() {
      return new PodcastsViewState.Builder();
   }

   InitialStateFactory() {
      // Arity 0 and no bound receiver, which is why the single static INSTANCE is enough.
      super(0);
   }
}
