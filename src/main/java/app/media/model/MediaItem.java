/*
 * Read-only view of a media entry: identity, text, author, type, links and category ids.
 */
package app.media.model;

import java.util.Date;
import java.util.List;

public interface MediaItem {
  String getId();

  String getName();

  String getImage();

  String getDescription();

  Date getUpdateTime();

  String getAuthorId();

  MediaType getType();

  List<MediaLink> getLinks();

  List<String> getCategoryIds();
}
