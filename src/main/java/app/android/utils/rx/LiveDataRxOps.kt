@file:JvmName("LiveDataRxOps")

package app.android.utils.rx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import io.reactivex.Observable

// Kotlin extension form of LiveDataRx.toObservable, for the Kotlin files that import it.

fun <T> LiveData<T>.toObservable(lifecycleOwner: LifecycleOwner): Observable<T> = LiveDataRx.toObservable(this, lifecycleOwner)
