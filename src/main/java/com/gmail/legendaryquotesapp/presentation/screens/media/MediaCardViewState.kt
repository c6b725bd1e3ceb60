package com.gmail.legendaryquotesapp.presentation.screens.media

import app.media.model.MediaItem
import app.platform.MediaPlatform

/**
 * What MediaCardActivity renders: the item (empty until it is loaded) and the platforms its links
 * point to, in the order of the item's links.
 */
data class MediaCardViewState(
    val mediaItem: Item = Item(null),
    val mediaPlatforms: List<MediaPlatform> = emptyList()
) {
    data class Item(val value: MediaItem?)
}
