/*
 * Converts a MediaItem model into the MediaItemData row value; the public method only forwards to
 * the private map.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import app.media.model.MediaItem;

public final class MediaItemMapper {
    public static final MediaItemData toMediaItemData(MediaItem $this$map) {
        return map($this$map);
    }

    private static final MediaItemData map(MediaItem $this$map) {
        // getImage feeds imageUrl, and a null from any of the four getters makes the MediaItemData
        // constructor throw.
        return new MediaItemData($this$map.getId(), $this$map.getName(), $this$map.getDescription(), $this$map.getImage());
    }
}
