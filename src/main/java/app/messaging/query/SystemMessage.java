/*
 * Read-only view of a stored message: its id, type key, payload and creation time.
 */
package app.messaging.query;

import app.MessageType;

import java.util.Date;

public interface SystemMessage {
    Date getCreatedAt();

    String getId();

    MessageType getKey();

    String getPayload();
}
