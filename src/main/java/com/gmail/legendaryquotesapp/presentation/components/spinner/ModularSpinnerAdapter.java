/*
 * Lets a PowerSpinnerView show rows from a ModularAdapter by implementing PowerSpinner's adapter
 * interface. setItems records each item's position and then passes the list to the base adapter.
 * onBindViewHolder gives each row a click handler that calls notifyItemSelected. That method
 * updates the spinner's shown text, moves the selected index and reports the old and new items to
 * the registered listener.
 */
package com.gmail.legendaryquotesapp.presentation.components.spinner;

import android.view.View;

import com.gmail.maxim.glukhov16.scalableadapter.BindingViewHolder;
import com.gmail.maxim.glukhov16.scalableadapter.Configuration;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerInterface;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class ModularSpinnerAdapter extends ModularAdapter implements PowerSpinnerInterface<Object> {
    // Position of each item in the current list.
    private final Map<Object, Integer> positionMap;
    private final PowerSpinnerView spinnerView;
    private OnSpinnerItemSelectedListener<Object> listener;
    /**
     * -1 means nothing is selected yet, so the first selection reports -1 as the previous index
     * with a null previous item.
     */
    private int index = -1;

    public ModularSpinnerAdapter(Configuration configuration, PowerSpinnerView spinnerView) {
        super(configuration);

        this.spinnerView = spinnerView;
        this.positionMap = new HashMap<>();
    }

    public PowerSpinnerView getSpinnerView() {
        return this.spinnerView;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public OnSpinnerItemSelectedListener<Object> getOnSpinnerItemSelectedListener() {
        return this.listener;
    }

    @Override
    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener<Object> listener) {
        this.listener = listener;
    }

    @Override
    public void setItems(List<? extends Object> itemList) {
        this.positionMap.clear();
        int index = 0;

        // Equal items overwrite each other in the map, so a duplicate keeps its last position; an
        // empty list leaves the map empty.
        for (Iterator<? extends Object> iterator = itemList.iterator(); iterator.hasNext(); ++index) {
            Object item = iterator.next();
            // The index only goes negative after int overflow, past Integer.MAX_VALUE items, and
            // this call then throws instead of storing a negative position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            this.positionMap.put(item, index);
        }

        // The map is filled before the base adapter receives the list.
        super.setItems(itemList);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Each bind replaces the row's click handler, so a reused row reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ModularSpinnerAdapter.this.notifyItemSelected(position);
            }
        });
    }

    @Override
    public void notifyItemSelected(int position) {
        // The spinner's collapsed text is the selected item's toString().
        this.getSpinnerView().notifyItemSelected(position, this.getItem(position).toString());
        OnSpinnerItemSelectedListener<Object> itemSelectedListener = this.getOnSpinnerItemSelectedListener();
        // The old index is read before it is overwritten so the listener can be given both the
        // previous and the new selection.
        int previous = this.index;
        this.index = position;
        if (itemSelectedListener != null) {
            // The previous item is null when the old index is out of range, e.g. -1 before any
            // pick, or 4 after the list shrank to 3 items.
            itemSelectedListener.onItemSelected(previous, previous < 0 || previous >= getItemCount() ? null : this.getItem(previous), position, this.getItem(position));
        }

    }
}
