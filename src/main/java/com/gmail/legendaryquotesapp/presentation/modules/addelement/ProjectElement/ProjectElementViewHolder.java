/*
 * Binds one row of the project element list and turns taps into hook events: a press on the drag
 * handle sends the row's position, the eye icon sends the element's id and hidden flag, and the
 * delete button sends its id. Each bind subscribes a listener to ElementPreviewHook that shows
 * only previews matching this row's element. When the bound data changes, bind resets the type and
 * visibility icons and, at the preview view's first pre-draw, sends that view through
 * ElementViewPortHook. boundData ties these steps together: while it is null, a matching preview
 * fades in.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ResourceIds;

import app.util.booleans.BooleanSuppliers;

import com.gmail.legendaryquotesapp.R;

import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProjectElementViewHolder extends HookedView<ElementItemData> {
    /**
     * Data of the last bind. It is null before the first bind and after clear, which makes bind
     * redo the icons and pre-draw hookup and makes a matching preview fade in.
     */
    private ElementItemData boundData;
    /**
     * Starts as an already disposed value, so clear and bind can dispose it before any real
     * subscription exists.
     */
    private Disposable disposable;
    /**
     * Listener built by the last bind, kept so onAttached can subscribe it again.
     */
    private Function1<ElementPreviewData, Unit> previewListener;
    private final View itemView;
    /**
     * Asked for the row's position only when the drag handle is pressed; it is the NO_POSITION
     * supplier when none was given.
     */
    private final Function0<Integer> positionProvider;

    public ProjectElementViewHolder(View view, Function0<Integer> positionProvider) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
        this.itemView = view;
        this.positionProvider = positionProvider;
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.disposable = disposed;
    }

    public static final ElementItemData access$getBoundData$p(ProjectElementViewHolder $this) {
        return $this.boundData;
    }

    public static final Function0 access$getPositionProvider$p(ProjectElementViewHolder $this) {
        return $this.positionProvider;
    }

    public static final View access$getItemView$p(ProjectElementViewHolder $this) {
        return $this.itemView;
    }

    @Override
    public void clear() {
        super.clear();
        // Cancels a pre-draw wait that has not fired yet, so a cleared row sends no viewport event
        // for its previous data.
        this.disposable.dispose();
        // A recycled row is bound again as a new one, so it asks for its preview again instead of keeping its last one.
        this.boundData = null;
    }

    @Override
    public void onAttached() {
        // Detaching cleared every hook, this row's own preview listener too; the listener of the
        // last bind listens again, as a row attached again is not always bound again.
        if (this.previewListener != null) {
            getHook(ElementPreviewHook.class).subscribe(this.previewListener);
        }
    }

    @Override
    public void bind(ElementItemData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.bind(data);
        ((AppCompatImageView) this.itemView.findViewById(ResourceIds.element_drag_handle)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                Intrinsics.checkExpressionValueIsNotNull(event, "event");
                // Only ACTION_DOWN starts a drag, and consuming it stops the handle from
                // passing the touch on.
                if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                // The position is read at press time, not at bind time, so it is whatever the
                // provider reports at that moment, or -1 from the NO_POSITION supplier.
                ProjectElementViewHolder.this.getHook(ElementDragStartHook.class).dispatch(new ElementDragStartHookData(((Number) ProjectElementViewHolder.access$getPositionProvider$p(ProjectElementViewHolder.this).invoke()).intValue()));
                return true;
            }
        });
        ((AppCompatImageView) this.itemView.findViewById(ResourceIds.element_visibility_toggle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // data is the value of this bind, so the hidden flag sent is the state the row
                // showed, not the state being asked for.
                ProjectElementViewHolder.this.getHook(ElementVisibilityToggleHook.class).dispatch(new ElementVisibilityToggleHookData(data.getId(), data.isHidden()));
            }
        });
        ((AppCompatImageView) this.itemView.findViewById(ResourceIds.element_delete_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ProjectElementViewHolder.this.getHook(ElementDeleteHook.class).dispatch(new ElementDeleteHookData(data.getId()));
            }
        });
        // Shows the element's rendered preview; fades it in on the first bind.
        final class PreviewListener extends Lambda implements Function1 {
            public final void onPreview(final ElementPreviewData previewData) {
                Intrinsics.checkParameterIsNotNull(previewData, "previewData");
                // Previews for every element reach this listener, so a row for element a ignores a
                // preview for element b by comparing ids.
                if (Intrinsics.areEqual(previewData.getElementId(), data.getId())) {
                    // boundData is null when the row is fresh or cleared: the old image fades to
                    // alpha 0, the bitmap is swapped when that fade ends, and the image fades back
                    // to 1. Otherwise the bitmap is swapped at once, with no animation.
                    if (ProjectElementViewHolder.access$getBoundData$p(ProjectElementViewHolder.this) == null) {
                        ((AppCompatImageView) ProjectElementViewHolder.access$getItemView$p(ProjectElementViewHolder.this).findViewById(ResourceIds.element_preview)).animate().alpha(0.0f).withEndAction(new Runnable() {
                            @Override
                            public final void run() {
                                View view = ProjectElementViewHolder.access$getItemView$p(ProjectElementViewHolder.this);
                                int i = ResourceIds.element_preview;
                                ((AppCompatImageView) view.findViewById(i)).setImageBitmap(previewData.getPreview());
                                ((AppCompatImageView) ProjectElementViewHolder.access$getItemView$p(ProjectElementViewHolder.this).findViewById(i)).animate().alpha(1.0f).start();
                            }
                        }).start();
                    } else {
                        ((AppCompatImageView) ProjectElementViewHolder.access$getItemView$p(ProjectElementViewHolder.this).findViewById(ResourceIds.element_preview)).setImageBitmap(previewData.getPreview());
                    }
                }
            }

            @Override
            public Object invoke(Object previewData) {
                onPreview((ElementPreviewData) previewData);
                return Unit.INSTANCE;
            }

            PreviewListener() {
                super(1);
            }
        }
        // A new listener is built on each bind because it captures this bind's data, and it is
        // stored so onAttached can subscribe it again.
        this.previewListener = new PreviewListener();
        getHook(ElementPreviewHook.class).subscribe(this.previewListener);
        // Icons and the pre-draw hookup are redone only when the data differs from the last bind;
        // the same id, type and hidden flag leave them as they are. After clear, boundData is
        // null, so this branch always runs.
        if (!Intrinsics.areEqual(data, this.boundData)) {
            // Picks the type icon; a type with no case here leaves the previous icon in place.
            switch (data.getType()) {
                case IMAGE:
                    ((AppCompatImageView) this.itemView.findViewById(ResourceIds.element_type_icon)).setImageResource(R.drawable.ic_insert_photo_white);
                    break;
                case TEXT:
                    ((AppCompatImageView) this.itemView.findViewById(ResourceIds.element_type_icon)).setImageResource(R.drawable.ic_text_fields_white_24dp);
                    break;
                case ICON:
                    ((AppCompatImageView) this.itemView.findViewById(ResourceIds.element_type_icon)).setImageResource(R.drawable.ic_info_outline_white_24dp);
                    break;
                case SHAPE:
                    ((AppCompatImageView) this.itemView.findViewById(ResourceIds.element_type_icon)).setImageResource(R.drawable.ic_shape_white_24dp);
                    break;
            }
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.itemView.findViewById(ResourceIds.element_preview);
            Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "view.element_preview");
            // Waits for the preview view's first pre-draw, when it has been laid out, then sends
            // that view through ElementViewPortHook. firstElement ends the stream after that one
            // event, and the supplier's answer decides whether each draw goes ahead.
            Disposable subscribe = com.jakewharton.rxbinding3.view.RxView.preDraws(appCompatImageView, BooleanSuppliers.createTrueSupplier()).firstElement().subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) {
                    ProjectElementViewHolder.this.getHook(ElementViewPortHook.class).dispatch(new ElementViewPortHookData((AppCompatImageView) ProjectElementViewHolder.access$getItemView$p(ProjectElementViewHolder.this).findViewById(ResourceIds.element_preview)));
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "view.element_preview.pre\u2026            )\n          }");
            // Disposes of the previous subscription before replacing it.
            this.disposable.dispose();
            this.disposable = subscribe;
            ((AppCompatImageView) this.itemView.findViewById(ResourceIds.element_visibility_toggle)).setImageResource(data.isHidden() ? R.drawable.ic_baseline_visibility_off_24 : R.drawable.ic_eye_white_24dp);
        }
        // Stored last, so the equality check above compares against the previous data; from now
        // until clear, a matching preview replaces the image without a fade.
        this.boundData = data;
    }
}
