/*
 * Gson model whose JSON key "noteById" maps each string key to a SingleNoteEntry. The field and
 * getter are named noteIdById, so renaming them leaves the wire format unchanged, but editing the
 * annotation does not.
 */
package app.profile.changes;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NotesEntry {
    @SerializedName("noteById")
    private Map<String, SingleNoteEntry> noteIdById;

    public final Map<String, SingleNoteEntry> getNoteIdById() {
        return this.noteIdById;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotesEntry) {
                NotesEntry notesEntry = (NotesEntry) obj;
                if (Intrinsics.areEqual(this.noteIdById, notesEntry.noteIdById)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, SingleNoteEntry> map = this.noteIdById;
        // A null map hashes to 0, consistent with equals treating two null maps as equal.
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NotesEntry(noteIdById=" + this.noteIdById + ")";
    }
}
