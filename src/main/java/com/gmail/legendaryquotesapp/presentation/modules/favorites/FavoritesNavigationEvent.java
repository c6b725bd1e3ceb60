/*
 * Closed set of one-shot navigation events that FavoritesViewModel posts: OpenSettings and
 * CloseScreen, each held as a single shared instance.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FavoritesNavigationEvent {
   /**
    * The private constructor keeps other classes from subclassing. The nested classes go through
    * the public overload that takes a DefaultConstructorMarker, passing null.
    */
   private FavoritesNavigationEvent() {
   }

   public FavoritesNavigationEvent(DefaultConstructorMarker marker) {
      this();
   }

   public static final class OpenSettings extends FavoritesNavigationEvent {
      public static final FavoritesNavigationEvent.OpenSettings INSTANCE = new FavoritesNavigationEvent.OpenSettings();

      private OpenSettings() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class CloseScreen extends FavoritesNavigationEvent {
      public static final FavoritesNavigationEvent.CloseScreen INSTANCE = new FavoritesNavigationEvent.CloseScreen();

      private CloseScreen() {
         super((DefaultConstructorMarker)null);
      }
   }
}
