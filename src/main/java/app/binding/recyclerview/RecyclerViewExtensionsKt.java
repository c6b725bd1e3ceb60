/*
 * Helpers for RecyclerView that compute scroll fractions, find children by coordinates, turn
 * scroll callbacks into RxJava streams and run smooth scrolls as Completables with a deadline
 * fallback. Each stream built with create registers an OnScrollListener on subscribe and removes
 * it when the subscription is disposed, so a listener lives only as long as its subscriber.
 * scrollEvents feeds the past-position, percentage and total-scroll streams. The first two prepend
 * a zero-delta event so the current state is emitted at once. The $default methods fill in a
 * parameter's default when its mask bit is set.
 */
package app.binding.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.binding.ViewExtKt;
import app.rx.DisposableKt;
import app.text.MathUtils;
import h.d.a.j.j.j.smoothscroll.SmoothScrollController;

import androidx.core.view.ViewCompat;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class RecyclerViewExtensionsKt {
   public static final float calculateMaxScrollPercentage(RecyclerView recyclerView) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$calculateMaxScrollPercentage");
      // The last visible item serves as the current position, so the result reflects how far the
      // bottom of the list has reached.
      return calculateScrollPercentage(recyclerView, (Function1)LastVisiblePositionFunction.INSTANCE);
   }

   /**
    * Returns the scrolled fraction as position / itemCount plus the hidden part of that item's
    * share. It returns 0 when the layout manager, adapter, strategy position or that position's
    * view is missing. Example: 10 items, position 4, and 300 px of the view intersecting a list
    * 1000 px tall give hidden 0.7, so 0.4 + 0.7 * 0.1 = 0.47.
    */
   public static final float calculateScrollPercentage(RecyclerView recyclerView, Function1<? super RecyclerView.LayoutManager, Integer> currentPositionStrategy) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$calculateScrollPercentage");
      Intrinsics.checkParameterIsNotNull(currentPositionStrategy, "currentPositionStrategy");
      RecyclerView.LayoutManager layoutManager;
      if ((layoutManager = recyclerView.getLayoutManager()) != null) {
         RecyclerView.Adapter adapter;
         if ((adapter = recyclerView.getAdapter()) != null) {
            Intrinsics.checkExpressionValueIsNotNull(layoutManager, "layoutManager");
            Integer currentPosition;
            if ((currentPosition = currentPositionStrategy.invoke(layoutManager)) != null) {
               View view;
               if ((view = layoutManager.findViewByPosition(currentPosition.intValue())) != null) {
                  Intrinsics.checkExpressionValueIsNotNull(adapter, "adapter");
                  // Each item's share of the whole list, for example 0.1 for 10 items.
                  float itemHeight = 1.0F / (float)adapter.getItemCount();
                  Intrinsics.checkExpressionValueIsNotNull(view, "view");
                  // part of the current item that is scrolled out of the list
                  float hiddenFraction = 1.0F - (float)ViewExtKt.getIntersectionHeight(view, recyclerView) / (float)recyclerView.getMeasuredHeight();
                  // The hidden fraction is measured against the list's measured height, not the
                  // item's own height.
                  return (float)currentPosition.intValue() / (float)adapter.getItemCount() + hiddenFraction * itemHeight;
               }
            }
         }
      }

      return 0.0F;
   }

   /**
    * Emits the center view's adapter position on every onScrolled callback, including small
    * deltas, so consecutive values can repeat.
    */
   public static final Observable<Integer> createCenterAdapterPositionChangedObservable(final RecyclerView view) {
      Intrinsics.checkParameterIsNotNull(view, "$this$createCenterAdapterPositionChangedObservable");
      Observable observable = Observable.create((ObservableOnSubscribe)(new ObservableOnSubscribe() {
         @Override
         public final void subscribe(final ObservableEmitter emitter) {
            Intrinsics.checkParameterIsNotNull(emitter, "emitter");
            final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
               @Override
               public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                  Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                  ObservableEmitter currentEmitter = emitter;
                  Intrinsics.checkExpressionValueIsNotNull(currentEmitter, "emitter");
                  // Skips emitting once the subscriber has disposed, because a callback may still
                  // arrive in that window.
                  if (DisposableKt.isNotDisposed(currentEmitter)) {
                     emitter.onNext(ViewExtKt.findCenterViewAdapterPosition(view));
                  }

               }
            };
            // The listener stays attached until the disposable below runs on dispose.
            view.addOnScrollListener(listener);
            emitter.setDisposable(Disposables.fromAction(new Action() {
               @Override
               public final void run() {
                  view.removeOnScrollListener(listener);
               }
            }));
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit…Listener(listener) })\n  }");
      return observable;
   }

   /**
    * Same as the per-scroll stream, but emits only when the scroll state becomes 0, the idle
    * state. This gives one value per settled scroll.
    */
   public static final Observable<Integer> createCenterAdapterPositionChangedOnIdleObservable(final RecyclerView view) {
      Intrinsics.checkParameterIsNotNull(view, "$this$createCenterAdapterPositionChangedOnIdleObservable");
      Observable observable = Observable.create((ObservableOnSubscribe)(new ObservableOnSubscribe() {
         @Override
         public final void subscribe(final ObservableEmitter emitter) {
            Intrinsics.checkParameterIsNotNull(emitter, "emitter");
            final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
               @Override
               public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                  Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                  ObservableEmitter currentEmitter = emitter;
                  Intrinsics.checkExpressionValueIsNotNull(currentEmitter, "emitter");
                  if (DisposableKt.isNotDisposed(currentEmitter) && newState == 0) {
                     emitter.onNext(ViewExtKt.findCenterViewAdapterPosition(view));
                  }

               }
            };
            view.addOnScrollListener(listener);
            emitter.setDisposable(Disposables.fromAction(new Action() {
               @Override
               public final void run() {
                  view.removeOnScrollListener(listener);
               }
            }));
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit…Listener(listener) })\n  }");
      return observable;
   }

   /**
    * Returns the first child, in layout manager index order, whose left, top, right and bottom
    * bounds contain the point. Edges are inclusive, and translation is ignored because those raw
    * bounds are used. It returns null when there is no layout manager or no child matches.
    */
   public static final View findChildViewNoTransformationsUnder(RecyclerView recyclerView, float x, float y) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$findChildViewNoTransformationsUnder");
      RecyclerView.LayoutManager layoutManager;
      if ((layoutManager = recyclerView.getLayoutManager()) != null) {
         RecyclerView.LayoutManager it = layoutManager;
         Intrinsics.checkExpressionValueIsNotNull(layoutManager, "it");
         int index = 0;

         for(int count = it.getChildCount(); index < count; ++index) {
            View child;
            if ((child = it.getChildAt(index)) != null && (float)child.getLeft() <= x && (float)child.getRight() >= x && (float)child.getTop() <= y && (float)child.getBottom() >= y) {
               return child;
            }
         }
      }

      return null;
   }

   /**
    * Walks child indices from 0 upward and stops at the first child whose bottom plus translationY
    * reaches the offset. Example: bottoms 100, 200 and 300 with offset 250 select the third child.
    * It returns null when no child qualifies or there are no children.
    */
   public static final View getFirstChildUnderVerticalOffset(RecyclerView recyclerView, float offset) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$getFirstChildUnderVerticalOffset");
      Iterator childIndices = ((Iterable)RangesKt.until(0, recyclerView.getChildCount())).iterator();

      Object match;
      View child;
      do {
         if (!childIndices.hasNext()) {
            match = null;
            break;
         }

         match = childIndices.next();
         int it = ((Number)match).intValue();
         child = recyclerView.getChildAt(it);
         Intrinsics.checkExpressionValueIsNotNull(child, "child");
      } while(!(child.getTranslationY() + (float)child.getBottom() >= offset));

      // match holds the boxed index of the hit, so the child is fetched again by that index.
      return (Integer)match != null ? recyclerView.getChildAt((Integer)match) : null;
   }

   /**
    * Emits one event per onScrolled callback, carrying the view and its dx and dy.
    */
   public static final Observable<RecyclerViewScrollEvent> scrollEvents(final RecyclerView recyclerView) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$scrollEvents");
      Observable observable = Observable.create((ObservableOnSubscribe)(new ObservableOnSubscribe() {
         @Override
         public final void subscribe(final ObservableEmitter emitter) {
            Intrinsics.checkParameterIsNotNull(emitter, "emitter");
            final ScrollEventListener listener = new ScrollEventListener(emitter);
            // The disposal hook is installed before the listener is added, so removal is in place
            // as soon as the listener exists.
            emitter.setDisposable(Disposables.fromAction(new Action() {
               @Override
               public final void run() {
                  recyclerView.removeOnScrollListener(listener);
               }
            }));
            recyclerView.addOnScrollListener(listener);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create<Recycl…ollListener(listener)\n  }");
      return observable;
   }

   /**
    * Emits one event per scroll state change, carrying the view and the new state.
    */
   public static final Observable<RecyclerViewScrollStateChangeEvent> scrollStateChanges(final RecyclerView recyclerView) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$scrollStateChanges");
      Observable observable = Observable.create((ObservableOnSubscribe)(new ObservableOnSubscribe() {
         @Override
         public final void subscribe(final ObservableEmitter emitter) {
            Intrinsics.checkParameterIsNotNull(emitter, "emitter");
            final ScrollStateListener listener = new ScrollStateListener(emitter);
            emitter.setDisposable(Disposables.fromAction(new Action() {
               @Override
               public final void run() {
                  recyclerView.removeOnScrollListener(listener);
               }
            }));
            recyclerView.addOnScrollListener(listener);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create<Recycl…ollListener(listener)\n  }");
      return observable;
   }

   /**
    * Lists adapter positions for every layout position from the first to the last visible item,
    * inclusive. Positions without a view holder are skipped. It returns an empty list when the
    * layout manager is not a LinearLayoutManager.
    */
   public static final List<Integer> visibleAdapterPositions(RecyclerView recyclerView) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$visibleAdapterPositions");
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (!(layoutManager instanceof LinearLayoutManager)) {
         layoutManager = null;
      }

      LinearLayoutManager llm = (LinearLayoutManager)layoutManager;
      List positions;
      if (llm != null) {
         ArrayList adapterPositions = new ArrayList();
         int top = llm.findFirstVisibleItemPosition();

         int bottom;
         if (top <= (bottom = llm.findLastVisibleItemPosition())) {
            do {
               RecyclerView.ViewHolder vh;
               if ((vh = recyclerView.findViewHolderForLayoutPosition(top)) != null) {
                  // Layout and adapter positions can differ while adapter updates are pending, so
                  // the adapter position is read from the holder.
                  adapterPositions.add(vh.getAdapterPosition());
               }

               // The loop breaks before incrementing so that bottom itself is included.
               if (top == bottom) {
                  break;
               }

               ++top;
            } while(true);
         }

         if ((positions = (List)CollectionsKt.toList(adapterPositions)) != null) {
            return positions;
         }
      }

      positions = (List)CollectionsKt.emptyList();
      return positions;
   }

   /**
    * Mask bit 2 resets positionsArray to null and bit 4 resets threshold to 0. The remaining
    * arguments pass through unchanged.
    */
   public static Observable scrollPastPositionObservable$default(RecyclerView view, int position, int[] positionsArray, int threshold, int mask, Object marker) {
      if ((mask & 2) != 0) {
         positionsArray = (int[])null;
      }

      if ((mask & 4) != 0) {
         threshold = 0;
      }

      return scrollPastPositionObservable(view, position, positionsArray, threshold);
   }

   /**
    * Emits true while every first visible position is beyond position, and false otherwise. A
    * nonzero threshold's sign restricts which scroll direction can count. positionsRef holds the
    * span array handed to the staggered manager; it is allocated on the first staggered event and
    * then reused by every later event of this observable.
    */
   public static final Observable<Boolean> scrollPastPositionObservable(RecyclerView recyclerView, final int position, final int[] positionsArray, final int threshold) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$scrollPastPositionObservable");
      final ObjectRef positionsRef = new ObjectRef();
      positionsRef.element = positionsArray;
      // The zero-delta seed event makes subscribers get the current state before any scroll. The
      // filter drops events whose manager is neither linear nor staggered.
      Observable observable = scrollEvents(recyclerView).startWith(new RecyclerViewScrollEventImpl(recyclerView, 0, 0)).filter(ScrollPastPositionFilter.INSTANCE).map(new Function() {
         public final boolean isPastThreshold(RecyclerViewScrollEvent scrollEvent) {
            Intrinsics.checkParameterIsNotNull(scrollEvent, "scrollEvent");
            RecyclerView.LayoutManager layoutManager = scrollEvent.getView().getLayoutManager();
            // With threshold 0, direction is ignored. Otherwise a move against the threshold's
            // sign yields false: threshold 1 with dy -5 gives false. Zero-distance events, such as
            // the seed, still fall through to the position check.
            if (threshold != 0) {
               int orientation;
               if (layoutManager instanceof LinearLayoutManager) {
                  orientation = ((LinearLayoutManager)layoutManager).getOrientation();
               } else {
                  if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
                     throw new IllegalArgumentException();
                  }

                  orientation = ((StaggeredGridLayoutManager)layoutManager).getOrientation();
               }

               int distance;
               // Orientation 1 is vertical, so dy is used; otherwise dx is used.
               if (orientation == 1) {
                  distance = scrollEvent.getDy();
               } else {
                  distance = scrollEvent.getDx();
               }

               // only scrolling in the direction of the threshold counts
               if (distance != 0 && MathUtils.sign(distance) != MathUtils.sign(threshold)) {
                  return false;
               }
            }

            if (!(layoutManager instanceof LinearLayoutManager)) {
               if (layoutManager instanceof StaggeredGridLayoutManager) {
                  // The array is sized to the span count once and reused, so later events do not
                  // allocate.
                  if (positionsRef.element == null) {
                     positionsRef.element = new int[((StaggeredGridLayoutManager)layoutManager).getSpanCount()];
                  }

                  int[] firstVisibleItems = ((StaggeredGridLayoutManager)layoutManager).findFirstVisibleItemPositions((int[])positionsRef.element);
                  Intrinsics.checkExpressionValueIsNotNull(firstVisibleItems, "layoutManager.findFirstV…Positions(positionsArray)");
                  // Every span must have moved past position. Example: position 5 with spans {6,
                  // 4} gives false, while {6, 7} gives true.
                  for (int firstPosition : firstVisibleItems) {
                     if (!(firstPosition > position)) {
                        return false;
                     }
                  }

                  return true;
               }

               throw new IllegalArgumentException();
            }

            // Strictly greater, so the item at position itself still showing first counts as not
            // past.
            return ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition() > position;
         }

         @Override
         public Object apply(Object event) {
            return isPastThreshold((RecyclerViewScrollEvent)event);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(observable, "this.scrollEvents\n    .s…map isPastThreshold\n    }");
      return observable;
   }

   /**
    * Mask bit 2 resets positionsArray to null before delegating.
    */
   public static Observable scrollPositionPercentageObservable$default(RecyclerView view, int position, int[] positionsArray, int mask, Object marker) {
      if ((mask & 2) != 0) {
         positionsArray = (int[])null;
      }

      return scrollPositionPercentageObservable(view, position, positionsArray);
   }

   /**
    * Emits, per scroll event, how far the item at position has moved above the list's top, as a
    * fraction of the list's measured height. A laid-out item gives max(0, -y / height): y = -250
    * with height 1000 gives 0.25, and any item at or below the top gives 0. An item that is not
    * laid out gives 1 if the first visible position is past it, 0 if it is before it, and NaN if
    * no first position exists.
    */
   public static final Observable<Float> scrollPositionPercentageObservable(RecyclerView recyclerView, final int position, int[] positionsArray) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$scrollPositionPercentageObservable");
      final ObjectRef positionsRef = new ObjectRef();
      positionsRef.element = positionsArray;
      Observable observable = scrollEvents(recyclerView).startWith(new RecyclerViewScrollEventImpl(recyclerView, 0, 0)).filter(ScrollPositionPercentageFilter.INSTANCE).map(new Function() {
         public final float toPercentage(RecyclerViewScrollEvent scrollEvent) {
            Intrinsics.checkParameterIsNotNull(scrollEvent, "scrollEvent");
            RecyclerView.ViewHolder viewHolder = scrollEvent.getView().findViewHolderForAdapterPosition(position);
            if (viewHolder == null) {
               RecyclerView.LayoutManager layoutManager;
               int firstVisiblePosition;
               if ((layoutManager = scrollEvent.getView().getLayoutManager()) instanceof LinearLayoutManager) {
                  firstVisiblePosition = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
               } else {
                  if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
                     throw new IllegalStateException();
                  }

                  if (positionsRef.element == null) {
                     positionsRef.element = new int[((StaggeredGridLayoutManager)layoutManager).getSpanCount()];
                  }

                  // positionsRef caches the span array across events, as in the past-position
                  // stream.
                  int[] firstVisibleItems = ((StaggeredGridLayoutManager)layoutManager).findFirstVisibleItemPositions((int[])positionsRef.element);
                  Intrinsics.checkExpressionValueIsNotNull(firstVisibleItems, "layoutManager.findFirstV…Positions(positionsArray)");
                  Integer first;
                  // Only the first span's entry is used; an empty array is treated as no position,
                  // -1.
                  if ((first = ArraysKt.firstOrNull(firstVisibleItems)) != null) {
                     firstVisiblePosition = first;
                  } else {
                     firstVisiblePosition = -1;
                  }
               }

               // -1 means no item is visible, so neither side of position can be decided and NaN
               // is emitted.
               if (firstVisiblePosition == -1) {
                  return FloatCompanionObject.INSTANCE.getNaN();
               }

               // the item is not laid out: it is either fully above or fully below
               return firstVisiblePosition > position ? 1.0F : 0.0F;
            } else {
               View itemView = viewHolder.itemView;
               Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
               return Math.max(0.0F, -(itemView.getY() / (float)scrollEvent.getView().getMeasuredHeight()));
            }
         }

         @Override
         public Object apply(Object event) {
            return toPercentage((RecyclerViewScrollEvent)event);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(observable, "this.scrollEvents\n    .s…iew.measuredHeight)\n    }");
      return observable;
   }

   /**
    * Routes through ViewCompat, which applies the setting on every supported platform level.
    */
   public static final void setNestedScrollingEnabledCompat(RecyclerView recyclerView, boolean enabled) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$isNestedScrollingEnabledCompat");
      ViewCompat.setNestedScrollingEnabled(recyclerView, enabled);
   }

   /**
    * Mask bit 8 resets withNotification to false before delegating.
    */
   public static Completable smoothScrollToPositionWithDeadline$default(RecyclerView view, int position, long timeout, TimeUnit timeUnit, boolean withNotification, int mask, Object marker) {
      if ((mask & 8) != 0) {
         withNotification = false;
      }

      return smoothScrollToPositionWithDeadline(view, position, timeout, timeUnit, withNotification);
   }

   /**
    * Runs the notifying smooth scroll but gives it at most the timeout, timed on the main thread
    * scheduler. On timeout it jumps straight to position and completes instead of failing. Other
    * errors, such as the interruption error, still reach the subscriber. The timeout disposes the
    * upstream, which removes its scroll listener.
    */
   public static final Completable smoothScrollToPositionWithDeadline(final RecyclerView recyclerView, final int position, long timeout, TimeUnit timeUnit, boolean withNotification) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$smoothScrollToPositionWithDeadline");
      Intrinsics.checkParameterIsNotNull(timeUnit, "timeUnit");
      Completable completable = smoothScrollToPositionWithNotification(recyclerView, position, withNotification).timeout(timeout, timeUnit, AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable it) {
            // Only a timeout triggers the instant jump; an interrupted scroll leaves the list
            // where the user dragged it.
            if (it instanceof TimeoutException) {
               recyclerView.scrollToPosition(position);
            }

         }
      }).onErrorComplete(SmoothScrollTimeoutFilter.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(completable, "smoothScrollToPositionWi… it is TimeoutException }");
      return completable;
   }

   /**
    * Mask bit 8 resets msPerInch to null before delegating.
    */
   public static Completable smoothScrollToPositionWithDeadline$default(SmoothScrollController controller, int position, long timeout, TimeUnit timeUnit, Long msPerInch, int mask, Object marker) {
      if ((mask & 8) != 0) {
         msPerInch = (Long)null;
      }

      return smoothScrollToPositionWithDeadline(controller, position, timeout, timeUnit, msPerInch);
   }

   /**
    * Controller variant with the same deadline behavior. The fallback jump goes through the
    * controller's RecyclerView.
    */
   public static final Completable smoothScrollToPositionWithDeadline(final SmoothScrollController controller, final int position, long timeout, TimeUnit timeUnit, Long msPerInch) {
      Intrinsics.checkParameterIsNotNull(controller, "$this$smoothScrollToPositionWithDeadline");
      Intrinsics.checkParameterIsNotNull(timeUnit, "timeUnit");
      Completable completable = smoothScrollToPositionWithNotification(controller, position, msPerInch).timeout(timeout, timeUnit, AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable it) {
            if (it instanceof TimeoutException) {
               controller.getRecyclerView().scrollToPosition(position);
            }

         }
      }).onErrorComplete(CompletableTimeoutFilter.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(completable, "smoothScrollToPositionWi… it is TimeoutException }");
      return completable;
   }

   /**
    * Completes when a smooth scroll to position settles to idle. If the user starts dragging
    * (state 1), it fails with SmoothScrollInterruptedException when withNotification is true and
    * completes otherwise. The listener and its disposal hook are set up before the scroll starts,
    * so the first state change cannot be missed.
    */
   public static final Completable smoothScrollToPositionWithNotification(final RecyclerView view, final int position, final boolean withNotification) {
      Intrinsics.checkParameterIsNotNull(view, "$this$smoothScrollToPositionWithNotification");
      Completable completable = Completable.create((CompletableOnSubscribe)(new CompletableOnSubscribe() {
         @Override
         public final void subscribe(final CompletableEmitter emitter) {
            Intrinsics.checkParameterIsNotNull(emitter, "emitter");
            final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
               // Completes only once, because later calls see a disposed emitter. It also
               // unregisters the listener, so later scrolls of the list no longer reach it.
               private final void completeAndRemoveListener() {
                  CompletableEmitter currentEmitter = emitter;
                  Intrinsics.checkExpressionValueIsNotNull(currentEmitter, "emitter");
                  if (DisposableKt.isNotDisposed(currentEmitter)) {
                     emitter.onComplete();
                  }

                  view.removeOnScrollListener(this);
               }

               @Override
               public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                  Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                  // a drag by the user interrupts the smooth scroll
                  if (newState == 1) {
                     // The error path does not unregister the listener itself; the emitter's
                     // disposable removes it once onError terminates the stream.
                     if (withNotification) {
                        CompletableEmitter currentEmitter = emitter;
                        Intrinsics.checkExpressionValueIsNotNull(currentEmitter, "emitter");
                        if (DisposableKt.isNotDisposed(currentEmitter)) {
                           emitter.onError(new SmoothScrollInterruptedException());
                        }
                     } else {
                        this.completeAndRemoveListener();
                     }
                  }

                  // State 0 is idle, meaning the scroll has finished.
                  if (newState == 0) {
                     this.completeAndRemoveListener();
                  }

               }
            };
            view.addOnScrollListener(listener);
            emitter.setDisposable(Disposables.fromAction(new Action() {
               @Override
               public final void run() {
                  view.removeOnScrollListener(listener);
               }
            }));
            // The scroll is started last, after the listener is attached.
            view.smoothScrollToPosition(position);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { emi…lToPosition(position)\n  }");
      return completable;
   }

   /**
    * Controller variant: both a drag and reaching idle complete the Completable, so there is no
    * interruption error. msPerInch is passed to the controller unchanged, even when null.
    */
   public static final Completable smoothScrollToPositionWithNotification(final SmoothScrollController controller, final int position, final Long msPerInch) {
      Intrinsics.checkParameterIsNotNull(controller, "$this$smoothScrollToPositionWithNotification");
      Completable completable = Completable.create((CompletableOnSubscribe)(new CompletableOnSubscribe() {
         @Override
         public final void subscribe(final CompletableEmitter emitter) {
            Intrinsics.checkParameterIsNotNull(emitter, "emitter");
            final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
               private final void completeAndRemoveListener() {
                  CompletableEmitter currentEmitter = emitter;
                  Intrinsics.checkExpressionValueIsNotNull(currentEmitter, "emitter");
                  if (DisposableKt.isNotDisposed(currentEmitter)) {
                     emitter.onComplete();
                  }

                  controller.getRecyclerView().removeOnScrollListener(this);
               }

               @Override
               public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                  Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                  if (newState == 1) {
                     this.completeAndRemoveListener();
                  }

                  if (newState == 0) {
                     this.completeAndRemoveListener();
                  }

               }
            };
            controller.getRecyclerView().addOnScrollListener(listener);
            emitter.setDisposable(Disposables.fromAction(new Action() {
               @Override
               public final void run() {
                  controller.getRecyclerView().removeOnScrollListener(listener);
               }
            }));
            // The scroll starts only after the listener is attached to the controller's
            // RecyclerView.
            controller.smoothScrollTo(position, msPerInch);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { emi…(position, msPerInch)\n  }");
      return completable;
   }

   /**
    * Emits the running sum of dy since subscription. scan without a seed passes the first delta
    * through unchanged: deltas 10, -4 and 6 give 10, 6 and 12. Nothing is emitted before the first
    * scroll, and the sum is relative to where the list was at subscription.
    */
   public static final Observable<Integer> totalScrollY(RecyclerView recyclerView) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$totalScrollY");
      Observable<RecyclerViewScrollEvent> events = scrollEvents(recyclerView);
      KProperty1 dyProperty = DyProperty.DY;
      // map every event to its vertical delta and keep a running sum
      Observable observable = events.map((Function)(dyProperty != null ? new ObservableFunctionAdapter(dyProperty) : null)).scan(SumIntegersFunction.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(observable, "scrollEvents.map(\n    Re…  .scan { a, b -> a + b }");
      return observable;
   }

   /**
    * Installs a horizontal (orientation 0), non-reversed linear layout manager and returns it for
    * further setup.
    */
   public static final LinearLayoutManager withHorizontalLinearLayout(RecyclerView recyclerView) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$withHorizontalLinearLayout");
      LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
      recyclerView.setLayoutManager(manager);
      return manager;
   }

   /**
    * Installs a vertical linear layout manager and returns the view for chaining.
    */
   public static final RecyclerView withLinearLayout(RecyclerView recyclerView) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$withLinearLayout");
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      return recyclerView;
   }
}
