/*
 * The ordinals 0 to 2 are the wire values both sent and parsed, so the order of the constants
 * matters.
 */
package app.media.model;

public enum MediaType {
  PODCAST,
  BOOK,
  VIDEO
}
