/*
 * Hosts a spinner for picking an ImageScaleType. The constructor inflates the layout and wraps the
 * spinner in a PowerSpinnerBinder. It then builds a controller over every enum value, turning each
 * into a titled ScaleTypeItem through ScaleTypeItemMapper. Each pick goes through a local
 * forwarder to whatever listener is set at that moment, so the listener can be replaced after
 * construction. setScaleType moves the selection from code, and isSelectionValid asks the
 * binder-made supplier for its current answer.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.ui.spinner.PowerSpinnerBinder;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.binding.ViewExtKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageScaleTypeSpinnerLayout extends FrameLayout {

    /**
     * Built once by the binder in the constructor; isSelectionValid invokes it again on every
     * query instead of caching a result.
     */
    private final Function0<Boolean> validitySupplier;
    /**
     * Holds the spinner items in enum declaration order, FIT_CENTER first and CENTER_CROP second.
     */
    private final PowerSpinnerBinder.SpinnerItemController<ImageScaleType> adapter;

    /**
     * May be null; the forwarder checks it on each pick, so a pick made while no listener is set
     * is dropped.
     */
    private ItemSelectionListener<ImageScaleType> selectionListener;
    /**
     * Created lazily on the first findCachedView call and keyed by view id.
     */
    private HashMap viewCache;

    public final boolean isSelectionValid() {
        return validitySupplier.invoke().booleanValue();
    }

    public final ItemSelectionListener<ImageScaleType> getSelectionListener() {
        return selectionListener;
    }

    public ImageScaleTypeSpinnerLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 makes the synthetic constructor replace defStyleAttr with 0 while keeping the
        // given attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public final void setScaleType(ImageScaleType scaleType) {
        Intrinsics.checkParameterIsNotNull(scaleType, "scaleType");
        // Delegates to the controller, which moves the spinner selection to the item built for
        // this enum value.
        adapter.selectItem(scaleType);
    }

    public ImageScaleTypeSpinnerLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Must run before the spinner lookup below, because the spinner lives in this inflated
        // layout and findViewById would return null before it exists.
        ViewExtKt.inflate(this, R.layout.editor_element_layout_image_scale_type, this, true);
        PowerSpinnerBinder powerSpinnerBinder = new PowerSpinnerBinder((PowerSpinnerView) findCachedView(R.id.element_scale_type_selection_spinner));
        powerSpinnerBinder.setModules();
        // values() yields the constants in declaration order, which becomes the item order; the
        // mapper converts each constant into a ScaleTypeItem.
        this.adapter = powerSpinnerBinder.createController(ArraysKt.toList(ImageScaleType.values()), new ScaleTypeItemMapper(this, context));

        // Forwards spinner selections to the current selection listener
        final class SelectionForwarder extends Lambda<Unit> implements Function1<ImageScaleType, Unit> {
            SelectionForwarder() {
                super(1);
            }

            @Override
            public Unit invoke(ImageScaleType imageScaleType) {
                onScaleTypeSelected(imageScaleType);
                return Unit.INSTANCE;
            }

            public final void onScaleTypeSelected(ImageScaleType imageScaleType) {
                Intrinsics.checkParameterIsNotNull(imageScaleType, "it");
                // Reads the listener at pick time instead of capturing it, so a listener set after
                // construction still receives picks.
                ItemSelectionListener<ImageScaleType> selectionListener = ImageScaleTypeSpinnerLayout.this.getSelectionListener();
                if (selectionListener != null) {
                    selectionListener.onItemSelected(imageScaleType);
                }
            }
        }
        // Attached only after the controller exists, since the forwarder is registered on that
        // controller.
        adapter.setSelectionListener(new SelectionForwarder());
        // Hands the binder the selectionListener field value as it stands at this point of
        // construction; the returned supplier backs isSelectionValid.
        this.validitySupplier = powerSpinnerBinder.createDismissAction(selectionListener);
    }

    public final void setSelectionListener(ItemSelectionListener<ImageScaleType> selectionListener) {
        ((PowerSpinnerView) findCachedView(R.id.element_scale_type_selection_spinner)).setLifecycleOwner(selectionListener);
        this.selectionListener = selectionListener;
    }

    public ImageScaleTypeSpinnerLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask swaps attributeSet for null and bit 4 swaps defStyleAttr for 0; for
        // mask 4, 4 & 2 is 0 so attributeSet is kept, and 4 & 4 is 4 so defStyleAttr becomes 0.
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    // Looks up a view by id once and caches the result
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // Both a missing entry and a stored null trigger a fresh findViewById, so an id that was
        // not found is looked up again on later calls.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
