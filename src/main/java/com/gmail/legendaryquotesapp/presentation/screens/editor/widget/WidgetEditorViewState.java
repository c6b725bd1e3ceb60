/*
 * Holds the immutable display state of the widget editor, plus a mutable Builder that assembles
 * it. Callers fill a Builder through its setters and then call build, which passes every current
 * field to a new WidgetEditorViewState. Later setter calls leave states already built unchanged.
 * The state class compares, hashes and prints all ten fields, so two states built from the same
 * values are equal.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WidgetEditorViewState {
   @NotNull
   private final String projectId;
   @NotNull
   private final String projectName;
   private final boolean shouldShowBackground;
   /**
    * Nullable; a null passes through build unchanged and counts as equal only to another null.
    */
   @Nullable
   private final Float aspectRatio;
   private final boolean showWatermark;
   private final boolean showHomePreview;
   /**
    * Both preview coordinates are optional Integers set independently, so a state can hold one
    * without the other.
    */
   @Nullable
   private final Integer previewRelativeX;
   @Nullable
   private final Integer previewRelativeY;
   private final boolean showHomePreviewPermissionRationale;
   private final boolean isBackgroundEnabledForEmptyProject;

   @NotNull
   public final String getProjectId() {
      return this.projectId;
   }

   @NotNull
   public final String getProjectName() {
      return this.projectName;
   }

   public final boolean getShouldShowBackground() {
      return this.shouldShowBackground;
   }

   @Nullable
   public final Float getAspectRatio() {
      return this.aspectRatio;
   }

   public final boolean getShowWatermark() {
      return this.showWatermark;
   }

   public final boolean getShowHomePreview() {
      return this.showHomePreview;
   }

   @Nullable
   public final Integer getPreviewRelativeX() {
      return this.previewRelativeX;
   }

   @Nullable
   public final Integer getPreviewRelativeY() {
      return this.previewRelativeY;
   }

   public final boolean getShowHomePreviewPermissionRationale() {
      return this.showHomePreviewPermissionRationale;
   }

   public final boolean isBackgroundEnabledForEmptyProject() {
      return this.isBackgroundEnabledForEmptyProject;
   }

   public WidgetEditorViewState(@NotNull String projectId, @NotNull String projectName, boolean shouldShowBackground, @Nullable Float aspectRatio, boolean showWatermark, boolean showHomePreview, @Nullable Integer previewRelativeX, @Nullable Integer previewRelativeY, boolean showHomePreviewPermissionRationale, boolean isBackgroundEnabledForEmptyProject) {
      // projectId and projectName are checked non-null and throw otherwise; the Float and Integer
      // fields may be null.
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      Intrinsics.checkNotNullParameter(projectName, "projectName");
      this.projectId = projectId;
      this.projectName = projectName;
      this.shouldShowBackground = shouldShowBackground;
      this.aspectRatio = aspectRatio;
      this.showWatermark = showWatermark;
      this.showHomePreview = showHomePreview;
      this.previewRelativeX = previewRelativeX;
      this.previewRelativeY = previewRelativeY;
      this.showHomePreviewPermissionRationale = showHomePreviewPermissionRationale;
      this.isBackgroundEnabledForEmptyProject = isBackgroundEnabledForEmptyProject;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof WidgetEditorViewState) {
            WidgetEditorViewState state = (WidgetEditorViewState)other;
            // Every field takes part. aspectRatio goes through Float.equals, so NaN equals NaN and
            // 0.0f differs from -0.0f, and each nullable field matches when both sides are null.
            if (Intrinsics.areEqual(this.projectId, state.projectId) && Intrinsics.areEqual(this.projectName, state.projectName) && this.shouldShowBackground == state.shouldShowBackground && Intrinsics.areEqual(this.aspectRatio, state.aspectRatio) && this.showWatermark == state.showWatermark && this.showHomePreview == state.showHomePreview && Intrinsics.areEqual(this.previewRelativeX, state.previewRelativeX) && Intrinsics.areEqual(this.previewRelativeY, state.previewRelativeY) && this.showHomePreviewPermissionRationale == state.showHomePreviewPermissionRationale && this.isBackgroundEnabledForEmptyProject == state.isBackgroundEnabledForEmptyProject) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds the ten fields base 31 in the order equals checks them, with booleans as 1 or 0 and
      // nulls as 0. Two states that differ only in showWatermark differ in hash by 31 to the
      // fifth, 28,629,151, because five multiplications follow that field.
      int result = this.projectId.hashCode() * 31 + this.projectName.hashCode();
      result = result * 31 + (this.shouldShowBackground ? 1 : 0);
      result = result * 31 + (this.aspectRatio != null ? this.aspectRatio.hashCode() : 0);
      result = result * 31 + (this.showWatermark ? 1 : 0);
      result = result * 31 + (this.showHomePreview ? 1 : 0);
      result = result * 31 + (this.previewRelativeX != null ? this.previewRelativeX.hashCode() : 0);
      result = result * 31 + (this.previewRelativeY != null ? this.previewRelativeY.hashCode() : 0);
      result = result * 31 + (this.showHomePreviewPermissionRationale ? 1 : 0);
      return result * 31 + (this.isBackgroundEnabledForEmptyProject ? 1 : 0);
   }

   @Override
   @NotNull
   public String toString() {
      return "WidgetEditorViewState(projectId=" + this.projectId + ", projectName=" + this.projectName + ", shouldShowBackground=" + this.shouldShowBackground + ", aspectRatio=" + this.aspectRatio + ", showWatermark=" + this.showWatermark + ", showHomePreview=" + this.showHomePreview + ", previewRelativeX=" + this.previewRelativeX + ", previewRelativeY=" + this.previewRelativeY + ", showHomePreviewPermissionRationale=" + this.showHomePreviewPermissionRationale + ", isBackgroundEnabledForEmptyProject=" + this.isBackgroundEnabledForEmptyProject + ')';
   }

   /**
    * Mutable with no synchronization, so share one instance across threads only with outside
    * locking.
    */
   public static final class Builder implements ViewStateBuilder<WidgetEditorViewState> {
      /**
       * Starts as an empty string, so a build without setProjectName still passes the non-null
       * check in the state constructor.
       */
      @NotNull
      private String projectName = "";
      private boolean shouldShowBackground;
      @NotNull
      private String projectId = "";
      @Nullable
      private Float aspectRatio;
      /**
       * Unlike the other flags, showWatermark and isBackgroundEnabledForEmptyProject default to
       * true; the rest default to false, and the nullable fields to null.
       */
      private boolean showWatermark = true;
      private boolean showHomePreview;
      @Nullable
      private Integer previewRelativeX;
      @Nullable
      private Integer previewRelativeY;
      private boolean showHomePreviewPermissionRationale;
      private boolean isBackgroundEnabledForEmptyProject = true;

      public final void setProjectName(@NotNull String value) {
         // Rejects null so the non-null default can never be replaced by null before build.
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         this.projectName = value;
      }

      public final void setShouldShowBackground(boolean value) {
         this.shouldShowBackground = value;
      }

      public final void setProjectId(@NotNull String value) {
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         this.projectId = value;
      }

      public final void setAspectRatio(@Nullable Float value) {
         this.aspectRatio = value;
      }

      public final void setShowWatermark(boolean value) {
         this.showWatermark = value;
      }

      public final void setShowHomePreview(boolean value) {
         this.showHomePreview = value;
      }

      public final void setPreviewRelativeX(@Nullable Integer value) {
         this.previewRelativeX = value;
      }

      public final void setPreviewRelativeY(@Nullable Integer value) {
         this.previewRelativeY = value;
      }

      public final void setShowHomePreviewPermissionRationale(boolean value) {
         this.showHomePreviewPermissionRationale = value;
      }

      /**
       * The setter name drops the is prefix of the field it writes.
       */
      public final void setBackgroundEnabledForEmptyProject(boolean value) {
         this.isBackgroundEnabledForEmptyProject = value;
      }

      @Override
      @NotNull
      public WidgetEditorViewState build() {
         // Arguments follow the state constructor's parameter order. Several booleans and two
         // Integers sit side by side there, so swapping two of them would still compile but would
         // mix up the state.
         return new WidgetEditorViewState(this.projectId, this.projectName, this.shouldShowBackground, this.aspectRatio, this.showWatermark, this.showHomePreview, this.previewRelativeX, this.previewRelativeY, this.showHomePreviewPermissionRationale, this.isBackgroundEnabledForEmptyProject);
      }
   }
}
