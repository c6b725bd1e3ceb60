/*
 * Hosts a spinner for picking an EditorShapeType. The constructor inflates the layout, wraps the
 * spinner in a PowerSpinnerBinder and builds a controller over every shape value, mapping each to
 * a titled ShapeTypeItem through ShapeTypeItemMapper. A local forwarder passes each pick to
 * whichever listener is set when the pick happens, so callers can set or replace the listener
 * later. setShapeType drives the selection from code, and isSelectionValid queries the binder-made
 * supplier.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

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

public final class EditorElementShapeLayout extends LinearLayout {
    /**
     * Created lazily on the first findCachedView call, mapping view id to the view found.
     */
    private HashMap viewCache;

    /**
     * Items follow enum declaration order: RECTANGLE, CIRCLE, TRIANGLE.
     */
    private final PowerSpinnerBinder.SpinnerItemController<EditorShapeType> adapter;
    /**
     * Created once by the binder in the constructor and invoked on every isSelectionValid call.
     */
    private final Function0<Boolean> validitySupplier;

    /**
     * Nullable; when it is null at pick time, the forwarder delivers nothing.
     */
    private ItemSelectionListener<EditorShapeType> selectionListener;

    public EditorElementShapeLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and makes the synthetic constructor use 0 for defStyleAttr.
        this(context, attributeSet, 0, 4, null);
    }

    public final boolean isSelectionValid() {
        return ((Boolean) this.validitySupplier.invoke()).booleanValue();
    }

    public final ItemSelectionListener<EditorShapeType> getSelectionListener() {
        return this.selectionListener;
    }

    public final void setSelectionListener(ItemSelectionListener<EditorShapeType> selectionListener) {
        ((PowerSpinnerView) findCachedView(R.id.element_shape_selection_spinner)).setLifecycleOwner(selectionListener);
        this.selectionListener = selectionListener;
    }

    public final void setShapeType(EditorShapeType shapeType) {
        Intrinsics.checkParameterIsNotNull(shapeType, "shapeType");
        // Delegates to the controller, which selects the item built for this shape.
        this.adapter.selectItem(shapeType);
    }

    public EditorElementShapeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Has to come before the spinner lookup, since the spinner is part of this inflated
        // layout.
        ViewExtKt.inflate(this, R.layout.editor_element_layout_shapes, this, true);
        PowerSpinnerBinder powerSpinnerBinder = new PowerSpinnerBinder((PowerSpinnerView) findCachedView(R.id.element_shape_selection_spinner));
        powerSpinnerBinder.setModules();
        // values() returns the shapes in declaration order, which fixes the item order; the mapper
        // turns each shape into a ShapeTypeItem.
        this.adapter = powerSpinnerBinder.createController(ArraysKt.toList(EditorShapeType.values()), new ShapeTypeItemMapper(this, context));

        // Forwards spinner selections to the current selection listener
        final class SelectionForwarder extends Lambda<Unit> implements Function1<EditorShapeType, Unit> {
            SelectionForwarder() {
                super(1);
            }

            @Override
            public Unit invoke(EditorShapeType editorShapeType) {
                onShapeTypeSelected(editorShapeType);
                return Unit.INSTANCE;
            }

            public final void onShapeTypeSelected(EditorShapeType editorShapeType) {
                Intrinsics.checkParameterIsNotNull(editorShapeType, "it");
                // Fetched through the getter on every pick, so a listener assigned after
                // construction is honored.
                ItemSelectionListener<EditorShapeType> selectionListener = EditorElementShapeLayout.this.getSelectionListener();
                if (selectionListener != null) {
                    selectionListener.onItemSelected(editorShapeType);
                }
            }
        }
        // Registered once the controller exists, because the forwarder is attached to it.
        this.adapter.setSelectionListener(new SelectionForwarder());
        // Passes the binder the selectionListener field value at this moment of construction; the
        // returned supplier answers isSelectionValid.
        this.validitySupplier = powerSpinnerBinder.createDismissAction(this.selectionListener);
    }

    public EditorElementShapeLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 nulls attributeSet and bit 4 zeroes defStyleAttr; mask 4 gives 4 & 2 = 0, so
        // attributes are kept, and 4 & 4 = 4, so defStyleAttr becomes 0.
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    // Looks up a view by id once and caches the result
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A missing key and a cached null both fall through to findViewById, so an id not found
        // earlier is retried.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
