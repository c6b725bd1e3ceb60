/*
 * Read-only view of a stored profile change: its identity, serialized data, two timestamps and
 * activeChanges flag.
 */
package app.profile.changes;

import java.util.Date;

public interface ProfileChangeEntry {
    boolean getActiveChanges();

    String getCategory();

    Date getCreatedAt();

    String getGroup();

    String getId();

    String getSerializedData();

    Date getUpdatedAt();
}
