/*
 * Moves a View to follow a stream of touch events, either by laying it out again or by changing
 * its translation, and can keep it inside a bounds rectangle. observeMotionEvents builds the
 * pipeline. Subscribing stores the view, and each ACTION_DOWN records the touch offset, start
 * translation and start position. Events then become MovementData, overlapping pairs are filtered
 * to allowed action sequences, and the newer event of each pair passes through onMoveAction,
 * clampAndLayout and layoutView. touchOffset, startTranslation and startPosition are written on
 * the down event and read by every later move, so a move only makes sense after its gesture's
 * down.
 */
package app.drag;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import app.text.MathUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

public final class DragHelper {
    /**
     * Limits the dragged view's edges must stay within; null turns clamping off and the view
     * follows the finger freely.
     */
    private final Rect bounds;
    private final DragMethod dragMethod;
    /**
     * In LAYOUT mode this is the distance from the view's top-left corner to the down point; in
     * TRANSLATION mode it is the raw down point itself, so raw minus this offset gives the drag
     * delta.
     */
    private final int[] touchOffset;
    /**
     * Translation the view had at ACTION_DOWN, added to each delta in TRANSLATION mode so a second
     * drag continues from where the first ended.
     */
    private final float[] startTranslation;
    /**
     * The view's x and y at ACTION_DOWN, which include its translation; used to turn bounds into
     * allowed deltas in TRANSLATION mode.
     */
    private final int[] startPosition;
    private DragListener listener;
    /**
     * Assigned only when the event stream is subscribed; every checked read throws if no
     * subscription has happened yet.
     */
    private View attachedView;

    public DragHelper(Rect bounds, DragMethod dragMethod) {
        Intrinsics.checkParameterIsNotNull(dragMethod, "dragMethod");
        this.bounds = bounds;
        this.dragMethod = dragMethod;
        touchOffset = new int[2];
        startTranslation = new float[2];
        startPosition = new int[2];
    }

    /**
     * Bit 1 of defaultsMask replaces bounds with null and bit 2 replaces dragMethod with LAYOUT;
     * for example, mask 3 gives unbounded LAYOUT dragging, which the no-argument constructor uses.
     */
    public DragHelper(Rect bounds, DragMethod dragMethod, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        this((defaultsMask & 1) != 0 ? null : bounds, (defaultsMask & 2) != 0 ? DragMethod.LAYOUT : dragMethod);
    }

