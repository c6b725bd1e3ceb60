/*
 * Item module that tells the list adapter to inflate list_error_item and wraps each inflated view
 * in an ErrorItemHolder.
 */
package app.list.error;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorItemFactory implements ItemModule<ErrorItemData> {

    private final int layoutRes = R.layout.list_error_item;

    @Override
    public ViewBinder<ErrorItemData> createBinder(View view, Function0<Integer> positionProvider) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<ErrorItemData> createBinder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new ErrorItemHolder(view);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }
}
