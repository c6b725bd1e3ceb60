/*
 * Widget record that Realm persists under the class name WidgetProperties, with each field stored
 * in a column named without the underscore. The WidgetSettings getters expose the fields. The
 * integer id is the primary key and has no setter, so it is fixed when Companion.create copies a
 * WidgetSettings into a new unmanaged instance. After that, only setDimensions and setProjectId
 * change a row. On a managed object they must be called inside a Realm write transaction.
 */
package app.widget.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

@RealmClass("WidgetProperties")
public class RealmWidgetProperties extends RealmObject implements WidgetSettings {

  public static final Companion Companion = new Companion();

  /**
   * Because this is the primary key, insertOrUpdate with an id that is already stored replaces
   * that row instead of adding a second one.
   */
  @PrimaryKey
  @RealmField(name = "id")
  private int _id;

  @RealmField(name = "minWidth")
  private int _minWidth;

  @RealmField(name = "minHeight")
  private int _minHeight;

  @RealmField(name = "maxWidth")
  private int _maxWidth;

  @RealmField(name = "maxHeight")
  private int _maxHeight;

  /**
   * Null means the widget has no connected project. ClearProjectIdTransaction resets it to null.
   */
  @RealmField(name = "connectedProjectId")
  private String _connectedProjectId;


  @Override
  public int getId() {
    return _id;
  }

  @Override
  public int getMinWidth() {
    return _minWidth;
  }

  @Override
  public int getMinHeight() {
    return _minHeight;
  }

  @Override
  public int getMaxWidth() {
    return _maxWidth;
  }

  @Override
  public int getMaxHeight() {
    return _maxHeight;
  }

  @Override
  public String getConnectedProjectId() {
    return _connectedProjectId;
  }


  /**
   * All four bounds are written together, and no ordering between min and max is enforced.
   */
  public final void setDimensions(int minWidth, int minHeight, int maxWidth, int maxHeight) {
    _minWidth = minWidth;
    _minHeight = minHeight;
    _maxWidth = maxWidth;
    _maxHeight = maxHeight;
  }

  public final void setProjectId(String projectId) {
    _connectedProjectId = projectId;
  }


  public static final class Companion {
    private Companion() {
    }

    /**
     * Copies every getter into a new unmanaged object, which is only stored once passed to a call
     * such as insertOrUpdate.
     */
    public final RealmWidgetProperties create(WidgetSettings widgetProperties) {
      RealmWidgetProperties widget = new RealmWidgetProperties();
      widget._id = widgetProperties.getId();
      widget._minWidth = widgetProperties.getMinWidth();
      widget._minHeight = widgetProperties.getMinHeight();
      widget._maxWidth = widgetProperties.getMaxWidth();
      widget._maxHeight = widgetProperties.getMaxHeight();
      widget._connectedProjectId = widgetProperties.getConnectedProjectId();
      return widget;
    }
  }
}
