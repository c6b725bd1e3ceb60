/*
 * Shows the favorite quotes list and turns the view model's one-shot effects into navigation,
 * dialogs, snackbars, toasts and a per-quote actions popup. onActivityCreated calls
 * observeViewModel, which turns the view model's state and effect LiveData into Observables tied
 * to the view lifecycle owner, and then creates the popup controller. The state stream is
 * replay-shared, so the quotes list (getQuotesObservable) and every row's note flag
 * (transformQuote) read the same latest state. QuotesListPresenter gets this fragment as both its
 * view and its model, and takes the item module, click handler and event hooks from it. Popup
 * entries and snackbar actions are small function objects, and each calls one view-model method
 * with the quote or effect it captured.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.android.utils.ContextUtils;
import app.android.utils.rx.LiveDataRx;
import app.collections.changes.ObservableCollection;
import h.d.a.m.image.ImageLoader;
import app.quote.model.Quote;
import app.navigation.AppNavigator;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseFragment;
import presentation.billing.DetailedBillingRequiredDialog;
import app.modals.editnote.EditNoteModal;
import app.quotes.list.ThemePopup;
import app.quotes.list.QuotesListPresenter;
import app.ui.snackbar.SnackbarsKt;
import app.toast.ToastKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKindTextKt;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesListView;
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteItemSource;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.items.FavoriteQuoteItemData;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.items.FavoriteQuoteViewHolder;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.items.FavoriteQuoteViewHolderFactory;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.items.ShareQuoteEvent;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.items.NoteQuoteEvent;
import com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteAction;
import com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteActionsBuilder;
import com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteActionsPopupViewController;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.ui.browser.CustomTabLauncher;
import com.gmail.maxim.glukhov16.scalableadapter.BindingViewHolder;
import com.gmail.maxim.glukhov16.scalableadapter.HookListenersBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import androidx.core.util.Pair;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Implements both sides of QuotesListPresenter, so the presenter pulls data and view hooks from
 * the same instance.
 */
