/*
 * Output formats an export can request; ImageExporter accepts only PNG.
 */
package app.export.writer;

public enum ImageFormat {
    JPEG,
    PNG
}
