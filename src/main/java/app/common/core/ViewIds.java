package app.common.core;

import com.gmail.legendaryquotesapp.R;

/**
 * Ids of the views of the explore search rows (item_explore_search_result and its selected chip).
 */
public final class ViewIds {
    public static final int search_result_text = R.id.search_result_text;
    public static final int search_result_image = R.id.search_result_image;
    public static final int search_result_checkbox = R.id.search_result_checkbox;
    public static final int delete_result_icon = R.id.delete_result_icon;
    public static final int historic_result_restore_icon = R.id.historic_result_restore_icon;
    public static final int selected_suggestion_chip = R.id.selected_suggestion_chip;

    private ViewIds() {
    }
}
