/*
 * Holds an image URL, a required target ImageView and an optional background ImageView as final
 * fields, and compares, hashes and prints instances by all three.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ContentImageHookData {
   private final String url;
   private final ImageView target;
   private final ImageView backgroundTarget;

   /**
    * If url or target is null, checkNotNullParameter throws before any field is set;
    * backgroundTarget may be null.
    */
   public ContentImageHookData(String url, ImageView target, ImageView backgroundTarget) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(target, "target");
      this.url = url;
      this.target = target;
      this.backgroundTarget = backgroundTarget;
   }

   public final ImageView getBackgroundTarget() {
      return this.backgroundTarget;
   }

   public final ImageView getTarget() {
      return this.target;
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ContentImageHookData) {
            ContentImageHookData data = (ContentImageHookData)other;
            // Intrinsics.areEqual treats two nulls as equal, so two instances that both lack a
            // background view can still match.
            return Intrinsics.areEqual(this.url, data.url) && Intrinsics.areEqual(this.target, data.target) && Intrinsics.areEqual(this.backgroundTarget, data.backgroundTarget);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String urlValue = this.url;
      // Starting at zero means a null background adds nothing to the final sum.
      int backgroundHash = 0;
      int partHash;
      if (urlValue != null) {
         partHash = urlValue.hashCode();
      } else {
         partHash = 0;
      }

      // The hash is computed as (h(url)*31 + h(target))*31 + h(background). For example, hashes 1
      // and 2 with a null background give (31+2)*31+0 = 1023.
      int result = partHash * 31;
      ImageView view = this.target;
      if (view != null) {
         partHash = view.hashCode();
      } else {
         partHash = 0;
      }

      result = (result + partHash) * 31;
      view = this.backgroundTarget;
      if (view != null) {
         backgroundHash = view.hashCode();
      }

      return result + backgroundHash;
   }

   @Override
   public String toString() {
      return "ContentImageHookData(url=" + this.url + ", target=" + this.target + ", backgroundTarget=" + this.backgroundTarget + ")";
   }
}
