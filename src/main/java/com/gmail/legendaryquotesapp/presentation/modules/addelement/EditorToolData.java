/*
 * Immutable description of one editor tool: its id, order, icon and title resource ids, and a
 * Provider for the fragment that implements it. equals and hashCode cover all five fields, so two
 * entries match only when they also hold equal providers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class EditorToolData {
   /**
    * Compared with Intrinsics.areEqual, which falls back to the provider's own equals.
    */
   private final Provider<? extends EditorBaseFragment> module;
   private final int iconResource;
   private final int id;
   private final int order;
   private final int titleResource;

   public final int getIconResource() {
      return this.iconResource;
   }

   public final int getId() {
      return this.id;
   }

   public final Provider<? extends EditorBaseFragment> getModule() {
      return this.module;
   }

   public final int getOrder() {
      return this.order;
   }

   public final int getTitleResource() {
      return this.titleResource;
   }

   public EditorToolData(int id, int order, int iconResource, int titleResource, Provider<? extends EditorBaseFragment> module) {
      Intrinsics.checkParameterIsNotNull(module, "module");
      this.id = id;
      this.order = order;
      this.iconResource = iconResource;
      this.titleResource = titleResource;
      this.module = module;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      done: {
         if (this != other) {
            matches: {
               if (other instanceof EditorToolData) {
                  EditorToolData that = (EditorToolData)other;
                  // All four ints must match before the providers are compared.
                  if (this.id == that.id && this.order == that.order && this.iconResource == that.iconResource && this.titleResource == that.titleResource && Intrinsics.areEqual(this.module, that.module)) {
                     break matches;
                  }
               }

               result = false;
               break done;
            }
         }

         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // A 31-based fold over the four ints. For example, id 1, order 2, icon 3 and title 4 give
      // ((33*31+3)*31+4)*31 = 986110 before the module's hash is added. Large resource ids wrap
      // around in int arithmetic without error.
      int result = (((this.id * 31 + this.order) * 31 + this.iconResource) * 31 + this.titleResource) * 31;
      Provider<? extends EditorBaseFragment> module = this.module;
      return result + (module != null ? module.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "EditorToolData(id=" + this.id + ", order=" + this.order + ", iconResource=" + this.iconResource + ", titleResource=" + this.titleResource + ", module=" + this.module + ")";
   }
}
