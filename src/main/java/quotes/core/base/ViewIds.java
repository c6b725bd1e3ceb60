/*
 * Re-exports seven R.id values of views as static int constants, in a class that cannot be
 * instantiated because its only constructor is private.
 */
package quotes.core.base;

import com.gmail.legendaryquotesapp.R;

/**
 * Ids of the views of the quote search result row (item_search_result_quote_item).
 */
public final class ViewIds {
    public static final int favorite_button = R.id.favorite_button;
    public static final int shares_button = R.id.shares_button;
    public static final int more_actions_button = R.id.more_actions_button;
    public static final int node_indicator = R.id.node_indicator;
    public static final int quote_text_view = R.id.quote_text_view;
    public static final int author_name_text_view = R.id.author_name_text_view;
    public static final int author_image_view = R.id.author_image_view;

    /**
     * Private and empty, so the class only holds constants.
     */
    private ViewIds() {
    }
}
