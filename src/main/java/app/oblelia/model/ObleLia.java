/*
 * Read-only view of one tip: its identifier, topic, start and end dates, migration ids and slides.
 */
package app.oblelia.model;

import java.util.Date;
import java.util.List;

public interface ObleLia {

  String getId();

  Date getEndTime();

  Date getStartTime();

  String getTopic();

  List<String> getMigrationIds();

  List<String> getSlides();
}
