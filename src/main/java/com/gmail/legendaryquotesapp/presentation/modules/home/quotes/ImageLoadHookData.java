/*
 * Value pair of an image source and the ImageView to load it into, with value equality over both
 * fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home.quotes;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The source to load and the view to load it into, handed to the hook's listener.
 */
public final class ImageLoadHookData {
  /**
   * Held as a plain Object; either field may be null, which equals, hashCode and toString all
   * tolerate.
   */
  private Object source;

  private ImageView target;

  public ImageLoadHookData(Object source, ImageView target) {
    super();
    this.source = source;
    this.target = target;
  }

  public final Object getSource() {
    return this.source;
  }

  public final ImageView getTarget() {
    return this.target;
  }

  /**
   * Two instances match when both fields match under null-safe equality, so two nulls count as
   * equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ImageLoadHookData) {
      ImageLoadHookData quoteItemLoadAuthorImageHookData = (ImageLoadHookData) other;
      if (Intrinsics.areEqual(this.source, quoteItemLoadAuthorImageHookData.source) && Intrinsics.areEqual(this.target, quoteItemLoadAuthorImageHookData.target)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Starts at 0 and folds in each field with factor 31, null as 0; with a null source and a target
   * hashing to 7 the result is 7.
   */
  @Override
  public int hashCode() {
    int result = 0;result = result * 31 + (this.source != null ? this.source.hashCode() : 0);
    result = result * 31 + (this.target != null ? this.target.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuoteItemLoadAuthorImageHookData(source=" + this.source + ", target=" + this.target + ")";
  }
}
