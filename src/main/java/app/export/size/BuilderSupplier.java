/*
 * A Kotlin zero-argument lambda that returns a new, empty ExportFormData.Builder on every call.
 * ExportDialogController hands the shared INSTANCE to the export FormDialog.
 */
package app.export.size;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BuilderSupplier extends Lambda<ExportFormData.Builder> implements Function0<ExportFormData.Builder> {
   @Override
   public final ExportFormData.Builder invoke() {
      return new ExportFormData.Builder();
   }

   BuilderSupplier() {
      super(0);
   }

   public static final BuilderSupplier INSTANCE = new BuilderSupplier();
}
