package app.query;

import app.query.ExportFormat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ExportFormatKt {
   public static final ExportFormat toExportFormat(ImageFormat $this$toExportFormat) {
      Intrinsics.checkParameterIsNotNull($this$toExportFormat, "$this$toExportFormat");
      ExportFormat format;
      // Any ordinal missing from the table reads as 0 and throws NoWhenBranchMatchedException.
      switch(ExportFormatSwitchMap.$EnumSwitchMapping$0[$this$toExportFormat.ordinal()]) {
      case 1:
         format = ExportFormat.JPEG;
         break;
      case 2:
         format = ExportFormat.PNG;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return format;
   }
}
