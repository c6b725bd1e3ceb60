/*
 * Item module that pairs the list_loader_item layout with a LoaderItemHolder. The inflated view is
 * not passed on, because the holder reads nothing from it.
 */
package app.list.loader;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoaderItemFactory implements ItemModule<LoaderItem> {

    private final int layoutRes = R.layout.list_loader_item;

    @Override
    public ViewBinder<LoaderItem> createBinder(View view, Function0<Integer> positionProvider) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<LoaderItem> createBinder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The holder is stateless, so a fresh one is made for each view and the view itself is not
        // stored.
        return new LoaderItemHolder();
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }
}
