// Stand-in for com.otaliastudios:autocomplete (not served by any registry here).
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.ViewGroup;

/** Supplies the popup's view and reacts to the query typed in the anchored field. */
public abstract class AutocompletePresenter<T> {
    private final Context context;
    private ClickProvider<T> clickProvider;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public PopupDimensions getPopupDimensions() {
        return new PopupDimensions();
    }

    public abstract ViewGroup getView();

    public abstract void onQuery(CharSequence query);

    public void onViewShown() {
    }

    public void onViewHidden() {
    }

    public void registerClickProvider(ClickProvider<T> provider) {
        this.clickProvider = provider;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
    }

    /** Hands a clicked item to the popup, which passes it to the callback. */
    protected final void dispatchClick(T item) {
        if (clickProvider != null) {
            clickProvider.click(item);
        }
    }

    public interface ClickProvider<T> {
        void click(T item);
    }

    /** Size of the popup; WRAP_CONTENT by default. */
    public static class PopupDimensions {
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
