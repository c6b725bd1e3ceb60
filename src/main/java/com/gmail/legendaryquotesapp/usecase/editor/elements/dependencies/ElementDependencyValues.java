/*
 * Bundles what an editor element may draw from into one immutable value compared field by field: a
 * quote, its author, a font, an image and the quote's favorite flag. ImageSource has two nested
 * cases, a Bitmap or an int resource id, which callers tell apart by type. QuoteDependencyInfo
 * wraps the favorite flag so that it can be compared and hashed as a unit. Any field may be null,
 * and equals, hashCode and toString each allow for that.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import app.author.Author;
import app.quote.model.Quote;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ElementDependencyValues {
  private final Quote quote;
  private final Author author;
  private final Typeface font;
  private final ImageSource image;
  private final QuoteDependencyInfo quoteDependencyInfo;

  public ElementDependencyValues(
      Quote quote,
      Author author,
      Typeface font,
      ImageSource image,
      QuoteDependencyInfo quoteDependencyInfo) {
    this.quote = quote;
    this.author = author;
    this.font = font;
    this.image = image;
    this.quoteDependencyInfo = quoteDependencyInfo;
  }

  public final Author getAuthor() {
    return author;
  }

  public final Typeface getFont() {
    return font;
  }

  public final ImageSource getImage() {
    return image;
  }

  public final Quote getQuote() {
    return quote;
  }

  public final QuoteDependencyInfo getQuoteDependencyInfo() {
    return quoteDependencyInfo;
  }

  /**
   * Two values are equal when each of the five fields is equal under a null-safe comparison, so
   * two nulls count as equal. The same instance short-circuits to true.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ElementDependencyValues) {
        ElementDependencyValues that = (ElementDependencyValues)other;
        if (Intrinsics.areEqual(this.quote, that.quote) && Intrinsics.areEqual(this.author, that.author) && Intrinsics.areEqual(this.font, that.font) && Intrinsics.areEqual(this.image, that.image) && Intrinsics.areEqual(this.quoteDependencyInfo, that.quoteDependencyInfo)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Combines the field hashes in declaration order with multiplier 31, counting null as 0. For
   * example, with only an unfavorited quoteDependencyInfo the result is 0, and a favorited one
   * gives 1, because the earlier zeros stay zero through each multiplication.
   */
  public int hashCode() {
    int result = (this.quote != null ? this.quote.hashCode() : 0) * 31;
    Author currentAuthor = this.author;
    return (((((result + (currentAuthor != null ? currentAuthor.hashCode() : 0)) * 31 + (this.font != null ? this.font.hashCode() : 0)) * 31 + (this.image != null ? this.image.hashCode() : 0)) * 31 + (this.quoteDependencyInfo != null ? this.quoteDependencyInfo.hashCode() : 0)));
  }

  public String toString() {
    // Prints the class as "ElementDependencies", not "ElementDependencyValues".
    return "ElementDependencies(quote=" + this.quote + ", author=" + this.author + ", font=" + this.font + ", image=" + this.image + ", quoteDependencyInfo=" + this.quoteDependencyInfo + ")";
  }

  /**
   * Carries only the favorite flag, so equal flags mean equal values, and the hash is 1 for true
   * and 0 for false.
   */
  public static final class QuoteDependencyInfo {
    private final boolean isFavorite;

    public QuoteDependencyInfo(boolean isFavorite) {
      this.isFavorite = isFavorite;
    }

    public final boolean isFavorite() {
      return this.isFavorite;
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ElementDependencyValues.QuoteDependencyInfo) {
          ElementDependencyValues.QuoteDependencyInfo that = (ElementDependencyValues.QuoteDependencyInfo)other;
          if (this.isFavorite == that.isFavorite) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    public int hashCode() {
      return this.isFavorite ? 1 : 0;
    }

    public String toString() {
      return "QuoteDependencyInfo(isFavorite=" + this.isFavorite + ")";
    }
  }

  /**
   * Neither nested case overrides equals, so two ImageSource values are equal only when they are
   * the same instance, and ElementDependencyValues compares its image field the same way. The
   * nested cases reach the private constructor through the marker constructor and pass null as the
   * marker, which is never read.
   */
  public abstract static class ImageSource {
    private ImageSource() {
    }

    public ImageSource(DefaultConstructorMarker marker) {
      this();
    }

    public static final class BitmapImage extends ElementDependencyValues.ImageSource {
      private final Bitmap bitmap;

      public BitmapImage(Bitmap bitmap) {
        super((DefaultConstructorMarker)null);
        this.bitmap = bitmap;
      }

      public final Bitmap getBitmap() {
        return this.bitmap;
      }
    }

    /**
     * Names the image by an int resource id instead of holding its pixels. The id is stored as
     * passed, with no check.
     */
    public static final class ResourceImage extends ElementDependencyValues.ImageSource {
      private final int resId;

      public ResourceImage(int resId) {
        super((DefaultConstructorMarker)null);
        this.resId = resId;
      }

      public final int getResId() {
        return this.resId;
      }
    }
  }
}
