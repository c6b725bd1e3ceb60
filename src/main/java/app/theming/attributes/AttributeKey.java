/*
 * Identifies an applier by attribute name, value class and view class. Equality and hashing cover
 * all three fields, so keys can serve as map keys. MapApplierResolver reads the classes through
 * the getters to match keys either exactly or by supertype.
 */
package app.theming.attributes;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeKey<T, V extends View> {

  private final String attributeName;
  private final Class<T> valueClass;
  private final Class<V> baseViewClass;

  public AttributeKey(String attributeName, Class<T> valueClass, Class<V> baseViewClass) {
    Intrinsics.checkParameterIsNotNull(attributeName, "attributeName");
    Intrinsics.checkParameterIsNotNull(valueClass, "valueClass");
    Intrinsics.checkParameterIsNotNull(baseViewClass, "baseViewClass");
    this.attributeName = attributeName;
    this.valueClass = valueClass;
    this.baseViewClass = baseViewClass;
  }

  public final String getAttributeName() {
    return this.attributeName;
  }

  public final Class<V> getBaseViewClass() {
    return this.baseViewClass;
  }

  public final Class<T> getValueClass() {
    return this.valueClass;
  }

  /**
   * Two keys are equal only when name, value class and view class all match, so a view subclass
   * gives a different key.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AttributeKey) {
        AttributeKey that = (AttributeKey) other;
        if (Intrinsics.areEqual(this.attributeName, that.attributeName) && Intrinsics.areEqual(this.valueClass, that.valueClass) && Intrinsics.areEqual(this.baseViewClass, that.baseViewClass)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    String name = this.attributeName;
    int baseViewHash = 0;
    int nameHash;
    if (name != null) {
      nameHash = name.hashCode();
    } else {
      nameHash = 0;
    }

    Class clazz = this.valueClass;
    int valueHash;
    if (clazz != null) {
      valueHash = clazz.hashCode();
    } else {
      valueHash = 0;
    }

    clazz = this.baseViewClass;
    if (clazz != null) {
      baseViewHash = clazz.hashCode();
    }

    // Uses the standard 31-based combination; with hashes 1, 2 and 3 for name, value class and
    // view class, the result is (1*31+2)*31+3 = 1026, and overflow wraps silently.
    return (nameHash * 31 + valueHash) * 31 + baseViewHash;
  }

  public String toString() {
    return "AttributeKey(attributeName=" + this.attributeName + ", valueClass=" + this.valueClass + ", baseViewClass=" + this.baseViewClass + ")";
  }
}
