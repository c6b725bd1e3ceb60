/*
 * Small array helpers: an in-place swap of two floats, and a comma-joined string of any array's
 * elements.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayUtils {
   // Swaps two elements of the array in place.
   public static final void swap(float[] floatArray, int first, int second) {
      Intrinsics.checkParameterIsNotNull(floatArray, "floatArray");
      // An index outside the array throws ArrayIndexOutOfBoundsException before anything is
      // written.
      float temp = floatArray[first];
      floatArray[first] = floatArray[second];
      floatArray[second] = temp;
   }

   public static final String toDescriptiveString(Object[] $this$toDescriptiveString) {
      Intrinsics.checkParameterIsNotNull($this$toDescriptiveString, "$this$toDescriptiveString");
      int index = 0;
      String descriptor = "";

      for(Object item : $this$toDescriptiveString) {
         // Example: [1, null, "a"] gives "1,null,a" with no spaces, and an empty array yields an
         // empty string.
         descriptor = index == 0 ? String.valueOf(item) : descriptor + "," + item;
         ++index;
      }

      return descriptor;
   }
}
