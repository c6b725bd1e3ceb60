/*
 * Request to load a category thumbnail into a given image view. CategoryItemViewHolder creates it
 * on attach, and CategoryListBinder's hook forwards it unchanged.
 */
package categoryselection;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadCategoryImageData {
    private final ImageView imageView;
    /**
     * The category's thumbnail as returned by Category.getThumbnail; it is typed Object, so the
     * listener decides how to interpret it.
     */
    private final Object source;

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final Object getSource() {
        return this.source;
    }

    /**
     * The Kotlin intrinsic check throws if either argument is null.
     */
    public LoadCategoryImageData(ImageView imageView, Object source) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.imageView = imageView;
        this.source = source;
    }

    /**
     * Two requests are equal only for equal views and equal sources, so a holder re-attached with
     * the same thumbnail yields an equal request.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoadCategoryImageData) {
                LoadCategoryImageData other = (LoadCategoryImageData) o;
                if (Intrinsics.areEqual(this.imageView, other.imageView) && Intrinsics.areEqual(this.source, other.source)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        ImageView view = this.imageView;
        int result = (view != null ? view.hashCode() : 0) * 31;
        Object src = this.source;
        return result + (src != null ? src.hashCode() : 0);
    }

    public String toString() {
        return "LoadCategoryImageData(imageView=" + this.imageView + ", source=" + this.source + ")";
    }

}
