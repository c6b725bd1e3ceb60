/*
 * Converts change data between objects and their string form, in both directions.
 */
package app.profile.changes;

public interface ProfileChangeSerializer {
    Object deserialize(String serialized);

    String serialize(Object data);
}
