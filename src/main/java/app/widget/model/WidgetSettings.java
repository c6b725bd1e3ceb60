/*
 * Read-only view of a widget's id, size bounds and connected project id.
 */
package app.widget.model;

public interface WidgetSettings {

  int getId();

  int getMinWidth();

  int getMinHeight();

  int getMaxWidth();

  int getMaxHeight();

  String getConnectedProjectId();
}
