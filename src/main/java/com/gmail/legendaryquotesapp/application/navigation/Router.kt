package com.gmail.legendaryquotesapp.application.navigation

import com.gmail.legendaryquotesapp.application.ApplicationBus

/**
 * Hands navigation targets from a screen that is closing (the note editor opened from the quote
 * page) to the screen that hosts the destination, which listens for them on the [ApplicationBus].
 */
object Router {
    fun navigate(target: Any) = ApplicationBus.postEvent(target)
}
