/*
 * Binds one category tile: it shows the name, drives the circle checkbox from the item's selection
 * stream, and on attach asks a hook to load the thumbnail. bind stores the thumbnail and
 * subscription, onAttached reads the thumbnail, and clear disposes the subscription, so the order
 * per item is bind, attach, then clear.
 */
package categoryselection;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;

import app.theme.ColorUtilsKt;
import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBox;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;

import app.ResourceIds;

import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemViewHolder extends HookedView<CategoryItemData> {
    /**
     * Set by bind and read by onAttached; while it is still null, attaching requests no image
     * load.
     */
    private Object thumbnail;
    private final View itemView;
    /**
     * Starts as an already-disposed placeholder, so calling clear before any bind disposes nothing
     * real.
     */
    private Disposable disposable;

    public CategoryItemViewHolder(View view) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.itemView = view;
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.disposable = disposed;
        // The circle's ring reads on the tile under every theme (Dawn's and Ocean's primary texts are dark on its indigo).
        CircleCheckBox box = view.findViewById(ResourceIds.categoryCheckBox);
        // Assumes the image view's background is a ColorDrawable; any other drawable makes this
        // cast throw.
        int tile = ((ColorDrawable) view.findViewById(ResourceIds.categoryImage).getBackground()).getColor();
        // A contrast ratio below 3 against the tile swaps the ring colour for readableTextColor;
        // e.g. a ratio of 2.4 is replaced, while 4.5 is kept.
        if (ColorUtils.calculateContrast(box.getUncheckedColor(), tile) < 3) box.setUncheckedColor(ColorUtilsKt.readableTextColor(box.getUncheckedColor(), tile));
    }

    /**
     * Disposing stops the selection stream from updating this checkbox after the holder is
     * released.
     */
    public void clear() {
        super.clear();
        this.disposable.dispose();
    }

    @Override
    public View getView() {
        return (ConstraintLayout)this.itemView.findViewById(ResourceIds.categoryItemRoot);
    }

    /**
     * Uses the thumbnail from the latest bind and sends the image view with it, so the hook
     * listener decides how to load the image.
     */
    @Override
    public void onAttached() {
        Object thumbnail = this.thumbnail;
        if(thumbnail != null) {
            HookEvent imageHook = this.getHook(CategoryImageLoadEvent.class);
            AppCompatImageView imageView = (AppCompatImageView)this.itemView.findViewById(ResourceIds.categoryImage);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "view.category_image");
            imageHook.dispatch(new LoadCategoryImageData(imageView, thumbnail));
        }
    }


    @Override
    public void bind(CategoryItemData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.bind(data);
        Disposable subscription = StateChangesKt.asStateChanges$default(data.getIsSelected(), false, 1, null).subscribe(new Consumer<StateChange<Boolean>>() {
            @Override
            public final void accept(StateChange<Boolean> change) {
                // The first emission has no previous value and is applied without animation; later
                // ones animate only when the value flips, e.g. false then true animates, true then
                // true does not.
                boolean animate = change.getPrevious() != null && !Intrinsics.areEqual((Boolean) change.getPrevious(), (Boolean) change.getNow());
                CircleCheckBox checkBox = (CircleCheckBox)CategoryItemViewHolder.getItemView(CategoryItemViewHolder.this).findViewById(ResourceIds.categoryCheckBox);
                checkBox.setCheckedAnimated(((Boolean) change.getNow()).booleanValue(), animate);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscription, "data.isSelected\n        …t.now, animate)\n        }");
        this.disposable = subscription;
        TextView nameView = (AppCompatTextView)this.itemView.findViewById(ResourceIds.categoryName);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "view.category_name");
        nameView.setText(data.getCategory().getName());
        // Kept for onAttached, which issues the load request once the view is attached.
        this.thumbnail = data.getCategory().getThumbnail();
    }

    /**
     * Lets the anonymous Consumer in bind read the private itemView.
     */
    public static final View getItemView(CategoryItemViewHolder holder) {
        return (View) holder.itemView;
    }

}
