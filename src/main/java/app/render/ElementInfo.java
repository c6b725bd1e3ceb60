/*
 * Exposes a render element's type, id, and its hidden and selected flags.
 */
package app.render;

public interface ElementInfo {

  RenderElement.Type getType();

  String getId();

  boolean isHidden();

  boolean isSelected();
}
