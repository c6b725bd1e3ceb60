/*
 * Base dialog fragment that fills a fixed information layout with one block of text from a
 * subclass. The constructor fixes the stub layout, onStubInflated looks up the text view in that
 * stub and sets the subclass's text, and the button labels default to the shared informative
 * dialog strings.
 */
package app.ui.info.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModel;

import com.gmail.legendaryquotesapp.R;

import app.ResourceIds;
import app.base.dialog.BasicDialogFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment that shows a single block of information text.
 */
public abstract class InformationFragment<T extends ViewModel> extends BasicDialogFragment<T> {

    public InformationFragment() {
        this.layoutRes = R.layout.dialog_information;
    }

    @Override
    protected int getStubLayoutResId() {
        return layoutRes;
    }

    @Override
    protected void onStubInflated(final View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The superclass handles the stub first, then the text view is filled.
        super.onStubInflated(view);

        // The cast requires the layout's information_text view to be an AppCompatTextView.
        final TextView informationText = (AppCompatTextView) view.findViewById(ResourceIds.information_text);

        Intrinsics.checkExpressionValueIsNotNull(
                informationText,
                "view.information_text"
        );

        // getInformationText() is called once, when the stub inflates, so later changes to its
        // result do not reach a shown view.
        informationText.setText(this.getInformationText());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view is destroyed, so a later view starts with nothing
        // cached.
        this.clearViewCache();
    }

    public abstract String getInformationText();

    @Override
    protected String getPositiveButtonText() {
        return this.getString(R.string.dialog_informative_button_positive_default_text);
    }

    @Override
    protected String getNegativeButtonText() {
        return this.getString(R.string.dialog_informative_button_negative_default_text);
    }

    private final int layoutRes;
    private HashMap viewCache30;

    @Override
    public void clearViewCache() {
        if (viewCache30 != null) {
            viewCache30.clear();
        }
    }
}