public final class FavoriteQuotesListFragment extends BaseFragment implements ImageLoadHook, FavoritesListView,
    QuotesListPresenter.ListView, QuotesListPresenter.QuotesListModel
{
    /**
     * Assigned in observeViewModel before the presenter is bound, so the presenter's calls to
     * getQuotesObservable and transformQuote find it set.
     */
    private Observable<FavoriteQuotesListViewState> viewState;
    /**
     * Created in onActivityCreated after observeViewModel, so an effect delivered before that point would find it
     * null.
     */
    private ThemePopup moreActionsController;

    /**
     * Public and assigned from outside this class; getItemModule hands imageLoader to each new row
     * factory.
     */
    public ImageLoader imageLoader;
    public CustomTabLauncher navigator;
    public EditNoteModal editNoteModal;
    /**
     * Shown by renderViewEffects for a ShowMembershipRequired effect, with arguments built per
     * effect.
     */
    public DetailedBillingRequiredDialog detailedBillingRequiredDialog;

    /**
     * Returns the no-results text view as the content view; requireView throws
     * IllegalStateException if the fragment has no view at that moment.
     */
    @Override
    public View getContentView() {
        final View view = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
        return (AppCompatTextView) view.findViewById(ResourceIds.no_results_text_view);
    }

    /**
     * A new handler is created on each call; every click reaches the view model's openQuoteDetails
     * with the quote and its list position.
     */
    @Override
    public Function2<Quote, Integer, Unit> getQuoteClickHandler() {
        return new QuoteItemClickHandler(getViewModel());
    }

    @Override
    public void updateQuoteState(final Quote quote, int listPosition, int quoteNotesAction,
            int pinnedQuoteAction)
    {
        // Passes the row's state change straight to the view model; the fragment keeps no
        // per-quote state of its own.
        getViewModel().updateQuoteState(quote, listPosition, quoteNotesAction, pinnedQuoteAction);
    }

    /**
     * Builds a fresh row factory on each call, using whatever imageLoader holds at that moment.
     */
    @Override
    public ItemModule<? extends QuoteItemSource> getItemModule() {
        return new FavoriteQuoteViewHolderFactory(imageLoader);
    }

    /**
     * Wires state, effects and the presenter to the view lifecycle owner getViewLifecycleOwner(); called once per
     * view from onActivityCreated.
     */
    private final void observeViewModel() {
        final FavoriteQuotesViewModel viewModel = getViewModel();

        // The latest view state is replayed to every new subscriber.
        viewState = com.jakewharton.rx.ReplayingShareKt.replayingShare(LiveDataRx.toObservable(
                viewModel.getState(),
                getViewLifecycleOwner()));

        final Observable<FavoriteQuotesAction> viewEffects = LiveDataRx.toObservable(
                viewModel.getViewEffects(),
                getViewLifecycleOwner());

        // Each effect is dispatched through renderViewEffects on the thread that emits it; the
        // subscription goes into getDisposables so it is released together with the fragment's
        // other subscriptions.
        final io.reactivex.disposables.Disposable subscription = viewEffects.subscribe(new SamConsumer(effect -> {
            renderViewEffects((FavoriteQuotesAction) effect);
            return Unit.INSTANCE;
        }));
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());

        // Bound only after viewState is set, because binding lets the presenter read
        // getQuotesObservable and transformQuote from this fragment.
        new QuotesListPresenter(this, this)
                .bind(getViewLifecycleOwner());
    }

    /**
     * Dispatches on the effect's concrete type; an effect of any other type matches no branch and
     * does nothing. Branches that need the view, context or activity use the require* calls, which
     * throw when the fragment has lost them.
     */
    private final void renderViewEffects(FavoriteQuotesAction action) {
        if (action instanceof FavoriteQuotesAction.ShowAuthorInfo) {
            final FavoriteQuotesAction.ShowAuthorInfo showAuthorInfo
                    = (FavoriteQuotesAction.ShowAuthorInfo) action;

            // Opens the details screen for the row at the effect's position, animating from that
            // row when it is on screen.
            openQuoteDetails(
                    showAuthorInfo.getQuoteId(),
                    showAuthorInfo.getAuthorId(),
                    showAuthorInfo.getPosition());
        } else if (action instanceof FavoriteQuotesAction.ShowMoreActions) {
            showQuoteActionsPopup((FavoriteQuotesAction.ShowMoreActions) action);
        } else if (action instanceof FavoriteQuotesAction.NoOpAction) {
            // Requires onActivityCreated to have created the controller, which holds while effects arrive after
            // observeViewModel.
            moreActionsController.dismiss();
        } else if (action instanceof FavoriteQuotesAction.ShowMembershipRequired) {
            // The dialog text comes from descriptionText applied to the effect's rationale with
            // the current context; the SKU is passed through unchanged.
            final DetailedBillingRequiredDialog dialog = detailedBillingRequiredDialog;

            final FavoriteQuotesAction.ShowMembershipRequired membershipAction
                    = (FavoriteQuotesAction.ShowMembershipRequired) action;

            final Context context = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");

            // No tag is given, so the dialog is shown untagged.
            showDialog(dialog, DetailedBillingRequiredDialog.Companion.createArgs(
                    PremiumFeatureKindTextKt.descriptionText(membershipAction.getRationale(), context),
                    membershipAction.getSku()), null);
        } else if (action instanceof FavoriteQuotesAction.ShowModifyNoteModal) {
            final EditNoteModal modal = editNoteModal;
            // Opens the note editor for the effect's note id and marks the favorites page as where
            // it was opened.
            showModal(modal, EditNoteModal.Companion.createBundle(
                    ((FavoriteQuotesAction.ShowModifyNoteModal) action).getNoteId(),
                    HomeScreenPage.FAVORITES), null);
        } else if (action instanceof FavoriteQuotesAction.ShowRemovedFromFavorites) {
            // The snackbar action runs RemoveFavoriteCallback, which toggles the favorite state of
            // the removed quote once more.
            final View view = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
            // No anchor view and no message text: the message comes from the string resource.
            SnackbarsKt.showLongActionSnackbar(view, null,
                    R.string.module_favorites_quotes_list_favorites_removed,
                    R.string.module_favorites_quotes_list_favorites_removed_action,
                    null,
                    new RemoveFavoriteCallback((FavoriteQuotesAction.ShowRemovedFromFavorites) action));
        } else if (action instanceof FavoriteQuotesAction.ShareQuote) {
            final AppNavigator navigator = AppNavigator.INSTANCE;
            final FragmentActivity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            final FavoriteQuotesAction.ShareQuote shareQuote = (FavoriteQuotesAction.ShareQuote) action;
            // No intent flags: the chooser keeps its own.
            navigator.shareQuote(activity, shareQuote.getText(), shareQuote.getAuthor(), null);
        } else if (action instanceof FavoriteQuotesAction.ShowCurrentQuoteSet) {
            final View view = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");

            // The message follows the new pinned flag. An action label is given only when the
            // quote is pinned; 0 is passed as the label when it is unpinned. The action runs
            // PinCallback.
            final FavoriteQuotesAction.ShowCurrentQuoteSet stateChange = (FavoriteQuotesAction.ShowCurrentQuoteSet) action;
            final boolean isPinned = stateChange.isPinned();
            final int messageRes;
            if (isPinned) {
                messageRes = R.string.module_favorites_quotes_list_pinned_quote_message_set;
            } else if (!isPinned) {
                messageRes = R.string.module_favorites_quotes_list_pinned_quote_message_cleared;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            SnackbarsKt.showLongActionSnackbar(view, null, messageRes,
                    stateChange.isPinned() ? R.string.module_favorites_quotes_list_pinned_quote_action : 0,
                    null,
                    new PinCallback(stateChange));
        } else if (action instanceof FavoriteQuotesAction.ShowQuoteLikeChangeStatus) {
            final Context context = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            // For example, an effect with isLiked true shows the liked message; false shows the
            // unliked one.
            final int message = ((FavoriteQuotesAction.ShowQuoteLikeChangeStatus) action).isLiked()
                    ? R.string.module_favorites_quotes_list_quote_liked
                    : R.string.module_favorites_quotes_list_quote_unliked;
            ToastKt.showShortSuccessToast(context, message);
        } else if (action instanceof FavoriteQuotesAction.CopyToClipboard) {
            final Context context = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");

            final FavoriteQuotesAction.CopyToClipboard viewEffects = (FavoriteQuotesAction.CopyToClipboard) action;

            // The clip label is a formatted string that includes the author name, while the clip
            // content is the quote text alone.
            final String clipboardLabel = getString(R.string.misc_quote_text_clipboard_label, viewEffects.getAuthorName());
            Intrinsics.checkExpressionValueIsNotNull(clipboardLabel, "getString(R.string.misc_…, viewEffects.authorName)");

            ContextUtils.copyToClipboard(context, clipboardLabel, viewEffects.getQuoteText());

            final Context context2 = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context2, "requireContext()");
            // The success toast is shown only after copyToClipboard returns.
            ToastKt.showShortSuccessToast(context2, R.string.misc_added_to_clipboard_message);
        }
    }

    /**
     * Resolved on the first call and reused after that for the fragment's lifetime.
     */
    protected FavoriteQuotesViewModel getViewModel() {
        return (FavoriteQuotesViewModel) viewModelLazy.getValue();
    }

    /**
     * The lazy holder runs ViewModelGetter once and caches its result.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new ViewModelGetter(this));

    /**
     * Resolves the view model from the fragment's store owner, falling back to the activity.
     */
    private static class ViewModelGetter extends FunctionReference implements Function0 {
        @Override
        public final FavoriteQuotesViewModel invoke() {
            final FavoriteQuotesListFragment thiz = (FavoriteQuotesListFragment) receiver;
            final ViewModelStoreOwner storeOwner = BaseFragment.getViewModelStoreOwner(thiz);
            // ViewModelProvider returns the same instance for the same owner and class. The
            // fragment therefore shares this model with anything else scoped to that owner, or to
            // the activity when the fallback is used.
            final ViewModelProvider provider = new ViewModelProvider(storeOwner == null ? thiz.requireActivity() : storeOwner,
                    thiz.getViewModelFactory());

            final ViewModel viewModel = provider.get(FavoriteQuotesViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo…ctory).get(T::class.java)");

            return (FavoriteQuotesViewModel) viewModel;
        }

        ViewModelGetter(FavoriteQuotesListFragment receiver) {
            super(0, receiver);
        }

        /**
         * getName, getOwner and getSignature only describe this reference to Kotlin reflection as
         * the fragment's getViewModel; invoke does not use them.
         */
        @Override
        public final String getName() {
            return "getViewModel";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FavoriteQuotesListFragment.class);
        }

        @Override
        public final String getSignature() {
            return "getViewModel()Landroidx/lifecycle/ViewModel;";
        }
    }

    private final void openQuoteDetails(final String quoteId, final String authorId, int position) {
        // The lookup returns null for a row not currently laid out, which the instanceof checks
        // then turn into no action.
        final RecyclerView.ViewHolder viewHolder = ((RecyclerView) findCachedView(ResourceIds.quotes_recycler_view)).findViewHolderForAdapterPosition(position);

        // Each cast gives null when the holder is not a binding holder or its binder is not a
        // favorite-quote row. In either case the details screen does not open.
        final ViewBinder binder = (viewHolder instanceof BindingViewHolder)
                ? ((BindingViewHolder) viewHolder).getViewBinder()
                : null;

        final FavoriteQuoteViewHolder quoteItemBinder = (binder instanceof FavoriteQuoteViewHolder)
                ? (FavoriteQuoteViewHolder) binder
                : null;

        if (quoteItemBinder != null) {
            // The shared elements are taken from the row at the same position that is passed on to
            // the details screen.
            Pair<View, String>[] sharedElements = quoteItemBinder.getSharedElements(position);
            // Started for a result; the shared elements animate the transition from the list row.
            AppNavigator.INSTANCE.openQuoteInfoForFragment(this, quoteId, authorId, position,
                    sharedElements, false);
        }
    }

    /**
     * Shows the popup at the effect's screen coordinates over this fragment's view. The flags
     * captured in QuoteActionsInitializer choose the variant of each entry, so they reflect the
     * state when the effect was made, not when an entry is tapped.
     */
    private final void showQuoteActionsPopup(final FavoriteQuotesAction.ShowMoreActions event) {
        final Quote quote = event.getQuote();

        final int itemPosition = event.getItemPosition();
        final int screenX = event.getScreenX();
        final int screenY = event.getScreenY();
        final boolean isLiked = event.isLiked();
        final boolean hasNote = event.hasNote();
        final boolean isPinned = event.isPinned();

        moreActionsController.show(
                requireView(), screenX, screenY,
                new QuoteActionsPopupViewController(new QuoteActionsInitializer(this, isLiked, quote,
                        hasNote, isPinned, itemPosition)));
    }

    @Override
    public QuoteItemSource transformQuote(Quote quote) {
        final String quoteId = quote.getId();
        // Each row gets its own stream derived from the shared, replayed state. For quote id "q1"
        // it emits true while the state's note id set contains "q1", and false otherwise.
        final Observable<Boolean> notes = viewState.map(new QuoteNoteFilter(quoteId));
        return new FavoriteQuoteItemData(quote, notes);
    }

    @Override
    public Observable<ObservableCollection<? extends List<Quote>>> getQuotesObservable() {
        // The list contents follow the same replayed state as the per-row note flags, so both
        // change on the same emission.
        return viewState.map(new SamFunction(QuoteChangesReference.INSTANCE));
    }

    /**
     * Registers row event handlers keyed by event class: NoteQuoteEvent goes to
     * ToggleFavoriteHandler, which toggles the favorite state, and ShareQuoteEvent goes to
     * ShareQuoteHandler. Putting a class that is already present replaces its earlier handler.
     */
    @Override
    public void configureHooks(HookListenersBuilder hookBuilder) {
        final FavoriteQuotesViewModel viewModel = getViewModel();
        ((java.util.Map) hookBuilder.getHookListeners()).put(NoteQuoteEvent.class, new ToggleFavoriteHandler(viewModel));

        final FavoriteQuotesViewModel viewModel2 = getViewModel();
        ((java.util.Map) hookBuilder.getHookListeners()).put(ShareQuoteEvent.class, new ShareQuoteHandler(viewModel2));
    }

    /**
     * Unlike getRecyclerView, this returns null instead of throwing when there is no view.
     */
    @Override
    public RecyclerView findRecyclerView() {
        View view = getView();
        return view != null ? (RecyclerView) view.findViewById(ResourceIds.quotes_recycler_view) : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views of the destroyed layout, so findCachedView looks them up again in the
        // next one.
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Passing false for attach leaves it to the fragment machinery to add the returned view to
        // the container.
        return inflater.inflate(R.layout.fragment_favorite_quotes_list, container, false);
    }

    @Override
    public void setLoadListener(app.theming.DynamicTheme imageListener) {
        // Both image-load hook methods defer to the interface's default behaviour.
        ImageLoadHook.Defaults.setLoadListener(this, imageListener);
    }

    @Override
    public boolean shouldLoad() {
        return ImageLoadHook.Defaults.shouldLoad(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        final View view = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
        return (RecyclerView) view.findViewById(ResourceIds.quotes_recycler_view);
    }

    /**
     * Sets the view model's search text to the chosen suggestion and scrolls the list back to the
     * top. It must run while the view exists, because findCachedView returns null without one.
     */
    @Override
    public void selectTab(String text) {
        Intrinsics.checkParameterIsNotNull(text, "searchTerm");
        getViewModel().setSearchText(text);
        ((RecyclerView) findCachedView(ResourceIds.quotes_recycler_view))
                .scrollToPosition(0);
    }

    @Override
    public List<String> getTabTitles(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Titles come from a string array resource, in resource order.
        final String[] array = context.getResources().getStringArray(R.array.favorite_quotes_suggestions);
        Intrinsics.checkExpressionValueIsNotNull(array, "context.resources.getStr…orite_quotes_suggestions)");
        return ArraysKt.toList(array);
    }

    /**
     * Order matters: observeViewModel sets viewState before the presenter binds, and only then is
     * the popup controller created, tied to the view lifecycle owner.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        observeViewModel();

        FragmentActivity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");

        moreActionsController = new ThemePopup(activity, getViewLifecycleOwner());
    }

    /**
     * Maps a view id to its found view; created on the first lookup and emptied in onDestroyView.
     */
    private HashMap cachedViews;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks up a view of the fragment's layout by id, caching the result until the view is destroyed.
     */
    public View findCachedView(int i) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }

        View view = (View) cachedViews.get(i);

        // A null result from findViewById is stored too, but because get also returns null for it,
        // the id is looked up again on the next call.
        if (view == null) {
            View thiz = getView();

            // With no view nothing is cached and null is returned, so a later call after the view
            // appears does a real lookup.
            if (thiz == null) {
                return null;
            } else {
                view = thiz.findViewById(i);
                cachedViews.put(i, view);
            }
        }

        return view;
    }

    /**
     * Entry for a quote that is not liked; toggleLike flips the like state by quote id, which is
     * also the call UnlikeAction makes.
     */
    private final class LikeAction extends Lambda<Unit> implements Function0<Unit> {
        final QuoteActionsInitializer parent;

        @Override
        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
            parent.fragment.getViewModel().toggleLike(parent.quote.getId());
        }

        LikeAction(QuoteActionsInitializer parent) {
            super(0);
            this.parent = parent;
        }
    }

    /**
     * Runs for the moreInfo entry: passes the quote and its list position to addQuoteToFavorites.
     */
    private final class MoreInfoAction extends Lambda<Unit> implements Function0<Unit> {
        final QuoteActionsInitializer parent;

        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
            final FavoriteQuotesViewModel viewModel = parent.fragment.getViewModel();
            viewModel.addQuoteToFavorites(parent.quote, parent.itemPosition);
        }

        MoreInfoAction(QuoteActionsInitializer parent) {
            super(0);
            this.parent = parent;
        }
    }

    /**
     * The note-edit entry calls addNoteForQuote with the quote id, the same call AddNoteAction
     * makes.
     */
    private final class EditNoteAction extends Lambda<Unit> implements Function0<Unit> {
        final QuoteActionsInitializer parent;

        @Override
        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
            parent.fragment.getViewModel().addNoteForQuote(parent.quote.getId());
        }

        EditNoteAction(QuoteActionsInitializer parent) {
            super(0);
            this.parent = parent;
        }
    }

    /**
     * Snackbar action for a pin change. The bit mask 2 selects the declared default for the second
     * parameter, so the false passed here is not the value used.
     */
    private final class PinCallback extends Lambda<Unit> implements Function0<Unit> {
        private final FavoriteQuotesAction.ShowCurrentQuoteSet stateChange;

        @Override
        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
            final FavoriteQuotesViewModel viewModel = FavoriteQuotesListFragment.this.getViewModel();
            final String quoteId = stateChange.getQuoteId();
            FavoriteQuotesViewModel.setQuoteAsCurrent$default(viewModel, quoteId, false, 2, null);
        }

        PinCallback(FavoriteQuotesAction.ShowCurrentQuoteSet stateChange) {
            super(0);
            this.stateChange = stateChange;
        }
    }

    /**
     * Entry shown for a pinned quote; calls setQuoteAsCurrent with the quote id and true, as
     * PinAction does.
     */
    private final class UnpinAction extends Lambda<Unit> implements Function0<Unit> {
        final QuoteActionsInitializer parent;

        @Override
        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
            final FavoriteQuotesViewModel viewModel = parent.fragment.getViewModel();
            final String quoteId = parent.quote.getId();
            viewModel.setQuoteAsCurrent(quoteId, true);
        }

        UnpinAction(QuoteActionsInitializer parent) {
            super(0);
            this.parent = parent;
        }
    }

    /**
     * Fills the popup with five entries in fixed order: like or unlike, note edit or add, unpin or
     * pin, copy, and more info. Each entry holds this initializer to reach the fragment, the quote
     * and the position.
     */
    private final class QuoteActionsInitializer extends Lambda<Unit> implements Function1<QuoteActionsBuilder, Unit> {
        final FavoriteQuotesListFragment fragment;
        final boolean isLiked;
        final Quote quote;
        final boolean hasNote;
        final boolean isPinned;
        final int itemPosition;

        public final void buildActions(QuoteActionsBuilder receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");

            final QuoteAction like;
            if (isLiked) {
                like = QuoteAction.factory.unlike(
                    new UnlikeAction(QuoteActionsInitializer.this));
            } else {
                like = QuoteAction.factory.like(
                    new LikeAction(QuoteActionsInitializer.this));
            }
            receiver.add(like);

            final QuoteAction noteAction;
            if (hasNote) {
                // add/edit note for quote
                noteAction = QuoteAction.factory.noteEdit(new EditNoteAction(QuoteActionsInitializer.this));
            } else {
                noteAction = QuoteAction.factory.noteAdd(new AddNoteAction(QuoteActionsInitializer.this));
            }
            receiver.add(noteAction);

            final QuoteAction pinAction;
            if (isPinned) {
                pinAction = QuoteAction.factory.unpin(new UnpinAction(QuoteActionsInitializer.this));
            } else {
                pinAction = QuoteAction.factory.pin(new PinAction(QuoteActionsInitializer.this));
            }
            receiver.add(pinAction);

            receiver.add(QuoteAction.factory.copy(new CopyAction(QuoteActionsInitializer.this)));
            receiver.add(QuoteAction.factory.moreInfo(new MoreInfoAction(QuoteActionsInitializer.this)));
        }

        @Override
        public Unit invoke(QuoteActionsBuilder receiver) {
            buildActions(receiver);
            return Unit.INSTANCE;
        }

        QuoteActionsInitializer(FavoriteQuotesListFragment fragment, boolean isLiked, Quote quote, boolean hasNote, boolean isPinned, int itemPosition) {
            super(1);
            this.fragment = fragment;
            this.isLiked = isLiked;
            this.quote = quote;
            this.hasNote = hasNote;
            this.isPinned = isPinned;
            this.itemPosition = itemPosition;
        }
    }

    /**
     * The copy entry passes the whole quote to checkFavoriteAccess.
     */
    private final class CopyAction extends Lambda<Unit> implements Function0<Unit> {
        final QuoteActionsInitializer parent;

        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
            parent.fragment.getViewModel().checkFavoriteAccess(parent.quote);
        }

        CopyAction(QuoteActionsInitializer parent) {
            super(0);
            this.parent = parent;
        }
    }

    /**
     * Snackbar action after a removal; it calls toggleFavorite with the id carried by the removal
     * effect.
     */
    private final class RemoveFavoriteCallback extends Lambda<Unit> implements Function0<Unit> {
        private final FavoriteQuotesAction.ShowRemovedFromFavorites removedEffect;

        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
            final FavoriteQuotesViewModel viewModel = FavoriteQuotesListFragment.this.getViewModel();
            final String quoteId = removedEffect.getQuoteId();
            viewModel.toggleFavorite(quoteId);
        }

        RemoveFavoriteCallback(FavoriteQuotesAction.ShowRemovedFromFavorites removedEffect) {
            super(0);
            this.removedEffect = removedEffect;
        }
    }

    /**
     * Entry for a liked quote; it makes the same toggleLike call as LikeAction.
     */
    private final class UnlikeAction extends Lambda<Unit> implements Function0<Unit> {
        final QuoteActionsInitializer parent;

        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
            parent.fragment.getViewModel().toggleLike(parent.quote.getId());
        }

        UnlikeAction(QuoteActionsInitializer parent) {
            super(0);
            this.parent = parent;
        }
    }

    /**
     * Entry shown when the quote has no note; it asks the view model to add one for the quote id.
     */
    private final class AddNoteAction extends Lambda<Unit> implements Function0<Unit> {
        final QuoteActionsInitializer parent;

        @Override
        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
            parent.fragment.getViewModel().addNoteForQuote(parent.quote.getId());
        }

        AddNoteAction(QuoteActionsInitializer parent) {
            super(0);
            this.parent = parent;
        }
    }

    /**
     * Entry shown for an unpinned quote; it calls setQuoteAsCurrent with the quote id and true.
     */
    private final class PinAction extends Lambda<Unit> implements Function0<Unit> {
        final QuoteActionsInitializer parent;

        public Unit invoke() {
            performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
            final FavoriteQuotesViewModel viewModel = parent.fragment.getViewModel();
            final String quoteId = parent.quote.getId();
            viewModel.setQuoteAsCurrent(quoteId, true);
        }

        PinAction(QuoteActionsInitializer parent) {
            super(0);
            this.parent = parent;
        }
    }
}
