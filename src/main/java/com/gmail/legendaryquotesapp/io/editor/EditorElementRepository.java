/*
 * Reactive contract for editor elements. Element lists can be observed as Flowable streams or as
 * an ObservableCollection, mutations return Completable, and createElement returns a Single of
 * String. DefaultImpls fills in createElement's single optional argument before delegating to the
 * repository.
 */
package com.gmail.legendaryquotesapp.io.editor;

import android.graphics.RectF;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import arrow.core.Option;

import io.reactivex.Flowable;

import app.collections.changes.ObservableCollection;

public interface EditorElementRepository {

  Flowable<? extends List<EditorElement>> observeElements(List<String> ids);
  ObservableCollection<? extends List<EditorElement>> observeElementsResource(List<String> ids);
  Flowable<? extends List<EditorElement>> loadElements(List<String> ids);
  Single<List<String>> sortElementIds(List<String> ids);
  Flowable<Option<EditorElement>> observeElement(String id);
  Completable duplicateElements(List<String> ids);
  Completable deleteElements(List<String> ids);
  Completable moveElements(List<String> ids, int fromIndex, int toIndex);
  Completable setHidden(String id, boolean isHidden);
  Completable setElementActionType(String id, EditorElementActionType actionType);
  Completable assignElementsToProject(List<String> ids, String projectId);
  /**
   * Takes a function from an element to a RectF rather than one shared rectangle, so each listed
   * element can be given different bounds.
   */
  Completable updateElementBounds(List<String> ids, Function1<? super EditorElement, ? extends RectF> bounds);
  Completable setRenderData(String id, String renderData);
  Single<String> createElement(
      EditorElementType type,
      float relativeX,
      float relativeY,
      float relativeWidth,
      float relativeHeight,
      String renderData,
      int order,
      EditorElementActionType actionType
  );

  public final static class DefaultImpls {
    public static Single create(
        EditorElementRepository repository,
        EditorElementType type,
        float relativeX,
        float relativeY,
        float relativeWidth,
        float relativeHeight,
        String renderData,
        int order,
        EditorElementActionType actionType,
        int mask,
        Object object
    ) {
      // Only a null final argument is accepted; any other value throws
      // UnsupportedOperationException.
      if (object != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: create");
      } else {
        // Bit 128 matches actionType, the eighth parameter after the repository, and is the only
        // bit with a default. Mask 128 turns any given actionType into NONE, while mask 0 passes
        // it through; other bits are ignored.
        if ((mask & 128) != 0) {
          actionType = EditorElementActionType.NONE;
        }
        return repository.createElement(type, relativeX, relativeY, relativeWidth, relativeHeight, renderData, order, actionType);
      }
    }
  }
}
