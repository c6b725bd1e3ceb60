/*
 * Runs a multi-step editor tutorial on the Spotlight library. showTutorial waits for the preview
 * surface, toolbar and editor frame to reach a pre-draw pass, measures them into two highlight
 * targets, puts the menu target first when there is one, queues the matching steps in pendingSteps
 * and stores the built Spotlight. refreshSpotlight starts a five-second timer that pops steps by
 * itself, and the dismiss methods pop or clear steps on user action. Until showTutorial has stored
 * the spotlight, the other methods only take their null branch.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import android.app.Activity;
import android.graphics.Point;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.ResourceIds;
import app.binding.ViewExtKt;
import app.render.RenderElement;
import app.util.booleans.BooleanSuppliers;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.MenuEventSource;

import com.takusemba.spotlight.OnSpotlightListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;
import com.takusemba.spotlight.shape.RoundedRectangle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialSpotlightController {

    /**
     * Null until the last callback in showTutorial stores it. The public methods that use it check
     * for null first, and scheduleAutoHide is only reached after such a check.
     */
    private Spotlight spotlight;
    /**
     * Starts as an already disposed Disposable, so dispose before the first schedule does nothing.
     * Each replacement is preceded by dispose, so at most one timer is pending.
     */
    private Disposable autoHideTimer;
    private final Activity activity;
    private final MenuEventSource editorFragment;
    private final OnSpotlightListener listener;
    /**
     * Steps still to show; the head is the step on screen, so the queue order has to match the
     * order of targets handed to the Spotlight builder.
     */
    private final ArrayDeque<TutorialStep> pendingSteps;

    private enum TutorialStep {
        EDITOR_FIRST_ELEMENT, PREVIEW_FIRST_ELEMENT, PAN_RESIZE
    }

    public TutorialSpotlightController(Activity activity, MenuEventSource editorFragment, OnSpotlightListener listener) {
        this.activity = activity;
        this.editorFragment = editorFragment;
        this.listener = listener;
        pendingSteps = new ArrayDeque<>();

        autoHideTimer = Disposables.disposed();
    }

    /**
     * Advances the tutorial after five seconds; on the last step the spotlight is finished.
     */
    private void scheduleAutoHide() {
        // Disposing first cancels any pending timer, so each call restarts the five-second
        // countdown instead of adding a second one.
        autoHideTimer.dispose();
        autoHideTimer = Observable.timer(5_000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // Trace with three steps: at 5 s size 3 pops to 2 and reschedules, at 10 s
                    // size 2 pops to 1 and reschedules, and at 15 s size 1 pops to 0 and takes
                    // this final branch.
                    if (pendingSteps.size() == 1) {
                        pendingSteps.pop();
                        spotlight.i();
                    } else if (pendingSteps.size() > 1) {
                        // Advancing here pops the queue, so later dismiss calls compare
                        // against the head, which is the step now on screen.
                        pendingSteps.pop();
                        spotlight.k();
                        scheduleAutoHide();
                    }
                });
    }

    /**
     * Acts only when the spotlight exists and the step is at the head. Example: with
     * [PREVIEW_FIRST_ELEMENT, PAN_RESIZE], EDITOR_FIRST_ELEMENT returns false and changes nothing,
     * while PREVIEW_FIRST_ELEMENT leaves [PAN_RESIZE] and restarts the timer.
     */
    private boolean dismissStep(TutorialStep step) {
        if (spotlight != null && pendingSteps.peek() == step) {
            pendingSteps.pop();
            spotlight.k();
            // With no steps left the timer is not rescheduled, and a timer still pending then
            // fires against an empty queue and does nothing.
            if (!pendingSteps.isEmpty()) {
                scheduleAutoHide();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dismisses/hides the "first menu" spotlight if shown.
     *
     * @return If true is returned, the spotlight was shown and dismissed
     */
    public boolean dismissEditorFirstElement() {
        return dismissStep(TutorialStep.EDITOR_FIRST_ELEMENT);
    }

    /**
     * Dismisses/hides the spotlight of the element on the preview if shown.
     *
     * @return If true is returned, the spotlight was shown and dismissed
     */
    public boolean dismissPreviewFirstElement() {
        return dismissStep(TutorialStep.PREVIEW_FIRST_ELEMENT);
    }

    /**
     * Dismisses/hides all tutorials (the current one and all pending ones)
     *
     * @return Returns true if the tutorial was in fact dismissed, meaning a tutorial was currently
     * showing and is now hidden.
     */
    public boolean dismissAll() {
        // Emptiness is read before clearing because the result depends on whether steps were
        // pending; the queue is cleared even when no spotlight exists yet.
        final boolean wasEmpty = pendingSteps.isEmpty();
        pendingSteps.clear();
        if (spotlight != null && !wasEmpty) {
            autoHideTimer.dispose();
            spotlight.i();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only stops the countdown; the queue and spotlight stay as they are until refreshSpotlight,
     * or a dismissStep that leaves steps pending, starts a new timer.
     */
    public void cancelAutoHide() {
        autoHideTimer.dispose();
    }

    /**
     * Shows the created spotlight, if any, and schedules its automatic advance
     */
    public void refreshSpotlight() {
        // Each call restarts the countdown from five seconds.
        if (spotlight != null) {
            spotlight.m();
            scheduleAutoHide();
        }
    }

    /**
     * Creates the tutorial spotlight. Targets are the first element menu item (if available), the
     * given element on the preview and the area between the toolbar and the editor frame.
     *
     * @param renderElement The element whose bounds on the preview get highlighted
     *
     * @return Single emitting the created spotlight
     */
    public Single<Spotlight> showTutorial(RenderElement renderElement) {
        Intrinsics.checkParameterIsNotNull(renderElement, "renderElement");

        // The menu target is wrapped as an Option, and None is passed to toSingle as the value
        // used when no target arrives.
        final Single<arrow.core.Option<Target>> s1 = editorFragment.createSpotlightTarget().v(
                TargetToSingleMapper.INSTANCE).toSingle(arrow.core.None.INSTANCE);

        final List<View> views = CollectionsKt.listOf(new View[]{
                (SurfaceView) activity.findViewById(ResourceIds.editor_result_preview),
                (Toolbar) activity.findViewById(ResourceIds.toolbar),
                (FrameLayout) activity.findViewById(ResourceIds.editor_frame)});
        // collectionSizeOrDefault returns the list size here, so the capacity is 3.
        final Collection layoutSingles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(views, 10));
        for (View view : views) {
            // Each Single takes the view's first pre-draw event, and the always-true supplier lets
            // drawing go on; by then the view has been measured and laid out, so the sizes and
            // screen positions read below are set.
            layoutSingles.add(com.jakewharton.rxbinding3.view.RxView.preDraws(view, BooleanSuppliers.alwaysTrue()).firstOrError());
        }
        // The targets are computed once every view has emitted
        final Single<List<Target>> s2 = Single.zip(layoutSingles, PassThroughArrayFunction.INSTANCE).map(it -> {
            Intrinsics.checkParameterIsNotNull(it, "it");
            SurfaceView previewSurface;

            previewSurface = (SurfaceView) activity.findViewById(ResourceIds.editor_result_preview);
            Intrinsics.checkExpressionValueIsNotNull(previewSurface, "activity.editor_result_preview");
            // Bounds are used as fractions of the preview's measured size, offset by its screen
            // position. Example: preview at (0, 200) sized 1000x800 with left 0.1, top 0.25, width
            // 0.5, height 0.25 gives width 500, centre x 350, height 200 and centre y 500.
            final Point previewSurfaceTopLeft = ViewExtKt.locationOnScreen(previewSurface);

            previewSurface = (SurfaceView) activity.findViewById(ResourceIds.editor_result_preview);
            Intrinsics.checkExpressionValueIsNotNull(previewSurface, "activity.editor_result_preview");
            final float selectionWidth = previewSurface.getMeasuredWidth() * renderElement.getBounds().getWidth();

            previewSurface = (SurfaceView) activity.findViewById(ResourceIds.editor_result_preview);
            Intrinsics.checkExpressionValueIsNotNull(previewSurface, "activity.editor_result_preview");
            final float selectionCenterX = previewSurfaceTopLeft.x + renderElement.getBounds().getLeft() * previewSurface.getMeasuredWidth() + selectionWidth / 2.0F;

            previewSurface = (SurfaceView) activity.findViewById(ResourceIds.editor_result_preview);
            Intrinsics.checkExpressionValueIsNotNull(previewSurface, "activity.editor_result_preview");
            final float selectionHeight = renderElement.getBounds().getHeight() * previewSurface.getMeasuredHeight();

            previewSurface = (SurfaceView) activity.findViewById(ResourceIds.editor_result_preview);
            Intrinsics.checkExpressionValueIsNotNull(previewSurface, "activity.editor_result_preview");
            final float selectionCenterY = previewSurfaceTopLeft.y + renderElement.getBounds().getTop() * previewSurface.getMeasuredHeight() + selectionHeight / 2.0F;

            Toolbar toolbar;

            toolbar = (Toolbar) activity.findViewById(ResourceIds.toolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "activity.toolbar");
            // The second target fills the gap between the toolbar's bottom and the editor frame's
            // top. Example: top 50 and height 150 give bottom 200, and a frame top of 1000 gives
            // space 800 and centre y 600.
            final int toolbarTopY = ViewExtKt.locationOnScreen(toolbar).y;
            toolbar = (Toolbar) activity.findViewById(ResourceIds.toolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "activity.toolbar");
            final int toolbarBottomY = toolbarTopY + toolbar.getMeasuredHeight();

            toolbar = (Toolbar) activity.findViewById(ResourceIds.toolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "activity.toolbar");
            final float toolbarCenterX = toolbar.getMeasuredWidth() / 2.0F;

            final FrameLayout editorFrame = (FrameLayout) activity.findViewById(ResourceIds.editor_frame);
            Intrinsics.checkExpressionValueIsNotNull(editorFrame, "activity.editor_frame");
            final float space = ViewExtKt.locationOnScreen(editorFrame).y - toolbarBottomY;

            final float previewCenterY = toolbarBottomY + space / 2.0F;

            toolbar = (Toolbar) activity.findViewById(ResourceIds.toolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "activity.toolbar");
            final int barWidth = toolbar.getMeasuredWidth();

            // Index 0 is the preview element and index 1 the pan/resize area, in the same order as
            // PREVIEW_FIRST_ELEMENT and PAN_RESIZE are queued below.
            final Target[] targets = new Target[2];

            final Target.Builder builder = new Target.Builder();
            builder.b(selectionCenterX, selectionCenterY);
            // Both RoundedRectangle shapes are passed the vertical extent first and the horizontal
            // extent second.
            builder.f(new RoundedRectangle(selectionHeight, selectionWidth, 0.0F, 0L, null, 24, null));
            // With a non-null root, LayoutInflater attaches the overlay to the new FrameLayout and
            // returns that FrameLayout, so the wrapper is what the target receives.
            final View firstElementOverlayView = activity.getLayoutInflater().inflate(
                    R.layout.editor_activity_first_element_tutorial_overlay, new FrameLayout(activity));
            Intrinsics.checkExpressionValueIsNotNull(firstElementOverlayView, "activity.layoutInflater.\u2026                        )");
            builder.e(firstElementOverlayView);
            targets[0] = builder.a();

            final Target.Builder r1 = new Target.Builder();
            r1.b(toolbarCenterX, previewCenterY);
            r1.f(new RoundedRectangle(space, barWidth, 0.0F, 0L, null, 24, null));
            final View panResizeOverlayView = activity.getLayoutInflater().inflate(
                    R.layout.editor_activity_pan_resize_element_tutorial_overlay, new FrameLayout(activity));
            Intrinsics.checkExpressionValueIsNotNull(panResizeOverlayView, "activity.layoutInflater.\u2026                        )");
            r1.e(panResizeOverlayView);
            targets[1] = r1.a();

            return CollectionsKt.l(targets);
        });

        // Pairs the optional menu target with the two preview targets once both Singles succeed;
        // an error in either one fails the tutorial Single.
        final Single<Pair<arrow.core.Option<Target>, List<Target>>> zipper = Single.zip(s1, s2, (t, u) -> TuplesKt.to(t, u));
        return zipper
                .j(it -> {
                    // EDITOR_FIRST_ELEMENT goes to the head only when it.a().c() is true, and the
                    // two preview steps are appended after it. This matches the order in which
                    // TargetListMerger places the menu target before the preview targets. Each
                    // successful run appends again to whatever is already queued.
                    if (it.a().c()) {
                        pendingSteps.addFirst(TutorialStep.EDITOR_FIRST_ELEMENT);
                    }
                    pendingSteps.add(TutorialStep.PREVIEW_FIRST_ELEMENT);
                    pendingSteps.add(TutorialStep.PAN_RESIZE);
                })
                .v(TargetListMerger.INSTANCE)
                .v(targets -> {
                    final Spotlight.Builder builder = new Spotlight.Builder(activity);
                    builder.c(targets);
                    builder.b(listener);
                    return builder.a();
                })
                .j(it -> {
                    // Until this runs, dismissStep and refreshSpotlight take their null branch and
                    // dismissAll can only clear the queue.
                    spotlight = it;
                });
    }
}
