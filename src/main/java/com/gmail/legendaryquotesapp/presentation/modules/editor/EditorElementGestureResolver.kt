/*
 * Turns raw touch input on an editor element into ElementEvents for a listener, with translation,
 * scale and rotation given as fractions of the element's width and height. handleTouchEvent sends
 * each MotionEvent to both a GestureDetectorCompat, which drives scroll and tap, and a
 * MultiTouchDetector, which drives scale and rotate. All of these callbacks mutate one shared
 * Transform and pass that same object to the listener. ACTION_DOWN clears its accumulated values
 * and emits Started, and ACTION_UP or ACTION_CANCEL emits Ended. setWidth and setHeight must be
 * given sizes of at least 1 before scrolling or scaling emits anything.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor

import android.content.Context
import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEvents
import functions.defaultPredicate
import geometry.copyFrom
import geometry.length
import geometry.scaleAxes
import geometry.setValues
import multitouch.MultiTouchDetector
import multitouch.MultiTouchListener
import multitouch.RotateGestureEvent
import multitouch.ScaleGestureEvent
import points.scaleCoordinates

/**
 * tapUpListener's Boolean result becomes the return value of onSingleTapUp.
 */
class EditorElementGestureResolver(
    context: Context,
    private var gestureEventListener: (ElementEvents.Event) -> Unit = {},
    private var tapUpListener: (MotionEvent) -> Boolean = defaultPredicate()
) : GestureDetector.OnGestureListener, MultiTouchListener, LifecycleObserver {

    // The detector calls back into this object for down, scroll, tap and fling.
    private val gestureDetector = GestureDetectorCompat(context, this)
    // Scale and rotate callbacks from this detector also arrive on this object.
    private val multiTouchDetector = MultiTouchDetector(this)
    private var focusPoint = PointF()
    // Reused for every emission, so a listener that keeps it sees later changes. Its plain fields
    // hold sums since the last reset, and its *Delta fields hold only the latest step.
    private var transform = ElementEvents.Event.Transform()
    // Width and height are pixel divisors. While either is below 1, onScale and onScroll return
    // false and emit nothing.
    private var width = 0
    private var height = 0
    // These flags are true between the begin and end callbacks, and while either is set onScroll
    // does not translate.
    private var isScaling = false
    private var isRotating = false
    // Only onScroll reads this flag, so scale, rotate and tap still work while it is false.
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        if (this.enabled == enabled) return
        this.enabled = enabled
    }

    fun setRotationEnabled(enabled: Boolean) {
        multiTouchDetector.setRotationEnabled(enabled)
    }

    fun setScaleEnabled(enabled: Boolean) {
        multiTouchDetector.setScaleEnabled(enabled)
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    // Reset and Started come before the detectors so a new gesture's first callbacks start from
    // zero. Ended comes after them so any end callbacks are emitted first.
    fun handleTouchEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            resetAll()
            gestureEventListener(ElementEvents.Event.Started)
        }
        gestureDetector.onTouchEvent(event)
        multiTouchDetector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            gestureEventListener(ElementEvents.Event.Ended)
        }
    }

    // Sends a transform with translation and rotation zeroed and mode NONE. Scale fields are kept
    // until onScaleEnd or the next ACTION_DOWN.
    override fun onRotateEnd(rotateGestureEvent: RotateGestureEvent): Boolean {
        resetTranslation()
        resetRotation()
        isRotating = false
        transform.mode = ElementEvents.Event.Mode.NONE
        gestureEventListener(transform)
        return true
    }

    override fun onScale(scaleGestureEvent: ScaleGestureEvent): Boolean {
        // This guard keeps the divisions below from running on a zero size.
        if (width < 1 || height < 1) return false
        // Deltas and points are expressed as fractions of the element size.
        val scaleX = (scaleGestureEvent.currentSpan.x - scaleGestureEvent.previousSpan.x) / width
        val scaleY = (scaleGestureEvent.currentSpan.y - scaleGestureEvent.previousSpan.y) / height
        focusPoint.set(scaleGestureEvent.focus)
        // Uses the change in span length over the smaller side. A length going from 150 to 160
        // with sizes 200 by 100 gives 10 / 100 = 0.1.
        val pinchRotationDelta = (scaleGestureEvent.currentSpan.length() - scaleGestureEvent.previousSpan.length()) / (minOf(width, height))
        transform.focus.set(scaleGestureEvent.focus)
        transform.scaleDeltaX = scaleX
        transform.scaleDeltaY = scaleY
        transform.pinchRotationDelta = pinchRotationDelta

        transform.scaleX += scaleX
        transform.scaleY += scaleY
        transform.pinchRotation += pinchRotationDelta

        transform.firstPointer.set(scaleGestureEvent.firstPointer)
        transform.secondPointer.set(scaleGestureEvent.secondPointer)

        transform.firstMatrix.copyFrom(scaleGestureEvent.firstMatrix)
        transform.secondMatrix.copyFrom(scaleGestureEvent.secondMatrix)

        // Raw pixel values were copied first and are converted to fractions here. A focus of (100,
        // 50) on a 200 by 100 element becomes (0.5, 0.5).
        transform.focus.scaleCoordinates(1f / width, 1f / height)
        transform.firstPointer.scaleCoordinates(1f / width, 1f / height)
        transform.secondPointer.scaleCoordinates(1f / width, 1f / height)
        transform.firstMatrix.scaleAxes(1f / width, 1f / height)
        transform.secondMatrix.scaleAxes(1f / width, 1f / height)
        gestureEventListener(transform)
        return true
    }

    // The delta is the angle change since the previous event, and rotation is the running sum
    // since the last reset.
    override fun onRotate(rotateGestureEvent: RotateGestureEvent): Boolean {
        val delta = rotateGestureEvent.currentAngle - rotateGestureEvent.previousAngle
        transform.rotationDelta = delta
        transform.rotation += delta
        gestureEventListener(transform)
        return true
    }

    // Clears translation and scale so the scale sums start at zero, and sets isScaling so
    // scrolling stops translating.
    override fun onScaleBegin(scaleGestureEvent: ScaleGestureEvent): Boolean {
        resetTranslation()
        resetScale()
        focusPoint.set(scaleGestureEvent.focus)
        transform.mode = ElementEvents.Event.Mode.SCALE
        isScaling = true
        gestureEventListener(transform)
        return true
    }

    override fun onScaleEnd(scaleGestureEvent: ScaleGestureEvent): Boolean {
        resetTranslation()
        resetScale()
        isScaling = false
        transform.mode = ElementEvents.Event.Mode.NONE
        gestureEventListener(transform)
        return true
    }

    override fun onRotateBegin(rotateGestureEvent: RotateGestureEvent): Boolean {
        resetTranslation()
        resetRotation()
        isRotating = true
        transform.mode = ElementEvents.Event.Mode.ROTATE
        gestureEventListener(transform)
        return true
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return tapUpListener(e)
    }

    // distanceX is the previous x minus the current x, so it is negated. A 30 px move to the right
    // on a 300 px wide element gives +0.1.
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (width < 1 || height < 1) return false
        // While blocked, the event is still reported as handled but nothing is emitted.
        if (!isScaling && !isRotating && enabled) {
            val fractionDeltaX: Float = -distanceX / width
            val fractionDeltaY: Float = -distanceY / height
            transform.translationDeltaX = fractionDeltaX
            transform.translationDeltaY = fractionDeltaY

            transform.translationX += fractionDeltaX
            transform.translationY += fractionDeltaY

            gestureEventListener(transform)
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    // Returning false means flings add no momentum.
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    fun setGestureEventListener(listener: (ElementEvents.Event) -> Unit) {
        this.gestureEventListener = listener
    }

    // Releases the detector when this object is registered as an observer of a lifecycle that gets
    // destroyed.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        multiTouchDetector.release()
    }

    private fun resetAll() {
        resetTranslation()
        resetScale()
        resetRotation()
    }

    private fun resetTranslation() {
        transform.translationDeltaX = 0f
        transform.translationDeltaY = 0f
        transform.translationX = 0f
        transform.translationY = 0f
    }

    // Clears the pinch values and the pointer and matrix snapshots together with the scale sums.
    private fun resetScale() {
        transform.scaleDeltaX = 0f
        transform.scaleDeltaY = 0f
        transform.scaleX = 0f
        transform.scaleY = 0f
        transform.pinchRotation = 0f
        transform.pinchRotationDelta = 0f
        transform.firstPointer.set(0f, 0f)
        transform.secondPointer.set(0f, 0f)
        transform.firstMatrix.setValues(0f, 0f)
        transform.secondMatrix.setValues(0f, 0f)
    }

    private fun resetRotation() {
        transform.rotationDelta = 0f
        transform.rotation = 0f
    }

}
