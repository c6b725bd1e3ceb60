/*
 * A Kotlin property reference to ImageFormat.extension. get returns the format's extension string,
 * and the metadata methods name that property for reflection. ProjectNameFieldView wraps INSTANCE
 * in a FunctionMapper to turn format emissions into extensions.
 */
package app.export.size;

import app.query.ImageFormat;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;

final class FileFormatExtensionProperty extends PropertyReference1 {
   @Override
   public Object get(Object format) {
      return ((ImageFormat)format).getExtension();
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ImageFormat.class);
   }

   @Override
   public String getName() {
      return "extension";
   }

   @Override
   public String getSignature() {
      return "getExtension()Ljava/lang/String;";
   }

   FileFormatExtensionProperty() {
   }

   public static final kotlin.reflect.KProperty1 INSTANCE = new FileFormatExtensionProperty();
}
