/*
 * Marks whether a font belongs to the free set or the premium set.
 */
package app.font.model;

public enum FontType {
  FREE, PREMIUM
}
