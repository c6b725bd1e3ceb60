/*
 * Pushes each new view state into a MutableLiveData with postValue, which can be called off the
 * main thread.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import androidx.lifecycle.MutableLiveData

internal class PostStateFunction(private val receiver: MutableLiveData<ExploreQuotesViewState>) :
    (ExploreQuotesViewState) -> Unit {

    operator override fun invoke(p1: ExploreQuotesViewState) = receiver.postValue(p1)
}
