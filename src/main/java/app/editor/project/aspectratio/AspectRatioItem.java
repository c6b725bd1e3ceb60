/*
 * Immutable value pairing a width:height ratio with its display description. toString renders only
 * the ratio, while equality and hashing use both fields, so two items with the same ratio but
 * different descriptions are unequal.
 */
package app.editor.project.aspectratio;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class AspectRatioItem {
    private final Pair<Integer, Integer> aspectRatio;
    private final String description;

    public AspectRatioItem(Pair<Integer, Integer> aspectRatio, String description) {
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        Intrinsics.checkNotNullParameter(description, "description");

        this.aspectRatio = aspectRatio;
        this.description = description;
    }

    public final Pair<Integer, Integer> getAspectRatio() {
        return this.aspectRatio;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public String toString() {
        // The description is left out, so (16, 9) gives "16:9", and that text alone becomes the
        // spinner title.
        return  "" +
                ((Integer) this.aspectRatio.getFirst()) +
                ":" +
                ((Integer) this.aspectRatio.getSecond());
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true; otherwise the other object must be an AspectRatioItem
        // with an equal ratio and an equal description.
        if (this != o) {
            if (o instanceof AspectRatioItem) {
                AspectRatioItem other = (AspectRatioItem) o;
                if (Intrinsics.areEqual(this.aspectRatio, other.aspectRatio)
                        && Intrinsics.areEqual(this.description, other.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Pair<Integer, Integer> aspectRatio = this.aspectRatio;
        // Combines as ratioHash * 31 + descriptionHash, covering the same two fields that equals
        // compares.
        int result = (aspectRatio != null ? aspectRatio.hashCode() : 0) * 31;
        String description = this.description;
        return result + (description != null ? description.hashCode() : 0);
    }
}
