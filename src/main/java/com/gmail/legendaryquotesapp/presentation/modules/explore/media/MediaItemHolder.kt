/*
 * Binds a MediaItemData to its views: it sets the title and asks the ContentImageHook to load the
 * image only when the URL has changed since the last bind. createTransitionPairs then gives the
 * image view a per-position transition name and returns it paired with that view for a
 * shared-element transition.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media

import android.view.View
import androidx.core.util.Pair
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.presentation.modules.explore.ContentImageHookData
import com.gmail.legendaryquotesapp.presentation.modules.explore.ContentImageHook
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView

abstract class MediaItemHolder(
    private val view: MediaItemViews
) : HookedView<MediaItemData>() {

    /**
     * Null before the first bind, so that bind compares the URL against null.
     */
    private var previousData: MediaItemData? = null

    override fun bind(data: MediaItemData) {
        super.bind(data)

        view.titleView?.text = data.name

        // Reload the image only when its URL differs from the previously bound item
        if (data.imageUrl != previousData?.imageUrl) {
            view.imageView?.let {
                getHook(ContentImageHook::class.java).dispatch(
                    ContentImageHookData(
                        data.imageUrl,
                        it,
                        view.badgeView
                    )
                )
            }
        }

        // Stored even when there is no image view, so the next bind compares against this item.
        previousData = data
    }

    fun createTransitionPairs(position: Int): Array<Pair<View, String>> {
        // The position is formatted into the name so each list position gets its own transition
        // name.
        val imageTransitionName = view.resources.getString(
            R.string.media_item_view_transition_name_image,
            position
        )

        // Setting the same name on the view keeps it in step with the name in the returned pair.
        view.imageView?.let { androidx.core.view.ViewCompat.setTransitionName(it, imageTransitionName) }

        return arrayOf(
            Pair.create(
                view.imageView as View,
                imageTransitionName
            )
        )
    }
}