    public DragHelper() {
        this((Rect) null, (DragMethod) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * In TRANSLATION mode left and top arrive as deltas from the down point and are shifted by the
     * start translation before the listener sees them, so a start translation of 30 and a delta of
     * 15 yield translationX 45. If the listener returns true, the view is not moved at all.
     */
    private final void layoutView(int left, int top, int right, int bottom) {
        switch (DragHelper.WhenMappings.$EnumSwitchMapping$1[this.dragMethod.ordinal()]) {
            case 1:
                break;
            case 2:
                left = (int) ((float) left + this.startTranslation[0]);
                top = (int) ((float) top + this.startTranslation[1]);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        DragListener currentListener = this.listener;
        // With no listener, or one returning false, the default move runs.
        if (currentListener == null || !currentListener.onPositionChanging(left, top, right, bottom)) {
            switch (DragHelper.WhenMappings.$EnumSwitchMapping$0[this.dragMethod.ordinal()]) {
                case 1:
                    View viewToLayout = this.attachedView;
                    if (viewToLayout != null) {
                        // LAYOUT sets all four edges directly, so right and bottom must already be
                        // left plus width and top plus height.
                        viewToLayout.layout(left, top, right, bottom);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("attachedView");
                    }
                    break;
                case 2:
                    View viewToTranslate = this.attachedView;
                    if (viewToTranslate != null) {
                        // TRANSLATION uses only left and top; right and bottom are ignored on this
                        // path.
                        viewToTranslate.setTranslationX((float) left);
                        View viewToTranslateY = this.attachedView;
                        if (viewToTranslateY != null) {
                            viewToTranslateY.setTranslationY((float) top);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("attachedView");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("attachedView");
                    }
            }

        }
    }

    /**
     * Uses the measured size so the whole view stays inside bounds. LAYOUT example: bounds from 0
     * to 1000, width 200, raw x 950, offset 50 gives 900, which is clamped to 1000 - 200 = 800,
     * and the right edge becomes clamp(1000, 200, 1000) = 1000.
     */
    private final void clampAndLayout(MovementData currentMovement, Rect bounds) {
        View viewForWidth = this.attachedView;
        if (viewForWidth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachedView");
            throw null;
        } else {
            int x = viewForWidth.getMeasuredWidth();
            View viewForHeight = this.attachedView;
            int y;
            int bottom;
            if (viewForHeight == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attachedView");
                throw null;
            } else {
                y = viewForHeight.getMeasuredHeight();
                int newX;
                int newY;
                int edge;
                // LAYOUT clamps absolute left and top positions; the other branch clamps deltas.
                if (this.dragMethod == DragMethod.LAYOUT) {
                    newX = MathUtils.clamp(currentMovement.getX() - this.touchOffset[0], bounds.left, bounds.right - x);
                    newY = MathUtils.clamp(currentMovement.getY() - this.touchOffset[1], bounds.top, bounds.bottom - y);
                    // Clamping between bounds.left + width and bounds.right keeps right equal to
                    // newX + width once newX is clamped.
                    edge = MathUtils.clamp(newX + x, bounds.left + x, bounds.right);
                    int boundsBottom = bounds.bottom;
                    this.layoutView(newX, newY, edge, MathUtils.clamp(newY + y, bounds.top + y, boundsBottom));
                } else {
                    // translation is relative to the view's start position
                    newX = bounds.left - this.startPosition[0];
                    edge = bounds.right - (this.startPosition[0] + x);
                    // The lowest allowed delta puts the view's x at bounds.left and the highest
                    // puts its right edge at bounds.right. For example, a start x of 100, width
                    // 200 and bounds from 0 to 1000 allow deltas from -100 to 700.
                    newX = MathUtils.clamp(currentMovement.getX() - this.touchOffset[0], newX, edge);
                    newY = bounds.top - this.startPosition[1];
                    edge = bounds.bottom - (this.startPosition[1] + y);
                    newY = MathUtils.clamp(currentMovement.getY() - this.touchOffset[1], newY, edge);
                    edge = MathUtils.clamp(newX + x, bounds.right, bounds.left + x);
                    bottom = bounds.bottom;
                    this.layoutView(newX, newY, edge, MathUtils.clamp(newY + y, bottom, bottom + y));
                }

            }
        }
    }

    /**
     * With no bounds the target is the raw touch minus the offset, sized by the measured size. For
     * example, raw (500, 300), offset (40, 20) and a 100x50 view give 460, 280, 560, 330.
     */
    private final void onMoveAction(MovementData currentMovement) {
        if (this.bounds != null) {
            this.clampAndLayout(currentMovement, this.bounds);
        } else {
            View view = this.attachedView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attachedView");
                throw null;
            } else {
                int newX = currentMovement.getX() - this.touchOffset[0];
                int newY = currentMovement.getY() - this.touchOffset[1];
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                this.layoutView(newX, newY, newX + width, newY + height);
            }
        }
    }

    /**
     * Checks the (previous, current) actions of a two-item buffer against the allowed pairs; it
     * reads indexes 0 and 1, so the list must hold at least two items.
     */
    private final boolean validateMotionEvents(List<MovementData> events) {
        return MovementDataKt.getValidMovementPairs().contains(TuplesKt.to(events.get(0).getAction(), events.get(1).getAction()));
    }

    /**
     * Returns the subscription's Disposable; disposing it stops the drag handling. Events must
     * carry raw screen coordinates, because every offset and delta here is computed from getRawX
     * and getRawY.
     */
    public final Disposable observeMotionEvents(View view, Observable<MotionEvent> motionEventObservable) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(motionEventObservable, "motionEventObservable");
        Observable observable = motionEventObservable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                // The view is stored at subscription time so it is set before the first event
                // reads it.
                attachedView = view;
            }
        }).doOnNext(new Consumer<MotionEvent>() {
            @Override
            public final void accept(MotionEvent it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // On ACTION_DOWN the drag state is reset here before any move is
                // handled.
                if (it.getAction() == MotionEvent.ACTION_DOWN) {
                    // The start translation is captured first because it is added to every later
                    // delta in TRANSLATION mode.
                    startTranslation[0] = attachedView.getTranslationX();
                    startTranslation[1] = attachedView.getTranslationY();
                    if (dragMethod == DragMethod.LAYOUT) {
                        // LAYOUT keeps the grabbed point under the finger: raw minus the view's
                        // left edge.
                        touchOffset[0] = (int) ( it.getRawX() - (float) attachedView.getLeft());
                        touchOffset[1] = (int) ( it.getRawY() - (float) attachedView.getTop());
                    } else {
                        // TRANSLATION keeps the raw down point so later raw values minus it give
                        // plain deltas.
                        touchOffset[0] = (int)  it.getRawX();
                        touchOffset[1] = (int)  it.getRawY();
                    }

                    DragListener currentListener = getListener();
                    if (currentListener != null) {
                        // The listener receives the stored offset, which is the raw down point in
                        // TRANSLATION mode.
                        currentListener.onDragStart(touchOffset[0], touchOffset[1]);
                    }

                    // getX includes translation, so a view laid out at 100 with translation 30
                    // records 130.
                    startPosition[0] = (int) attachedView.getX();
                    startPosition[1] = (int) attachedView.getY();
                }

            }
        });
        KProperty1 movementDataProperty = MovementDataProperty.MOVEMENT_DATA;
        Object mapper = movementDataProperty;
        // MOVEMENT_DATA is a static instance created with new, so the property is wrapped into an
        // RxJava mapper from MotionEvent to MovementData.
        if (movementDataProperty != null) {
            mapper = new FunctionMapper(movementDataProperty);
        }

