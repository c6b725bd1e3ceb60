/*
 * Kotlin function reference to the no-argument constructor of PodcastsViewState.Builder. Each
 * invoke() returns a new, separate Builder, and the name, owner and signature overrides describe
 * that constructor for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EmptyStateFactory extends FunctionReference implements Function0 {
   public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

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

   EmptyStateFactory() {
      // Arity 0 with no bound receiver, so the one shared INSTANCE can serve every caller.
      super(0);
   }
}
