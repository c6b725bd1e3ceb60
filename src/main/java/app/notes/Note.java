/*
 * Read-only view of a note tied to a quote, with timestamps.
 */
package app.notes;

import java.util.Date;

public interface Note {
  String getId();

  String getRelatedQuoteId();

  String getTitle();

  String getText();

  Date getCreatedAt();

  Date getUpdatedAt();
}
