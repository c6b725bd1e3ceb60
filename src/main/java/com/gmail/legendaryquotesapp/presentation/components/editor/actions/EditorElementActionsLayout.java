/*
 * Row for choosing what an editor element does: a PowerSpinnerView lists every
 * EditorElementActionType, and tapping the right padding area of a description text view opens a
 * tooltip balloon. The constructor inflates the layout, forwards spinner selections to whichever
 * selectionListener is current, routes touches on the description through a gesture detector, and
 * builds the balloon. Each tap shows the balloon and restarts a 5 second timer that dismisses it.
 * The selection listener also acts as lifecycle owner: setSelectionListener moves the destroy
 * observer onto its lifecycle, and that observer stops the timer and closes the balloon.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.ui.spinner.PowerSpinnerBinder;
import com.skydoves.balloon.Balloon;
import com.skydoves.powerspinner.PowerSpinnerView;

import androidx.core.view.GestureDetectorCompat;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ResourceIds;
import app.android.ContextExtKt;
import app.android.dimension.DimensionUtils;
import app.binding.ViewExtKt;
import app.theme.ColorUtilsKt;
import app.rx.RxKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A layout containing a spinner that lets you select an element action from a predefined list
 */
public final class EditorElementActionsLayout extends LinearLayout {
    // Listener
    private ItemSelectionListener<EditorElementActionType> selectionListener;
    /**
     * Called on each tooltip tap, before the balloon is shown; may be null.
     */
    private Function0<Unit> toolTipClickedListener;
    // Helpers
    private final GestureDetectorCompat gestureDetector;
    /**
     * Built once in the constructor and reused for every tap.
     */
    private final Balloon tooltip;
    /**
     * Pending auto-dismiss timer. It starts as an already disposed Disposable, so it is never null
     * and can always be disposed before being replaced.
     */
    private Disposable tooltipTimer;
    /**
     * Maps action types to spinner items and keeps the current selection.
     */
    private final PowerSpinnerBinder.SpinnerItemController<EditorElementActionType> spinnerHelper;
    /**
     * Obtained from the binder; isSelectionEnabled asks it on every call rather than storing a
     * flag.
     */
    private final Function0<Boolean> selectionEnabledProvider;
    /**
     * Registered on the current selection listener's lifecycle; see setSelectionListener.
     */
    private final LifecycleObserver lifecycleObserver;
    /**
     * View lookups by id, created on first use by findCachedView.
     */
    private HashMap viewCache;

    public final boolean isSelectionEnabled() {
        return selectionEnabledProvider.invoke().booleanValue();
    }

    public final ItemSelectionListener<EditorElementActionType> getSelectionListener() {
        return selectionListener;
    }

    public final Function0<Unit> getToolTipClickedListener() {
        return toolTipClickedListener;
    }

    /**
     * Selects the matching spinner item through the controller; a null type throws.
     */
    public final void setActionType(EditorElementActionType actionType) {
        Intrinsics.checkParameterIsNotNull(actionType, "actionType");
        spinnerHelper.selectItem(actionType);
    }

    /**
     * Moves lifecycleObserver from the old listener's lifecycle to the new one. Only the current
     * owner's destruction then cancels the timer and dismisses the tooltip, and the observer is
     * never registered twice. Passing null detaches the observer and leaves it unregistered. The
     * spinner gets the new listener as its lifecycle owner before the field is updated.
     */
    public final void setSelectionListener(ItemSelectionListener<EditorElementActionType> itemSelectionListener) {
        Lifecycle previousLifecycle;
        Lifecycle lifecycle = null;
        ItemSelectionListener previousListener = selectionListener;
        if (previousListener != null) {
            previousLifecycle = previousListener.getLifecycle();
        } else {
            previousLifecycle = null;
        }
        if (previousLifecycle != null) {
            previousLifecycle.removeObserver(lifecycleObserver);
        }
        ItemSelectionListener newListener = itemSelectionListener;
        if (newListener != null) {
            lifecycle = newListener.getLifecycle();
        }
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
        ((PowerSpinnerView) findCachedView(ResourceIds.element_action_selection_spinner)).setLifecycleOwner(itemSelectionListener);
        selectionListener = itemSelectionListener;
    }

