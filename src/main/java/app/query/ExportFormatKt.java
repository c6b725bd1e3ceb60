/*
 * Maps the query package's ImageFormat to the export writer's ImageFormat of the same name by
 * looking up the constant's ordinal in ExportFormatSwitchMap, so JPEG becomes JPEG and PNG becomes
 * PNG.
 */
package app.query;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ExportFormatKt {
   public static final app.export.writer.ImageFormat toExportFormat(ImageFormat $this$toExportFormat) {
      Intrinsics.checkParameterIsNotNull($this$toExportFormat, "$this$toExportFormat");
      app.export.writer.ImageFormat format;
      switch(ExportFormatSwitchMap.$EnumSwitchMapping$0[$this$toExportFormat.ordinal()]) {
      case 1:
         format = app.export.writer.ImageFormat.JPEG;
         break;
      case 2:
         format = app.export.writer.ImageFormat.PNG;
         break;
      default:
         // Reached only for an ordinal that the table leaves at 0, meaning a constant that has no
         // entry in ExportFormatSwitchMap.
         throw new NoWhenBranchMatchedException();
      }

      return format;
   }
}
