/*
 * Shows a BaseDialog and then applies its size, with a variant that substitutes -2 for masked
 * sizes.
 */
package app.base.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogWindowKt {
   public static final void showWithSize(BaseDialog dialog, int width, int height) {
      Intrinsics.checkParameterIsNotNull(dialog, "$this$showWithSize");
      dialog.show();
      dialog.applyMinSize(width, height);
   }

   // Bits of defaultsMask mark the sizes that fall back to wrap_content (-2)
   public static void showWithSizeDefault(BaseDialog dialog, int width, int height, int defaultsMask, Object marker) {
      // For example mask 1 with height 600 shows with width -2 and height 600, and applyMinSize
      // then lifts -2 to minWidth if one is set.
      if ((defaultsMask & 1) != 0) {
         width = -2;
      }

      if ((defaultsMask & 2) != 0) {
         height = -2;
      }

      showWithSize(dialog, width, height);
   }
}
