/*
 * Immutable value holding the elements to render with the viewport width and height they belong
 * to. copy builds a new instance from the three values given. copy$default lets a caller pass a
 * bit mask choosing which fields to take from the current instance instead.
 */
package app.render;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class RenderData implements Serializable {

  private final List<RenderElement> elements;
  private final float viewPortWidth;
  private final float viewPortHeight;

  public RenderData(List<? extends RenderElement> elements, float viewPortWidth, float viewPortHeight) {
    // The cast only widens the element type; the same list object is stored, not a copy, so later
    // changes to it show through getElements, equals and hashCode.
    this.elements = (List<RenderElement>) elements;
    this.viewPortWidth = viewPortWidth;
    this.viewPortHeight = viewPortHeight;
  }

  public final List<RenderElement> getElements() {
    return elements;
  }

  public final float getViewPortHeight() {
    return viewPortHeight;
  }

  public final float getViewPortWidth() {
    return viewPortWidth;
  }

  // Each set bit of the mask keeps the current value instead of the passed one
  public static RenderData copy$default(RenderData data, List elements, float viewPortWidth,
      float viewPortHeight, int mask, Object marker) {
    // Example: mask 5 (bits 1 and 4) keeps the current elements and height and takes only the
    // passed width; mask 0 uses all three passed values.
    return data.copy((mask & 1) != 0 ? data.elements : elements,
        (mask & 2) != 0 ? data.viewPortWidth : viewPortWidth,
        (mask & 4) != 0 ? data.viewPortHeight : viewPortHeight);
  }

  public final RenderData copy(List<? extends RenderElement> elements, float viewPortWidth, float viewPortHeight) {
    return new RenderData(elements, viewPortWidth, viewPortHeight);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other instanceof RenderData) {
      RenderData anotherInstance = (RenderData) other;
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
      return Objects.equals(elements, anotherInstance.elements)
          && Float.compare(viewPortWidth, anotherInstance.viewPortWidth) == 0
          && Float.compare(viewPortHeight, anotherInstance.viewPortHeight) == 0;
    }

    return false;
  }

  @Override
  public int hashCode() {
    int result = Objects.hashCode(elements);
    // floatToIntBits gives the same split as Float.compare in equals, so equal instances always
    // hash alike.
    result = 31 * result + Float.floatToIntBits(viewPortWidth);
    result = 31 * result + Float.floatToIntBits(viewPortHeight);
    return result;
  }

  @Override
  public String toString() {
    return "RenderData(" +
        "elements=" + elements + ", " +
        "viewPortWidth=" + viewPortWidth + ", " +
        "viewPortHeight=" + viewPortHeight +
        ")";
  }
}
