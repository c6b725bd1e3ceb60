/*
 * Declares a test of whether two values should be treated as equivalent.
 */
package app.theming;

public interface ValueComparator {
  boolean areEquivalent(Object value1, Object value2);
}
