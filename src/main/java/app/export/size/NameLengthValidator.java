/*
 * An RxJava mapping function that turns a name and format pair into the validity flag of the
 * project name field.
 */
package app.export.size;

import app.query.ImageFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

final class NameLengthValidator<T, R> implements io.reactivex.functions.Function<T, R> {
   // Valid when the name is non-empty and name + "." + extension stays below 127 characters
   public final boolean isValidNameAndFormat(Pair<String, ? extends ImageFormat> pair) {
      Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
      String name = pair.component1();
      ImageFormat format = pair.component2();
      boolean nameLengthValid = name.length() > 0;
      // For "report" with the extension "png", 6 + 1 + 3 = 10 passes. An empty name fails the
      // first check whatever the total length.
      boolean totalLengthValid = name.length() + 1 + format.getExtension().length() < 127;
      boolean valid;
      if (nameLengthValid && totalLengthValid) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   @Override
   public Object apply(Object value) {
      // The unchecked cast means any input that is not a Pair fails with ClassCastException.
      return isValidNameAndFormat((Pair) value);
   }

   NameLengthValidator() {
   }

   public static final NameLengthValidator INSTANCE = new NameLengthValidator<>();
}
