package app.export.size;

import app.query.ImageFormat;
import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.KDeclarationContainer;

/**
 * Property reference for ImageFormat.extension, used to map format emissions to extension strings.
 */
final class FileFormatExtensionProperty extends y {
   @Override
   public Object get(Object format) {
      // The extension has no leading dot; callers add "." themselves.
      return ((ImageFormat)format).getExtension();
   }

   @Override
   public KDeclarationContainer n() {
      return Reflection.b(ImageFormat.class);
   }

   @Override
   public String getName() {
      return "extension";
   }

   @Override
   public String p() {
      return "getExtension()Ljava/lang/String;";
   }

   FileFormatExtensionProperty() {
   }

   public static final p.k0.i_2 INSTANCE = new FileFormatExtensionProperty();
}