    public final void setToolTipClickedListener(Function0<Unit> function0) {
        toolTipClickedListener = function0;
    }

    /**
     * The steps run in a set order. The gesture detector must exist before the description's touch
     * listener uses it. The layout must be inflated before any findCachedView lookup. The
     * controller is built before it is stored in spinnerHelper.
     */
    public EditorElementActionsLayout(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        tooltipTimer = disposed;
        final GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
            @Override
            public void onShowPress(MotionEvent e) {
            }

            // Decides whether the gesture is tracked. The threshold is the description's right
            // edge on screen minus its total right padding. For example, a view at x 100 that is
            // 300 px wide with 48 px right padding gives 400 - 48 = 352, so only touches with rawX
            // of 352 or more return true. Raw screen coordinates are used so they match
            // locationOnScreen.
            @Override
            public boolean onDown(MotionEvent e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                // Only touches on the right padding area (the tooltip icon) are handled
                int colBounds = ViewExtKt.locationOnScreen((TextView) EditorElementActionsLayout.this.findCachedView(ResourceIds.element_action_description)).x + ((TextView) EditorElementActionsLayout.this.findCachedView(ResourceIds.element_action_description)).getWidth();
                TextView element_action_description = (TextView) EditorElementActionsLayout.this.findCachedView(ResourceIds.element_action_description);
                Intrinsics.checkExpressionValueIsNotNull(element_action_description, "element_action_description");
                return e.getRawX() >= ((float) (colBounds - element_action_description.getTotalPaddingRight()));
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The external listener runs first, then the balloon is anchored below the
                // description.
                Function0<Unit> listener = EditorElementActionsLayout.this.getToolTipClickedListener();
                if (listener != null) {
                    Unit unit = listener.invoke();
                }
                Balloon balloon = EditorElementActionsLayout.access$getTooltip(EditorElementActionsLayout.this);
                TextView textView = (TextView) EditorElementActionsLayout.this.findCachedView(ResourceIds.element_action_description);
                Intrinsics.checkExpressionValueIsNotNull(textView, "element_action_description");
                balloon.showAlignBottom(textView);
                // Disposes the previous timer before starting a new one, so a second tap restarts
                // the 5000 ms countdown. Tapping at 0 s and again at 3 s dismisses the balloon at
                // 8 s, not 5 s. This also works on the first tap because the field starts as a
                // disposed Disposable.
                EditorElementActionsLayout.getTooltipTimer(EditorElementActionsLayout.this).dispose();
                // The timer emits on the main thread, where the BalloonDismissReference dismisses
                // the tooltip.
                EditorElementActionsLayout.setTooltipTimer(EditorElementActionsLayout.this, RxKt.subscribeActionConsumer(Observable.timer(5000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()), new BalloonDismissReference(EditorElementActionsLayout.access$getTooltip(EditorElementActionsLayout.this))));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // We don't care for scroll events...
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // We don't care for long-click events...
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // We don't care for fling events...
                return false;
            }
        };
        // The detector receives events only through the description's touch listener set below.
        gestureDetector = new GestureDetectorCompat(context, gestureListener);
        ViewExtKt.inflate(this, R.layout.editor_element_layout_actions, this, true);
        // The binder wraps the inflated spinner; setModules is called before the dismiss action
        // and the controller are created from it.
        PowerSpinnerBinder binder = new PowerSpinnerBinder((PowerSpinnerView) findCachedView(ResourceIds.element_action_selection_spinner));
        binder.setModules();
        selectionEnabledProvider = binder.createDismissAction(selectionListener);
        // One spinner item per enum constant, in declaration order.
        List<EditorElementActionType> actionTypes = ArraysKt.toList(EditorElementActionType.values());
        Function1<EditorElementActionType, ActionTypeItem> itemMapper = new Function1<EditorElementActionType, ActionTypeItem>() {
            @Override
            public final ActionTypeItem invoke(EditorElementActionType actionTypeItem) {
                Intrinsics.checkParameterIsNotNull(actionTypeItem, "actionTypeItem");
                return new ActionTypeItem(context, actionTypeItem);
            }
        };
        PowerSpinnerBinder.SpinnerItemController<EditorElementActionType> controller = binder.createController(actionTypes, itemMapper);
        // Reads getSelectionListener at selection time, so a listener set later through
        // setSelectionListener receives selections without rebuilding the controller. With no
        // listener set, the selection is dropped.
        controller.setSelectionListener((Function1) new Function1<EditorElementActionType, Unit>() {
            @Override
            public final Unit invoke(EditorElementActionType it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                ItemSelectionListener<EditorElementActionType> selectionListener = EditorElementActionsLayout.this.getSelectionListener();
                if (selectionListener != null) {
                    selectionListener.onItemSelected(it);
                }
                return Unit.INSTANCE;
            }
        });
        spinnerHelper = controller;
        ((TextView) findCachedView(ResourceIds.element_action_description)).setOnTouchListener(new View.OnTouchListener() {
            // Every touch on the description goes to the gesture detector, and its result decides
            // whether the touch is consumed.
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                return EditorElementActionsLayout.access$getGestureDetector(EditorElementActionsLayout.this).onTouchEvent(event);
            }
        });
        lifecycleObserver = new LifecycleObserver() {
            // When the owner is destroyed, the timer is cancelled first so it cannot fire after
            // dismissal, then the balloon is closed.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                EditorElementActionsLayout.getTooltipTimer(EditorElementActionsLayout.this).dispose();
                EditorElementActionsLayout.access$getTooltip(EditorElementActionsLayout.this).dismiss();
            }
        };
        // The balloon uses the accent color as background and dismisses itself on a click, on a
        // touch outside, or when shown again.
        Balloon.Builder builder = new Balloon.Builder(context);
        // Sizes in dp: the builder converts them to pixels.
        builder.setHeight(80);
        builder.setCornerRadius(4.0f);
        builder.setArrowPosition(0.1f);
        builder.setDismissWhenClicked(true);
        builder.setDismissWhenTouchOutside(true);
        builder.setDismissWhenShowAgain(true);
        builder.setBackgroundColor(ContextExtKt.getColorCompat(context, R.color.color_accent));
        // Text color comes from readableTextColor, given the bright-contrast color and the accent
        // background.
        builder.setTextColor(ColorUtilsKt.readableTextColor(ContextExtKt.getColorCompat(context, R.color.color_bright_contrast), ContextExtKt.getColorCompat(context, R.color.color_accent)));
        String string = context.getString(R.string.editor_element_actions_tooltip);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026_element_actions_tooltip)");
        builder.setText(string);
        builder.setLifecycleOwner(selectionListener);
        builder.setPadding(8);
        Balloon builtTooltip = builder.build();
        tooltip = builtTooltip;
    }

    public EditorElementActionsLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null, and bit 4 replaces defStyleAttr with 0;
        // for example, mask 6 gives (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public EditorElementActionsLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and uses 0 as defStyleAttr.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Returns the view for id n, looking it up with findViewById on first use and caching it. A
     * null result is stored, but it is looked up again on the next call, since a null entry reads
     * the same as a missing one. Before inflation every lookup returns null.
     */
    public View findCachedView(int n) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(n);
        if (view == null) {
            view = findViewById(n);
            viewCache.put(n, view);
        }
        return view;
    }

    /**
     * Static accessors through which the listeners created in the constructor read and replace the
     * tooltip, gesture detector and timer fields.
     */
    public static final GestureDetectorCompat access$getGestureDetector(EditorElementActionsLayout layout) {
        return layout.gestureDetector;
    }

    public static final Balloon access$getTooltip(EditorElementActionsLayout layout) {
        return layout.tooltip;
    }

    public static final Disposable getTooltipTimer(EditorElementActionsLayout layout) {
        return layout.tooltipTimer;
    }

    public static final void setTooltipTimer(EditorElementActionsLayout layout, Disposable disposable) {
        layout.tooltipTimer = disposable;
    }
}
