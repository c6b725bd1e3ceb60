@file:JvmName("LiveDataRxFlowable")

package app.android.utils.rx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import io.reactivex.Flowable

// Kotlin extension form of LiveDataRx.toFlowable, for the Kotlin files that import it.

fun <T> LiveData<T>.toFlowable(lifecycleOwner: LifecycleOwner): Flowable<T> = LiveDataRx.toFlowable(this, lifecycleOwner)
