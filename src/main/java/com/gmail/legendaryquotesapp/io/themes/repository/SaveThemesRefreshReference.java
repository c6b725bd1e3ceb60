/*
 * Bound function reference to ThemesDb.saveThemes, which refreshThemes uses for the branch that
 * saves themes fetched from the API. The constructor stores the database as the receiver, and
 * invoke returns the Completable that saves the given list.
 */
package com.gmail.legendaryquotesapp.io.themes.repository;

import java.util.List;

import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.io.themes.ThemesDb;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;

final class SaveThemesRefreshReference extends FunctionReference implements Function1 {

   public final Completable invoke(List<? extends Theme> p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      // Rejects a null list before calling the stored ThemesDb; the save itself runs only when the
      // returned Completable is subscribed.
      return ((ThemesDb)this.receiver).saveThemes(p1);
   }

   @Override
   public Object invoke(Object p1) {
      // Untyped entry point reached through FunctionMapper; because of erasure, the element type
      // goes unchecked here.
      return invoke((List<? extends Theme>) p1);
   }

   SaveThemesRefreshReference(ThemesDb themesDb) {
      // Binds the database as the receiver with arity 1.
      super(1, themesDb);
   }

   @Override
   public final String getName() {
      return "saveThemes";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ThemesDb.class);
   }

   @Override
   public final String getSignature() {
      return "saveThemes(Ljava/util/List;)Lio/reactivex/Completable;";
   }
}
