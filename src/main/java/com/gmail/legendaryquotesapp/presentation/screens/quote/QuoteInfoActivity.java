/*
 * Hosts the quote details pages and turns the view model's output into fragments, dialogs and
 * system actions. onCreate puts the first author page in the container. Then, unless a kept view
 * model already holds pages, it clears any restored pages and asks the view model to open the
 * quote named in the intent. Each posted state makes a fragment for a top page above the first one
 * that is not yet shown; shownPageId, saved with the instance state, stops a redelivered state
 * from adding that page twice. Each one-shot effect first closes the more-actions popup, then
 * shows the matching popup, dialog, modal, clipboard copy, share, browser tab or snackbar, whose
 * choices call back into the view model.
 */
package com.gmail.legendaryquotesapp.presentation.screens.quote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKindTextKt;
import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.AuthorInfoFragment;
import com.gmail.legendaryquotesapp.presentation.modules.authorinfo.CategoryQuotesFragment;
import com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteActionsPopupViewController;
import com.gmail.legendaryquotesapp.ui.browser.CustomTabLauncher;

import java.util.List;

import javax.inject.Provider;

import app.android.utils.ContextUtils;
import app.base.ui.BaseActivity;
import app.navigation.AppNavigator;
import app.modals.editnote.EditNoteModal;
import app.presentation.dialog.dislike.DislikeQuoteConfig;
import app.presentation.dialog.dislike.DislikeQuoteFragment;
import app.quotes.list.ThemePopup;
import app.toast.ToastKt;
import app.ui.snackbar.SnackbarsKt;
import h.d.a.m.image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import presentation.billing.DetailedBillingRequiredDialog;

/**
 * Quote details: the author page of a quote, with the pages of its categories and of the quotes
 * tapped in their lists opened from there. The quote, its author and the position in the caller's
 * list travel as extras; the pages read them from the activity's intent. The view model keeps the
 * stack of pages; a page it puts on top is shown over the page it was opened from; sharing, note
 * editing, a quote's more actions (note, dislike, copy), a favourite taken out and the premium gate
 * are shown here.
 */
public final class QuoteInfoActivity extends BaseActivity {
    public static final String ARG_QUOTE_ID = "arg_quote_id";
    public static final String ARG_AUTHOR_ID = "arg_author_id";
    public static final String ARG_QUOTES_POSITION = "arg_quotes_position";
    public static final String ARG_NO_RESULT = "arg_no_result";
    /**
     * Key used only for this activity's own saved instance state, never in the launching intent.
     */
    private static final String ARG_SHOWN_PAGE_ID = "arg_shown_page_id";

    // Set by QuoteInfoActivityInjector.
    ImageLoader imageLoader;
    CustomTabLauncher customTabLauncher;
    EditNoteModal editNoteModal;
    /**
     * get() is called once for each page fragment added, and that fragment then gets its own
     * arguments.
     */
    Provider<? extends Fragment> authorInfoFragmentProvider;
    Provider<? extends Fragment> categoryQuotesFragmentProvider;
    /**
     * The dislike dialog and the billing dialog below are single instances, reconfigured each time
     * they are shown.
     */
    DislikeQuoteFragment dislikeQuoteFragment;
    DetailedBillingRequiredDialog detailedBillingRequiredDialog;

    // The page last put on top; a page the user went back from is not shown again.
    private String shownPageId;

