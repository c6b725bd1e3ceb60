/*
 * Gathers the ids of the views that BasicDialogFragment looks up in its layout. Each constant
 * copies the generated R.id value of the same name, so callers reference this class rather than R
 * directly.
 */
package app;

import com.gmail.legendaryquotesapp.R;

/**
 * Ids of the views of the dialog_basic layout (BasicDialogFragment).
 */
public final class ViewIds {
    public static final int dialog_basic_close_button = R.id.dialog_basic_close_button;
    public static final int dialog_basic_title = R.id.dialog_basic_title;
    public static final int dialog_basic_content_stub = R.id.dialog_basic_content_stub;
    public static final int dialog_basic_negative_button = R.id.dialog_basic_negative_button;
    public static final int dialog_basic_positive_button = R.id.dialog_basic_positive_button;
    public static final int content_wrapper = R.id.content_wrapper;

    private ViewIds() {
    }
}
