/*
 * Immutable row model for one widget template: its id, display name, a stream of selection flags
 * and the actions the row may offer. equals, hashCode and toString cover all four fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.item;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;

import java.util.List;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetTemplateItemData {

  private final String id;
  private final String name;
  private final Flowable<Boolean> isSelected;
  private final List<EditorProjectAction> allowedActions;

  @SuppressWarnings("unchecked")
  public WidgetTemplateItemData(String id, String name, Flowable<Boolean> isSelected,
      List<? extends EditorProjectAction> allowedActions) {
    this.id = id;
    this.name = name;
    this.isSelected = isSelected;
    // Stores the caller's list reference as is; the unchecked cast only changes the static element
    // type.
    this.allowedActions = (List<EditorProjectAction>) allowedActions;
  }

  public final List<EditorProjectAction> getAllowedActions() {
    return allowedActions;
  }

  public final String getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final Flowable<Boolean> getIsSelected() {
    return isSelected;
  }

  /**
   * Compares the selection stream as an object, not the values it emits. Two items holding
   * separately created streams may therefore differ even if both streams would emit the same
   * flags.
   */
  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof WidgetTemplateItemData) {
      WidgetTemplateItemData data = (WidgetTemplateItemData) obj;
      return
          Intrinsics.areEqual(id, data.id) &&
          Intrinsics.areEqual(name, data.name) &&
          Intrinsics.areEqual(isSelected, data.isSelected) &&
          Intrinsics.areEqual(allowedActions, data.allowedActions);
    }
    return false;
  }

  /**
   * Uses the same fields as equals, counting null as 0 and multiplying by 31 at each step.
   */
  @Override public int hashCode() {
    int result = id != null? id.hashCode() : 0;
    result = 31 * result + (name != null? name.hashCode() : 0);
    result = 31 * result + (isSelected != null? isSelected.hashCode() : 0);
    result = 31 * result + (allowedActions != null? allowedActions.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "WidgetTemplateItemData(" +
        "id=" + id +
        ", name=" + name +
        ", isSelected=" + isSelected +
        ", allowedActions=" + allowedActions +
        ")";
  }
}
