/*
 * Immutable display state for one tip: its id, topic, slide texts and favorite flag, compared by
 * value. The nested builder collects these fields from separate streams. `build` requires `id` and
 * `topic` to have been set; if they were never set, slides fall back to an empty list and the
 * favorite flag to false.
 */
package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import androidx.annotation.NonNull;

import java.util.List;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObleLiaViewState {

    @NonNull

    private final String id;
    @NonNull

    private final String topic;
    @NonNull

    private final List<String> slides;
    private final boolean isFavorite;

    public ObleLiaViewState(@NonNull String id, @NonNull String topic, @NonNull List<String> slides, boolean isFavorite) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(topic, "topic");
        Intrinsics.checkParameterIsNotNull(slides, "slides");
        this.id = id;
        this.topic = topic;
        this.slides = slides;
        this.isFavorite = isFavorite;
    }

    @NonNull
    public final String getId() {
        return id;
    }

    @NonNull
    public final List<String> getSlides() {
        return slides;
    }

    @NonNull
    public final String getTopic() {
        return topic;
    }

    public final boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first. Otherwise all four fields must match, and any argument that
        // is not an `ObleLiaViewState`, including null, is unequal.
        if (this != o) {
            if (o instanceof ObleLiaViewState) {
                ObleLiaViewState other = (ObleLiaViewState) o;
                if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(topic, other.topic) && Intrinsics.areEqual(slides, other.slides) && isFavorite == other.isFavorite) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override

    public int hashCode() {
        String text = id;
        int slidesHash = 0;
        int result;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        text = topic;
        int topicHash;
        if (text != null) {
            topicHash = text.hashCode();
        } else {
            topicHash = 0;
        }

        List<String> slideList = slides;
        if (slideList != null) {
            slidesHash = slideList.hashCode();
        }

        // Combines the fields as ((idHash*31 + topicHash)*31 + slidesHash)*31 + favorite, so equal
        // states hash alike. For example, a true flag adds 1 to the final sum.
        result = ((result * 31 + topicHash) * 31 + slidesHash) * 31;
        int favoriteHash = isFavorite ? 1 : 0;

        return result + favoriteHash;
    }

    @Override

    public String toString() {
        return "ObleLiaViewState(id=" + id + ", topic=" + topic + ", slides=" + slides + ", isFavorite=" + isFavorite + ")";
    }

    /**
     * `id` and `topic` start null, `slides` starts as an empty list and `isFavorite` starts false,
     * until contributors set them.
     */
    public static final class ObleLiaViewStateBuilder implements ViewStateBuilder<ObleLiaViewState> {

        public String id;
        public String topic;
        @NonNull

        private List<String> slides;
        private boolean isFavorite;

        /**
         * Throws an uninitialized-property exception naming the first missing field, checking `id`
         * before `topic`. For example, a builder that only received `setFavorite` fails on `id`.
         */
        @Override
        @NonNull
        public ObleLiaViewState build() {
            String builtId = id;
            if (builtId != null) {
                String builtTopic = topic;
                if (builtTopic != null) {
                    return new ObleLiaViewState(builtId, builtTopic, slides, isFavorite);
                }

                Intrinsics.throwUninitializedPropertyAccessException("topic");
                // The call above always throws; this statement only ends the branch for Java's
                // return rules.
                throw (RuntimeException) null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("id");
                throw (RuntimeException) null;
            }
        }

        public final void setFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        public final void setId(@NonNull String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setSlides(@NonNull List<String> slides) {
            Intrinsics.checkParameterIsNotNull(slides, "<set-?>");
            this.slides = slides;
        }

        public final void setTopic(@NonNull String topic) {
            Intrinsics.checkParameterIsNotNull(topic, "<set-?>");
            this.topic = topic;
        }

        public ObleLiaViewStateBuilder() {
            super();
            slides = CollectionsKt.emptyList();
        }
    }
}