    /**
     * Null context, quoteId or authorId fails here; the position and the flag are primitives and
     * go into the extras unchecked.
     */
    public static Intent createIntent(Context context, String quoteId, String authorId, int quotesPosition, boolean noResult) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        return new Intent(context, QuoteInfoActivity.class)
                .putExtra(ARG_QUOTE_ID, quoteId)
                .putExtra(ARG_AUTHOR_ID, authorId)
                .putExtra(ARG_QUOTES_POSITION, quotesPosition)
                .putExtra(ARG_NO_RESULT, noResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_info);
        QuoteInfoViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(QuoteInfoViewModel.class);
        // Only one popup instance serves the whole activity, so each effect can close whatever it
        // shows.
        ThemePopup moreActionsController = new ThemePopup(this, this);
        if (savedInstanceState != null) {
            // Restored so that the state LiveData redelivers to the new observer does not re-add
            // the top page the fragment manager already brought back.
            shownPageId = savedInstanceState.getString(ARG_SHOWN_PAGE_ID);
        } else {
            Fragment authorPage = authorInfoFragmentProvider.get();
            authorPage.setArguments(new Bundle());
            // Replaced without a back-stack entry, so pressing back on the first page leaves the
            // activity.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.quote_info_page_container, authorPage)
                    .commit();
        }
        // First launch has no saved state, so this is true. A rotation keeps the view model with
        // its pages, so this is false and nothing is reopened. A new view model after the process
        // ends has posted no state yet (value null), so this is true.
        if (savedInstanceState == null || viewModel.getState().getValue() == null
                || viewModel.getState().getValue().getPages().getCollection().isEmpty()) {
            // A new view model holds the first page alone: the pages restored over it go.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Forgets the restored id, which names a page the new view model does not hold.
            shownPageId = null;
            viewModel.openQuote(getIntent().getStringExtra(ARG_QUOTE_ID));
        }
        viewModel.getState().observe(this, state -> {
            List<QuoteInfoPage> pages = state.getPages().getCollection();
            // Index 0 is the author page already put in the container in onCreate, so a state
            // holding one page adds nothing.
            int top = pages.size() - 1;
            // With two pages, top is 1 and the page id differs from shownPageId, so a fragment for
            // position 1 is added. The back-stack entry is named by the page id, and after a back
            // press the same id is never re-added.
            if (top > 0 && !pages.get(top).getPageId().equals(shownPageId)) {
                shownPageId = pages.get(top).getPageId();
                boolean categoryPage = pages.get(top) instanceof QuoteInfoPage.CategoryQuotesPage;
                Fragment page = categoryPage ? categoryQuotesFragmentProvider.get() : authorInfoFragmentProvider.get();
                page.setArguments(categoryPage ? CategoryQuotesFragment.Companion.createArgs(top) : AuthorInfoFragment.Companion.newInstance(top, -1));
                // Added over the page it was opened from, whose view stays: that page keeps following
                // the view model's state while it is covered.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.quote_info_page_container, page)
                        .addToBackStack(shownPageId)
                        .commit();
            }
        });
        viewModel.getViewEffects().observe(this, effect -> {
            // Any effect closes the popup first, including effects whose kind is not matched
            // below.
            moreActionsController.dismiss();
            if (effect instanceof QuoteAction.ShowMoreInfoActions) {
                QuoteAction.ShowMoreInfoActions more = (QuoteAction.ShowMoreInfoActions) effect;
                String quoteId = more.getQuote().getId();
                moreActionsController.show(findViewById(R.id.quote_info_page_container), more.getScreenX(), more.getScreenY(),
                        new QuoteActionsPopupViewController(actions -> {
                            // Only the label depends on hasNote. Both choices call onNoteClicked,
                            // which replies with EditNote or MembershipRequired.
                            actions.add(more.hasNote()
                                    ? com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteAction.factory.noteEdit(() -> { viewModel.onNoteClicked(quoteId); return Unit.INSTANCE; })
                                    : com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteAction.factory.noteAdd(() -> { viewModel.onNoteClicked(quoteId); return Unit.INSTANCE; }));
                            // onDislikeClicked replies with ShowDislikeDialog, handled below.
                            actions.add(com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteAction.factory.dislike(() -> { viewModel.onDislikeClicked(quoteId); return Unit.INSTANCE; }));
                            // onCopyClicked checks the entitlement and replies with
                            // CopyToClipboard or MembershipRequired.
                            actions.add(com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteAction.factory.copy(() -> { viewModel.onCopyClicked(more.getQuote()); return Unit.INSTANCE; }));
                            // Each Kotlin function type called from Java must return
                            // Unit.INSTANCE.
                            return Unit.INSTANCE;
                        }));
            } else if (effect instanceof QuoteAction.ShowDislikeDialog) {
                QuoteAction.ShowDislikeDialog dislike = (QuoteAction.ShowDislikeDialog) effect;
                dislikeQuoteFragment.setConfig(new DislikeQuoteConfig(dislike.getQuoteId(), false, dislike.isAffectsDailyCollection()));
                showDialog(dislikeQuoteFragment, null, null);
            } else if (effect instanceof QuoteAction.MembershipRequired) {
                QuoteAction.MembershipRequired membership = (QuoteAction.MembershipRequired) effect;
                // The rationale becomes display text in this activity's context, and is passed
                // with the required sku.
                showDialog(detailedBillingRequiredDialog, DetailedBillingRequiredDialog.Companion.createArgs(
                        PremiumFeatureKindTextKt.descriptionText(membership.getMembershipActionRationale(), this), membership.getSku()), null);
            } else if (effect instanceof QuoteAction.CopyToClipboard) {
                QuoteAction.CopyToClipboard copy = (QuoteAction.CopyToClipboard) effect;
                // The clipboard entry's label carries the author's name; its content is the quote
                // text alone.
                ContextUtils.copyToClipboard(this, getString(R.string.misc_quote_text_clipboard_label, copy.getAuthorName()), copy.getQuoteText());
                ToastKt.showShortSuccessToast(this, R.string.misc_added_to_clipboard_message);
            } else if (effect instanceof QuoteAction.OpenShare) {
                QuoteAction.OpenShare share = (QuoteAction.OpenShare) effect;
                AppNavigator.INSTANCE.shareQuote(this, share.getQuoteText(), share.getAuthorName(), null);
            } else if (effect instanceof QuoteAction.OpenQuoteLink) {
                // The URI is the author's article, posted by openAuthorSource.
                customTabLauncher.launchCustomTab(this, ((QuoteAction.OpenQuoteLink) effect).getUri());
            } else if (effect instanceof QuoteAction.EditNote) {
                // The modal's arguments are replaced each time with the note id from the view
                // model.
                editNoteModal.setArguments(EditNoteModal.Companion.createBundle(((QuoteAction.EditNote) effect).getNoteId(), null));
                showModal(editNoteModal);
            } else if (effect instanceof QuoteAction.ShowQuoteFavoriteRemoved) {
                // Posted only when a toggle took the quote out of the favourites. The undo toggles
                // it again, and that toggle may itself reply with MembershipRequired.
                String quoteId = ((QuoteAction.ShowQuoteFavoriteRemoved) effect).getQuoteId();
                // As the favourites list shows a removal: its undo toggles the favourite again.
                SnackbarsKt.showLongActionSnackbar(findViewById(R.id.quote_info_page_container), null,
                        R.string.module_favorites_quotes_list_favorites_removed, R.string.module_favorites_quotes_list_favorites_removed_action,
                        null, () -> { viewModel.onToggleFavoriteClicked(quoteId); return Unit.INSTANCE; });
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate; it is null when no page above the first has been shown.
        outState.putString(ARG_SHOWN_PAGE_ID, shownPageId);
    }
}
