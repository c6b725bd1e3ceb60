/*
 * Prepares an author's image view for a shared element transition: it builds a transition name
 * from the item's adapter position, sets that name on the view, and returns the view and name as a
 * one-element array of androidx Pair.
 */
package app.transition;

import android.view.View;

import com.gmail.legendaryquotesapp.R;

import androidx.core.util.Pair;

import app.binding.ViewExtKt;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared element transition for an author's image, named by its position
 */
public final class AuthorTransitionKt {
    public static final Pair<View, String>[] createAuthorImageTransition(int adapterPosition, View authorImageView) {
        Intrinsics.checkParameterIsNotNull(authorImageView, "authorImageView");
        // The adapter position is formatted into the name so each row gets a distinct name; for
        // example, positions 3 and 4 never share one.
        String transitionName = authorImageView
                .getContext()
                .getString(R.string.author_info_item_view_transition_name_image, adapterPosition);
        Intrinsics.checkExpressionValueIsNotNull(transitionName, "authorImageView.context.\u2026ame_image, position\n    )");

        ViewExtKt.setTransitionNameCompat(authorImageView, transitionName);
        kotlin.Pair<View, String> pair = TuplesKt.to(authorImageView, transitionName);
        // The kotlin Pair is copied into an androidx Pair, because the return type needs that
        // class.
        return new Pair[]{
                new Pair(pair.getFirst(), pair.getSecond())
        };
    }
}
