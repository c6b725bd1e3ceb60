/*
 * Gson model whose "ids" key maps id strings to booleans. equals, hashCode and toString depend
 * only on that map, and the field stays null when the JSON omits the key.
 */
package app.profile.changes;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteDalviVelEntry {
    @SerializedName("ids")
    private Map<String, Boolean> ids;

    public final Map<String, Boolean> getIds() {
        return this.ids;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FavoriteDalviVelEntry) {
                FavoriteDalviVelEntry favoriteDalviVelEntry = (FavoriteDalviVelEntry) obj;
                if (Intrinsics.areEqual(this.ids, favoriteDalviVelEntry.ids)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, Boolean> map = this.ids;
        // A missing map hashes to 0. This matches equals, where two null maps compare equal.
        if (map != null) {
            return map.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "FavoriteDalviVelEntry(ids=" + this.ids + ")";
    }
}
