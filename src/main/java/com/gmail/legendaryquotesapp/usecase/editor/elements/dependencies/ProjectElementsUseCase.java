/*
 * Finds, removes and moves the elements of an editor project in relative canvas units, where 0 to
 * 1 spans each axis. A lookup waits for the project from EditorProjectRepository, maps it to its
 * element ids and loads those elements from EditorElementRepository, using only the first emission
 * at each step. Gestures act on the id list cached in projectElementsCache for the project. Move
 * and Resize pass new bounds to updateElementBounds, and ActionDown and ActionUp empty the whole
 * cache.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import android.graphics.RectF;

import app.cache.LruLoadingMap;
import app.util.OptionUtilsKt;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.GestureHandler.GestureEvent;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty1;

public final class ProjectElementsUseCase {
   /**
    * Maps each project id to a Flowable of element id lists. applyGestureEvent reads only the
    * first list emitted and clears every entry on ActionDown and ActionUp.
    */
   private final LruLoadingMap<String, io.reactivex.Flowable<List<String>>> projectElementsCache;
   private final EditorProjectRepository editorProjectsRepository;
   private final EditorElementRepository elementsRepository;

   public ProjectElementsUseCase(LruLoadingMap<String, io.reactivex.Flowable<List<String>>> projectElementsCache, EditorProjectRepository editorProjectsRepository, EditorElementRepository elementsRepository) {
      Intrinsics.checkParameterIsNotNull(projectElementsCache, "projectElementsCache");
      Intrinsics.checkParameterIsNotNull(editorProjectsRepository, "editorProjectsRepository");
      Intrinsics.checkParameterIsNotNull(elementsRepository, "elementsRepository");
      this.projectElementsCache = projectElementsCache;
      this.editorProjectsRepository = editorProjectsRepository;
      this.elementsRepository = elementsRepository;
   }

   /**
    * These static accessors let the nested function objects below reach the private fields through
    * the outer instance.
    */
   public static final EditorProjectRepository getEditorProjectsRepository(ProjectElementsUseCase useCase) {
      return useCase.editorProjectsRepository;
   }

   public static final EditorElementRepository getElementsRepository(ProjectElementsUseCase useCase) {
      return useCase.elementsRepository;
   }

   public static final LruLoadingMap getProjectElementsCache(ProjectElementsUseCase useCase) {
      return useCase.projectElementsCache;
   }

   /**
    * Waits for the first Some project, maps it to its element ids and loads those elements, taking
    * only the first list the repository emits. If the project Maybe completes empty, the result is
    * empty too, and the public callers turn that into None.
    */
   private final Maybe<List<EditorElement>> getProjectElements(String projectId) {
      Maybe projectMaybe = OptionUtilsKt.firstSomeOfFlowable(this.editorProjectsRepository.observeProject(projectId));
      KProperty1 elementIdsProperty = ElementIdsGetter.instance;
      Object elementIdsMapper = elementIdsProperty;
      if (elementIdsProperty != null) {
         // The wrapper lets RxJava's map call the Kotlin property reference.
         elementIdsMapper = new FunctionAdapter(elementIdsProperty);
      }

      Maybe elements = projectMaybe.map((Function)elementIdsMapper).flatMap(new Function() {
         public final Maybe apply(List elementIds) {
            Intrinsics.checkParameterIsNotNull(elementIds, "it");
            // firstElement turns the repository stream into a Maybe, so one lookup yields at most
            // one list and does not follow later changes.
            return ProjectElementsUseCase.getElementsRepository(ProjectElementsUseCase.this).loadElements(elementIds).firstElement();
         }

         @Override
         public Object apply(Object o) {
            return apply((List) o);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(elements, "editorProjectsRepository\u2026.firstElement()\n        }");
      return elements;
   }

   /**
    * Hit-tests the point against the project's elements with PointFilter. toSingle(None) makes an
    * empty lookup emit None instead of failing with NoSuchElementException.
    */
   public final Single<arrow.core.Option<EditorElement>> getElementsAtPoint(String projectId, float x, float y) {
      Intrinsics.checkParameterIsNotNull(projectId, "projectId");
      Single result = this.getProjectElements(projectId).map(new PointFilter(x, y)).toSingle(arrow.core.None.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "getProjectElements(proje\u2026}\n        .toSingle(None)");
      return result;
   }

   /**
    * Works like getElementsAtPoint but uses RectFilter, so it returns the first visible element
    * overlapping relativeCell, or None.
    */
   public final Single<arrow.core.Option<EditorElement>> getElementsInRect(String projectId, RectF relativeCell) {
      Intrinsics.checkParameterIsNotNull(projectId, "projectId");
      Intrinsics.checkParameterIsNotNull(relativeCell, "relativeCell");
      Single result = this.getProjectElements(projectId).map(new RectFilter(relativeCell)).toSingle(arrow.core.None.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "getProjectElements(proje\u2026}\n        .toSingle(None)");
      return result;
   }

   /**
    * Emits true after the project's id list and the hit element's id have been passed to
    * assignElementsToProject, or false when no element is under the point. The project is looked
    * up again for its id list instead of reusing the list from the hit test.
    */
   public final Single<Boolean> removeElementUnder(String projectId, float x, float y) {
      Intrinsics.checkParameterIsNotNull(projectId, "projectId");
      Single result = this.getElementsAtPoint(projectId, x, y).map(ElementIdMapper.instance).flatMap(new Function() {
         public final Single apply(arrow.core.Option it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Single removal;
            if (it instanceof arrow.core.Some) {
               Maybe projectMaybe = OptionUtilsKt.firstSomeOfFlowable(ProjectElementsUseCase.getEditorProjectsRepository(ProjectElementsUseCase.this).observeProject(projectId));
               KProperty1 elementIdsProperty = ElementIdsProperty.instance;
               Object elementIdsMapper = elementIdsProperty;
               if (elementIdsProperty != null) {
                  elementIdsMapper = new FunctionAdapter(elementIdsProperty);
               }

               removal = projectMaybe.map((Function)elementIdsMapper).flatMapCompletable(new Function() {
                  public final Completable apply(List<String> elements) {
                     Intrinsics.checkParameterIsNotNull(elements, "elements");
                     // The id comes from the Some found by the hit test. Single.just(true) is
                     // emitted only after this Completable finishes, and an error from it reaches
                     // the caller in place of true.
                     return ProjectElementsUseCase.getElementsRepository(ProjectElementsUseCase.this).assignElementsToProject(elements, (String)((arrow.core.Some)it).getT());
                  }

                  @Override
                  public Object apply(Object o) {
                     return apply((List) o);
                  }
               }).andThen(Single.just(true));
            } else {
               if (!Intrinsics.areEqual(it, arrow.core.None.INSTANCE)) {
                  throw new NoWhenBranchMatchedException();
               }

               removal = Single.just(false);
            }

            return removal;
         }

         @Override
         public Object apply(Object o) {
            return apply((arrow.core.Option) o);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(result, "resolveElementUnder(proj\u2026se)\n          }\n        }");
      return result;
   }

   /**
    * Applies one touch gesture to the element ids cached for projectId.
    */
   public final Completable applyGestureEvent(String projectId, GestureEvent gestureEvent) {
      Intrinsics.checkParameterIsNotNull(projectId, "projectId");
      Intrinsics.checkParameterIsNotNull(gestureEvent, "gestureEvent");
      // The gesture runs only when the cached Flowable emits a list. If the Flowable completes
      // without one, nothing happens, and even ActionDown and ActionUp leave the cache untouched.
      Completable result = this.projectElementsCache.get(projectId).firstElement().flatMapCompletable(new Function() {
         public final CompletableSource apply(List<String> elementIds) {
            Intrinsics.checkParameterIsNotNull(elementIds, "elementIds");
            Completable update;
            // Grows or shrinks the element around its center, clamped to the canvas.
            // The returned rect carries relative x, y, width and height.
            final class ResizeRectMapper extends Lambda<RectF> implements Function1<EditorElement, RectF> {
               @Override
               public final RectF invoke(EditorElement element) {
                  Intrinsics.checkParameterIsNotNull(element, "element");
                  float right = element.getRelativeX() + element.getRelativeWidth();
                  float bottom = element.getRelativeY() + element.getRelativeHeight();
                  float deltaX = ((GestureEvent.Resize)gestureEvent).getRelativeDeltaX();
                  float deltaY = ((GestureEvent.Resize)gestureEvent).getRelativeDeltaY();
                  // Half of each delta moves the left or top edge outward, and the rest moves the
                  // opposite edge, so the size changes by the full delta. Example: x 0.4, width
                  // 0.2 and deltaX 0.1 give left 0.35 and width 0.65 - 0.35 = 0.3. When the left
                  // edge reaches 0, the leftover growth goes to the right: x 0.02 gives left 0 and
                  // width 0.3.
                  float left = Math.max(element.getRelativeX() - ((GestureEvent.Resize)gestureEvent).getRelativeDeltaX() / 2.0F, 0.0F);
                  float width = Math.min(right + (deltaX - (element.getRelativeX() - left)), 1.0F) - left;
                  float top = Math.max(element.getRelativeY() - ((GestureEvent.Resize)gestureEvent).getRelativeDeltaY() / 2.0F, 0.0F);
                  float height = Math.min(bottom + (deltaY - (element.getRelativeY() - top)), 1.0F) - top;
                  // A shrink that would leave zero or negative width or height keeps the old
                  // bounds on both axes.
                  return !(width <= 0.0F) && !(height <= 0.0F) ? new RectF(left, top, width, height) : new RectF(element.getRelativeX(), element.getRelativeY(), element.getRelativeWidth(), element.getRelativeHeight());
               }

               ResizeRectMapper() {
                  super(1);
               }
            }

            // Moves the element within the canvas and snaps it to the center line when dragged across it.
            // The returned rect carries relative x, y, width and height.
            final class MoveRectMapper extends Lambda<RectF> implements Function1<EditorElement, RectF> {
               @Override
               public final RectF invoke(EditorElement element) {
                  Intrinsics.checkParameterIsNotNull(element, "element");
                  // Each axis is clamped so the element stays within 0 to 1. For example, x 0.9
                  // with width 0.2 and a delta of 0.05 stops at 0.8.
                  float newX = Math.max(Math.min(element.getRelativeX() + ((GestureEvent.Move)gestureEvent).getRelativeDeltaX(), 1.0F - element.getRelativeWidth()), 0.0F);
                  float newY = Math.max(Math.min(element.getRelativeY() + ((GestureEvent.Move)gestureEvent).getRelativeDeltaY(), 1.0F - element.getRelativeHeight()), 0.0F);
                  // leftEdge and topEdge hold the center of the moved element.
                  float leftEdge = element.getRelativeWidth() / 2.0F + newX;
                  float topEdge = element.getRelativeHeight() / 2.0F + newY;
                  // Moving right with the center landing in (0.48, 0.5] sets the center to exactly
                  // 0.5, and moving left snaps from [0.5, 0.52). For example, width 0.2 and newX
                  // 0.39 put the center at 0.49, so dragging right changes newX to 0.4. A zero
                  // delta on an axis never snaps.
                  if (((GestureEvent.Move)gestureEvent).getRelativeDeltaX() > (float)0 && leftEdge > 0.48F && leftEdge <= 0.5F) {
                     newX = 0.5F - element.getRelativeWidth() / 2.0F;
                  }

                  if (((GestureEvent.Move)gestureEvent).getRelativeDeltaX() < (float)0 && leftEdge >= 0.5F && leftEdge < 0.52F) {
                     newX = 0.5F - element.getRelativeWidth() / 2.0F;
                  }

                  // The vertical snap applies the same window to the center's y, independently of
                  // x.
                  if (((GestureEvent.Move)gestureEvent).getRelativeDeltaY() > (float)0 && topEdge > 0.48F && topEdge <= 0.5F) {
                     newY = 0.5F - element.getRelativeHeight() / 2.0F;
                  }

                  if (((GestureEvent.Move)gestureEvent).getRelativeDeltaY() < (float)0 && topEdge >= 0.5F && topEdge < 0.52F) {
                     newY = 0.5F - element.getRelativeHeight() / 2.0F;
                  }

                  return new RectF(newX, newY, element.getRelativeWidth(), element.getRelativeHeight());
               }

               MoveRectMapper() {
                  super(1);
               }
            }

            // ActionDown and ActionUp clear every project's cached id list, not only this
            // project's. Move and Resize pass the whole cached id list with a bounds mapper to
            // updateElementBounds.
            if (!(gestureEvent instanceof GestureEvent.ActionDown) && !Intrinsics.areEqual(gestureEvent, GestureEvent.ActionUp.INSTANCE)) {
               if (gestureEvent instanceof GestureEvent.Move) {
                  update = ProjectElementsUseCase.getElementsRepository(ProjectElementsUseCase.this).updateElementBounds(elementIds, new MoveRectMapper());
               } else {
                  // Any other GestureEvent type ends in NoWhenBranchMatchedException, so a new
                  // gesture type needs its own branch above.
                  if (!(gestureEvent instanceof GestureEvent.Resize)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  update = ProjectElementsUseCase.getElementsRepository(ProjectElementsUseCase.this).updateElementBounds(elementIds, new ResizeRectMapper());
               }
            } else {
               // fromCallable puts off the clearing until the Completable is subscribed and runs
               // it again on each subscription.
               update = Completable.fromCallable(new Callable<Object>() {
                  public final void clearCache() {
                     ProjectElementsUseCase.getProjectElementsCache(ProjectElementsUseCase.this).clearAll();
                  }

                  @Override
                  public Object call() {
                     this.clearCache();
                     return Unit.INSTANCE;
                  }
               });
            }

            return update;
         }

         @Override
         public Object apply(Object o) {
            return apply((List) o);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(result, "projectElementsCache[pro\u2026      }\n        }\n      }");
      return result;
   }
}
