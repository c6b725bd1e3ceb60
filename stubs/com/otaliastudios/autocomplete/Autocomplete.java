// Stand-in for com.otaliastudios:autocomplete (not served by any registry here): shows the
// presenter's view in a PopupWindow under an EditText while the policy says so, passes the query
// on, and hands item clicks to the callback.
package com.otaliastudios.autocomplete;

import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Only a TextWatcher here, so moving the cursor without editing never runs the policy again; the
 * library also watches the selection spans.
 */
public final class Autocomplete<T> implements TextWatcher {
    private final EditText source;
    private final AutocompletePresenter<T> presenter;
    private final AutocompletePolicy policy;
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;
    private int offsetFromAnchor;
    private boolean block;

    private Autocomplete(Builder<T> builder) {
        this.source = builder.source;
        this.presenter = builder.presenter;
        this.policy = builder.policy;
        this.callback = builder.callback;
        this.popup = new PopupWindow(source.getContext());
        if (builder.background != null) {
            popup.setBackgroundDrawable(builder.background);
        }
        popup.setElevation(builder.elevation);
        popup.setOnDismissListener(this::onDismissed);
        presenter.registerClickProvider(item -> {
            boolean dismiss = callback != null && callback.onPopupItemClicked(source.getText(), item);
            if (dismiss) {
                dismissPopup();
            }
        });
        presenter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // The list takes the change after this observer (the adapter tells its observers last one first).
                source.post(Autocomplete.this::fit);
            }
        });
        source.addTextChangedListener(this);
    }

    public static <T> Builder<T> on(EditText anchor) {
        return new Builder<>(anchor);
    }

    public void setOffsetFromAnchor(int offset) {
        this.offsetFromAnchor = offset;
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        popup.setOutsideTouchable(outsideTouchable);
    }

    public boolean isPopupShowing() {
        return popup.isShowing();
    }

    public void showPopup(CharSequence query) {
        if (!popup.isShowing()) {
            AutocompletePresenter.PopupDimensions dimensions = presenter.getPopupDimensions();
            popup.setContentView(presenter.getView());
            popup.setWidth(dimensions.width);
            popup.setHeight(dimensions.height);
            if (source.getWindowToken() != null) {
                popup.showAsDropDown(source, 0, offsetFromAnchor);
            }
            presenter.onViewShown();
            if (callback != null) {
                callback.onPopupVisibilityChanged(true);
            }
        }
        presenter.onQuery(query);
    }

    /** Fits the showing popup to its content, within the room below the field that the window shows (above the keyboard). */
    private void fit() {
        if (popup.isShowing()) {
            View content = popup.getContentView();
            content.measure(View.MeasureSpec.makeMeasureSpec(source.getRootView().getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(popup.getMaxAvailableHeight(source, offsetFromAnchor), View.MeasureSpec.AT_MOST));
            popup.update(source, 0, offsetFromAnchor, -1, content.getMeasuredHeight());
        }
    }

    public void dismissPopup() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    private void onDismissed() {
        presenter.onViewHidden();
        policy.onDismiss(source.getText());
        if (callback != null) {
            callback.onPopupVisibilityChanged(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (block) {
            return;
        }
        block = true;
        int cursor = source.getSelectionEnd();
        Spannable spannable = text;
        if (popup.isShowing() && policy.shouldDismissPopup(spannable, cursor)) {
            dismissPopup();
        } else if (popup.isShowing() || policy.shouldShowPopup(spannable, cursor)) {
            showPopup(policy.getQuery(spannable));
        }
        block = false;
    }

    public static final class Builder<T> {
        private final EditText source;
        private AutocompletePresenter<T> presenter;
        private AutocompletePolicy policy;
        private AutocompleteCallback<T> callback;
        private Drawable background;
        private float elevation;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> with(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Autocomplete<T> build() {
            // A missing policy throws here, unlike the library, which falls back to its simple
            // policy.
            if (presenter == null || policy == null) {
                throw new IllegalStateException("Autocomplete needs a presenter and a policy");
            }
            return new Autocomplete<>(this);
        }
    }
}
