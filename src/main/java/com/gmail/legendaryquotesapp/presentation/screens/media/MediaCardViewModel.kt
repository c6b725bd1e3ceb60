package com.gmail.legendaryquotesapp.presentation.screens.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.media.model.MediaItem
import app.media.model.MediaRepository
import app.media.model.MediaType
import app.platform.MediaPlatformRepository
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads one media item and the platforms of its links for MediaCardActivity; a tapped platform
 * becomes an OpenMediaLink event with that platform's link, and close or back an Idle event.
 */
class MediaCardViewModel @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val platformRepository: MediaPlatformRepository
) : BaseViewModel() {

    private val stateData = MutableLiveData(MediaCardViewState())
    val state: LiveData<MediaCardViewState> = stateData

    private val eventsData = MutableLiveData<MediaEvent>()
    val events: LiveData<MediaEvent> = eventsData

    private var platformChanges: Disposable = Disposables.disposed()

    fun loadItem(type: MediaType, id: String) {
        disposables.add(
            mediaRepository.getItem(type, id)
                .subscribe(::showItem, Timber::e)
        )
    }

    private fun showItem(item: MediaItem) {
        val platforms = platformRepository.fetchPlatforms(item.links.map { it.platformId })
        val render = {
            stateData.value = MediaCardViewState(MediaCardViewState.Item(item), platforms.collection.toList())
        }
        render()
        // Platforms saved later (a refresh of the list) show up without reloading the item.
        platformChanges.dispose()
        platformChanges = platforms.changes.subscribe({ render() }, Timber::e)
        disposables.add(platformChanges)
    }

    fun onPlatformClicked(platformId: String) {
        val link = stateData.value?.mediaItem?.value?.links?.firstOrNull { it.platformId == platformId } ?: return
        eventsData.value = MediaEvent.OpenMediaLink(link.uri)
    }

    fun onCloseClicked() {
        eventsData.value = MediaEvent.Idle.INSTANCE
    }

    fun onBackPressed() {
        eventsData.value = MediaEvent.Idle.INSTANCE
    }
}