        // overlapping pairs of consecutive movements
        Observable movementPairs = observable.map((Function) mapper).buffer(2, 1);
        // A function reference to validateMotionEvents bound to this helper, so FunctionPredicate
        // can turn it into an RxJava filter; getName, getSignature and getOwner only describe the
        // referenced method.
        final class ValidateMotionEvents extends FunctionReference implements Function1 {

            @Override
            public String getName() {
                return "validateMotionEvents";
            }

            @Override
            public String getSignature() {
                return "validateMotionEvents(Ljava/util/List;)Z";
            }

            @Override
            public KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DragHelper.class);
            }

            @Override
            public Object invoke(Object events) {
                return this.invoke((List)events);
            }

            public final boolean invoke(  List<MovementData> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                return ((DragHelper)this.receiver).validateMotionEvents(p1);
            }

            ValidateMotionEvents(DragHelper helper) {
                super(1, helper);
            }
        }

        ValidateMotionEvents validateMotionEvents = new ValidateMotionEvents(this);
        // Only (DOWN, MOVE), (DOWN, UP), (MOVE, MOVE) and (MOVE, UP) pass. A pair starting with
        // UP, such as one gesture's last event followed by the next DOWN, is dropped, and a DOWN
        // is never passed on as a move.
        observable = movementPairs.filter((Predicate) (new FunctionPredicate((Function1) validateMotionEvents)));
        // Keeps the newer event of each surviving pair.
        mapper = LastItemSelector.INSTANCE;
        Object lastMapper = mapper;
        if (mapper != null) {
            lastMapper = new FunctionMapper((Function1) mapper);
        }

        observable = observable.map((Function) lastMapper).doOnNext(new Consumer<MovementData>() {
            @Override
            public final void accept( MovementData movement) {
                // On ACTION_UP the end is reported before the final move is applied.
                if (movement.getAction() == MotionEvent.ACTION_UP) {
                    DragListener currentListener = getListener();
                    if (currentListener != null) {
                        currentListener.onDragEnd();
                    }
                }

            }
        });
        // A function reference to onMoveAction bound to this helper; invoke returns Unit so
        // FunctionConsumer's non-null result check holds.
        final class MoveAction extends FunctionReference implements Function1 {

            @Override
            public String getName() {
                return "onMoveAction";
            }

            @Override
            public String getSignature() {
                return "onMoveAction(Lcom/gmail/legendaryquotesapp/utils/view/drag/MovementData;)V";
            }

            @Override
            public KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DragHelper.class);
            }

            @Override
            public Object invoke(Object movement) {
                this.invoke((MovementData)movement);
                return Unit.INSTANCE;
            }

            public final void invoke( MovementData p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((DragHelper)this.receiver).onMoveAction(p1);
            }

            MoveAction(DragHelper helper) {
                super(1, helper);
            }
        }

        MoveAction moveAction = new MoveAction(this);
        Disposable disposable = observable.subscribe((Consumer) (new FunctionConsumer((Function1) moveAction)));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "motionEventObservable\n  \u2026subscribe(::onMoveAction)");
        return disposable;
    }

    /**
     * Maps each DragMethod ordinal to fixed case numbers, 1 for LAYOUT and 2 for TRANSLATION, for
     * layoutView's switches, so reordering the enum does not change which case runs; both arrays
     * hold the same mapping.
     */
    private static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] mapping = new int[DragMethod.values().length];
            mapping[DragMethod.LAYOUT.ordinal()] = 1;
            mapping[DragMethod.TRANSLATION.ordinal()] = 2;
            $EnumSwitchMapping$0 = mapping;
            mapping = new int[DragMethod.values().length];
            mapping[DragMethod.LAYOUT.ordinal()] = 1;
            mapping[DragMethod.TRANSLATION.ordinal()] = 2;
            $EnumSwitchMapping$1 = mapping;
        }
    }

    public final DragListener getListener() {
        return this.listener;
    }

    /**
     * The listener can be replaced or set to null at any time; each callback reads the current
     * one.
     */
    public final void setListener(DragListener listener) {
        this.listener = listener;
    }
}
