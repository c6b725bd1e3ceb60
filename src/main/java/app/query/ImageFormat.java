/*
 * Image formats a query can request, each carrying its lowercase file extension.
 */
package app.query;

public enum ImageFormat {
   JPEG("jpeg"),
   PNG("png");

   private final String extension;

   private ImageFormat(String extension) {
      this.extension = extension;
   }

   public final String getExtension() {
      return this.extension;
   }
}
