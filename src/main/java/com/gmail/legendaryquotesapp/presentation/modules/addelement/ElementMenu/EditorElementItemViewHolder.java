/*
 * Shows one element-menu entry as a chip with its name and icon, and on a tap sends the entry's
 * element type through the EditorElementTypeAdapter hook. The click listener is set once, in the
 * constructor, and reads whatever item data the latest bind stored, so a tap before the first bind
 * sends nothing.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ElementMenu;

import android.view.View;

import app.ResourceIds;

import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class EditorElementItemViewHolder extends HookedView<EditorElementItemData> {
    private EditorElementItemData itemData;
    private final View itemView;

    public EditorElementItemViewHolder(View view) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.itemView = view;
        ((Chip) view.findViewById(ResourceIds.editor_element_chip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Reads the field at tap time rather than a captured value, so a recycled holder
                // reports the type of its newest data.
                EditorElementItemData data = EditorElementItemViewHolder.this.itemData;
                if (data != null) {
                    EditorElementItemViewHolder.this.getHook(EditorElementTypeAdapter.class).dispatch(data.getType());
                }
            }
        });
    }

    public static final EditorElementItemData access$getItemData$p(EditorElementItemViewHolder $this) {
        return $this.itemData;
    }

    @Override
    public void bind(EditorElementItemData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.bind(data);
        Chip chip = (Chip) this.itemView.findViewById(ResourceIds.editor_element_chip);
        Intrinsics.checkExpressionValueIsNotNull(chip, "view.editor_element_chip");
        chip.setText(this.itemView.getResources().getString(data.getNameResource()));
        ((Chip) this.itemView.findViewById(ResourceIds.editor_element_chip)).setChipIconResource(data.getIconResource());
        // Stored after the chip is updated, for the click listener to read.
        this.itemData = data;
    }
}
