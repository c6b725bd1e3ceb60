/*
 * Queues bitmap renders for image views and sends each result back to its view. render wraps every
 * call in a RenderRequest that holds a weak view reference and a fresh RenderTask, then pushes it
 * into renderQueue. The pipeline built in the second init block passes each request to
 * renderFunction and switches to the Android main thread before BitmapApplier sets the bitmap. The
 * pipeline's Disposable is kept in subscription and passed to c in onDestroy, which is annotated
 * for the owner's ON_DESTROY event.
 */
package com.gmail.legendaryquotesapp.presentation.rendering

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import arrow.core.None
import arrow.core.Option
import arrow.core.toOption
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import o20.a_2
import renderer.RenderElement
import renderer.RenderEngine
import renderer.RenderOptions
import renderer.RenderSpec
import rxutils.decorateObservable

class RenderRequestManager(
    lifecycleOwner: LifecycleOwner,
    private val renderEngine: RenderEngine
) : LifecycleObserver {

    init {
        lifecycleOwner.lifecycle.a(this)
    }

    private val renderQueue = a_2.create<RenderRequest>()
    private val subscription: Disposable
    /**
     * Reads the view's measured size when the render runs, so a view that has not been laid out
     * yet gives a 0 by 0 RenderSpec. The request travels with the bitmap so the applier can check
     * its task and target afterwards.
     */
    private val renderFunction : (RenderRequest) -> Option<Pair<RenderRequest, Bitmap>> =
        { value ->
            val imageView = value.target.get()
            if (imageView != null) {
                (value to renderEngine.render(
                    RenderSpec(
                        value.elements,
                        imageView.measuredWidth,
                        imageView.measuredHeight
                    ),
                    value.renderOptions
                )).toOption()
            } else {
                // the target view is gone, nothing to render
                None
            }
    }

    /**
     * This block must stay below renderQueue and renderFunction because Kotlin runs initializers
     * in textual order; placed above them, it would read them before they are set.
     */
    init {
        val observable = renderQueue
            .observeOn(Schedulers.e())
            .s0(renderFunction)
            .observeOn(AndroidSchedulers.mainThread())
        subscription = decorateObservable(observable)
            .V0(BitmapApplier::setBitmapToView)
    }

    /**
     * Returns at once with a new task; the bitmap arrives later through the pipeline.
     */
    fun render(imageView: ImageView, elements: List<RenderElement>, renderOptions: RenderOptions): RenderTask {
        val renderTask = RenderTask()
        renderQueue.onNext(RenderRequest(
            WeakReference(imageView),
            elements, renderTask, renderOptions
        ))
        return renderTask
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        subscription.c()
    }

    internal data class RenderRequest(
        val target: WeakReference<ImageView>,
        val elements: List<RenderElement>,
        val task: RenderTask,
        val renderOptions: RenderOptions
    )

    /**
     * Only BitmapApplier reads isCanceled, so a canceled request is still rendered and only its
     * bitmap is dropped.
     */
    class RenderTask(
        var isCanceled: Boolean = false
    )
}
