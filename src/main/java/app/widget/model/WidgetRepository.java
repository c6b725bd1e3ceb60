package app.widget.model;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Reactive access to stored widget settings, keyed by the application widget id.
 */
public interface WidgetRepository {

  /**
   * @param widgetId application widget id
   * @return widget with given widgetId if exists
   */
  Flowable<WidgetSettings> getWidgetById(int widgetId);

  /**
   * @param widgetId application widget id
   * @return single widget obtained from the given widgetId or it inserts new one if does not exist
   */
  Single<? extends WidgetSettings> getWidgetByIdOrInsert(int widgetId);

  /**
   * Updates widget dimensions, creating the widget first if it does not exist.
   *
   * @param widgetId application widget id to update
   */
  Completable updateDimensions(int widgetId, int minWidth, int minHeight, int maxWidth, int maxHeight);

  /**
   * @return all the available widgets
   */
  Flowable<? extends List<WidgetSettings>> getAllWidgets();

  /**
   * @param projectId project id to query widget for
   */
  Single<Integer> getFirstWidgetIdByProject(String projectId);

  /**
   * Deletes given widgets by the list of their ids.
   */
  Completable deleteWidgets(List<Integer> widgetIds);

  /**
   * Deletes all widgets from the database.
   */
  Completable deleteAllWidgets();

  /**
   * Sets project id for given widget.
   */
  Completable setWidgetProjectId(int widgetId, String projectId);

  /**
   * Clears the project id of all widgets connected to given projectId
   */
  Completable clearProjectWidgets(String projectId);
}
