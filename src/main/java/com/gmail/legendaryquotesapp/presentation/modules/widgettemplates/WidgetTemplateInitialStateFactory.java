/*
 * A zero-argument function, shared as one instance, that returns a new, empty
 * WidgetTemplatesViewState.Builder each time it is invoked. The view model gives it to
 * StateBuilder as the factory for fresh builders. The name and signature methods describe a
 * no-argument constructor for reflection only.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class WidgetTemplateInitialStateFactory extends FunctionReference implements Function0 {
   public static final WidgetTemplateInitialStateFactory INSTANCE = new WidgetTemplateInitialStateFactory();

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(WidgetTemplatesViewState.Builder.class);
   }

   @Override
   public final String getSignature() {
      return "<init>()V";
   }

   @Override
   public final WidgetTemplatesViewState.Builder invoke() {
      // A new builder is created on every call, so states built from separate invocations never
      // share a builder.
      return new WidgetTemplatesViewState.Builder();
   }

   WidgetTemplateInitialStateFactory() {
      // The arity of 0 matches invoke, which takes no arguments.
      super(0);
   }
}
