/*
 * Immutable pair of a project id and its preview bitmap, used as the item type of
 * TemplatePreviewAdapter, with value equality over both fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class TemplatePreviewData {
  private final String projectId;

  private final Bitmap preview;

  public final String getProjectId() {
    return this.projectId;
  }

  public final Bitmap getPreview() {
    return this.preview;
  }

  /**
   * Both values must be non-null; the bitmap reference is stored as given.
   */
  public TemplatePreviewData(final String projectId, final Bitmap preview) {
    Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    Intrinsics.checkParameterIsNotNull(preview, "preview");
    this.projectId = projectId;
    this.preview = preview;
  }

  /**
   * Equal only when the ids match and the bitmaps are equal by Bitmap.equals.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TemplatePreviewData) {
        TemplatePreviewData data = (TemplatePreviewData)other;
        if (Intrinsics.areEqual(this.projectId, data.projectId) && Intrinsics.areEqual(this.preview, data.preview)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Computed as idHash * 31 + bitmapHash.
   */
  @Override
  public int hashCode() {
    String id = this.projectId;
    int result = (id != null ? id.hashCode() : 0) * 31;
    Bitmap bitmap = this.preview;
    return result + (bitmap != null ? bitmap.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TemplatePreviewData(projectId=" + this.projectId + ", preview=" + this.preview + ")";
  }
}
