/*
 * Connects a PowerSpinnerView to a ModularSpinnerAdapter and turns raw item selections into model
 * values. setup, called directly or through setupWithDefaults, creates the adapter; getAdapter
 * returns null until then. On each selection, the new row's data passes through itemMapper and the
 * result goes to the selection listener, if one is set. setSelectionListener also makes that
 * listener the spinner's lifecycle owner, and collapseIfExpanded closes an open popup.
 */
package com.gmail.legendaryquotesapp.presentation.components.spinner.item;

import com.gmail.legendaryquotesapp.presentation.components.spinner.ModularSpinnerAdapter;
import com.gmail.maxim.glukhov16.scalableadapter.Configuration;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.spinner.spacing.SpinnerSpacingKt;
import app.android.dimension.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

public final class SpinnerBinder<Model, ItemData> {
    private final PowerSpinnerView spinnerView;
    private final Function1<ItemData, Model> itemMapper;
    private ModularSpinnerAdapter adapter;
    /**
     * While this is null, selections are mapped nowhere and dropped.
     */
    private ItemSelectionListener<Model> selectionListener;

    public SpinnerBinder(PowerSpinnerView spinnerView, Function1<? super ItemData, ? extends Model> itemMapper) {
        this.spinnerView = spinnerView;
        // The cast drops the wildcards; the function is only called with ItemData and its result
        // only used as Model.
        this.itemMapper = (Function1<ItemData, Model>) itemMapper;
    }

    // Default-argument entry point: bit 2 of whichParameter selects the default for addSpacing.
    public static void setupWithDefaults(SpinnerBinder binder, Configuration configuration, boolean addSpacing,
                                         int whichParameter, Object marker) {
        // For example, whichParameter 2 forces addSpacing to true whatever was passed, while 0
        // keeps the caller's value.
        if ((whichParameter & 2) != 0) {
            addSpacing = true;
        }

        binder.setup(configuration, addSpacing);
    }

    public final ModularSpinnerAdapter getAdapter() {
        return this.adapter;
    }

    public final ItemSelectionListener<Model> getSelectionListener() {
        return this.selectionListener;
    }

    /**
     * Returns true only when the popup was showing and has just been dismissed.
     */
    public final boolean collapseIfExpanded() {
        boolean collapsed;
        if (this.spinnerView.isShowing()) {
            this.spinnerView.dismiss();
            collapsed = true;
        } else {
            collapsed = false;
        }

        return collapsed;
    }

    public final void setup(Configuration configuration, boolean addSpacing) {
        // Each call builds a new adapter and replaces the one the spinner used before.
        this.adapter = new ModularSpinnerAdapter(configuration, this.spinnerView);
        PowerSpinnerView spinner = this.spinnerView;
        ModularSpinnerAdapter spinnerAdapter = this.adapter;

        spinner.setSpinnerAdapter(spinnerAdapter);
        if (addSpacing) {
            // 4 dp is converted to pixels first, e.g. 12 px at density 3.
            SpinnerSpacingKt.addSpacingBetweenItems(this.spinnerView, DimensionUtils.dpToPx(4));
        }

        this.spinnerView.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<ItemData>() {
            @Override
            public void onItemSelected(int oldIndex, ItemData oldItem, int index, ItemData item) {
                // The old index and item are ignored; only the new selection is forwarded.
                this.dispatchSelection(index, item);
            }

            public final void dispatchSelection(int newIndex, ItemData newItem) {
                // The listener is read at selection time, so one set after setup still receives
                // events.
                ItemSelectionListener<Model> listener = SpinnerBinder.this.getSelectionListener();
                if (listener != null) {
                    listener.onItemSelected(SpinnerBinder.this.itemMapper.invoke(newItem));
                }

            }
        });
    }

    public final void setSelectionListener(ItemSelectionListener<Model> selectionListener) {
        this.selectionListener = selectionListener;
        // The listener also becomes the spinner's lifecycle owner.
        this.spinnerView.setLifecycleOwner(selectionListener);
    }
}
