package app.presentation.dialog.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.gmail.legendaryquotesapp.R;

import app.base.dialog.BaseDialogFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog with a title, a close button, a content stub that the subclass fills with its own layout,
 * and a negative and a positive button. A click handler that returns false lets the dialog
 * dismiss itself; true means the subclass took care of it (through its view model).
 */
public abstract class BaseViewModelDialogFragment<T extends ViewModel> extends BaseDialogFragment<T> {

    protected abstract T getViewModel();

    protected abstract String getTitle();

    protected abstract int getStubLayoutResId();

    protected abstract String getPositiveButtonText();

    protected abstract String getNegativeButtonText();

    /** Whether the positive button can be pressed; always enabled unless a subclass says otherwise. */
    protected Flowable<Boolean> getPositiveButtonEnabled() {
        return Flowable.just(true);
    }

    protected boolean onPositiveButtonClick() {
        return false;
    }

    protected boolean onNegativeButtonClick() {
        return false;
    }

    protected boolean onCloseClick() {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.dialog_view_model_base;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewStub stub = view.findViewById(R.id.dialog_content_stub);
        stub.setLayoutResource(getStubLayoutResId());
        stub.inflate();
        ((TextView) view.findViewById(R.id.dialog_title)).setText(getTitle());
        TextView positive = view.findViewById(R.id.dialog_positive_button);
        TextView negative = view.findViewById(R.id.dialog_negative_button);
        positive.setText(getPositiveButtonText());
        negative.setText(getNegativeButtonText());
        positive.setOnClickListener(v -> dismissUnlessHandled(onPositiveButtonClick()));
        negative.setOnClickListener(v -> dismissUnlessHandled(onNegativeButtonClick()));
        view.findViewById(R.id.dialog_close_button).setOnClickListener(v -> dismissUnlessHandled(onCloseClick()));
        getDisposables().add(getPositiveButtonEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(positive::setEnabled));
    }

    private void dismissUnlessHandled(boolean handled) {
        if (!handled) {
            dismiss();
        }
    }
}
