/*
 * Item module that links Action items to the credit_item_view layout. It wraps each inflated view
 * in a new CreditViewHolder, which binds the item to that view.
 */
package presentation.dialog.credits;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import h.d.a.m.source.Action;

import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CreditItemDescriptor implements ItemModule<Action> {

    private final int layoutId = R.layout.credit_item_view;

    @NotNull
    public ViewBinder<Action> createBinder(@NotNull View view, @NotNull Function0<Integer> positionProvider) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(positionProvider, "positionProvider");
        // Defers to the interface default, which ends in createBinder(view).
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @NotNull
    public ViewBinder<Action> createBinder(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each call builds a new holder around the given view, and the holder recolours that
        // view's two text fields as it is constructed.
        return new CreditViewHolder(view);
    }

    public int getLayoutId() {
        return this.layoutId;
    }
}
