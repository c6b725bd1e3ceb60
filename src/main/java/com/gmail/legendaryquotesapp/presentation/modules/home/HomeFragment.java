/*
 * Home screen fragment: a horizontal, snapping list of quote cards and a weekly tips slide show,
 * both driven by HomeSectionViewModel. onViewCreated runs setUpViews, which wires views, click
 * streams and adapter hooks to view model calls. onActivityCreated then runs observeViewModel,
 * which renders each view state against the previous one in renderViewState and runs one-off
 * effects in handleViewEffects. Every Rx subscription joins BaseFragment's disposables. The view
 * model is created lazily from the fragment's store owner or the activity. The
 * exitTransitionActive flag links the open-tip effect, the tip exit event and the activity's exit
 * shared element callback.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.RxKt;
import app.android.ViewAnimationsKt;
import app.binding.ViewExtKt;
import app.binding.recyclerview.RecyclerViewExtensionsKt;
import app.android.dimension.DimensionUtils;
import app.collections.changes.ConstantCollection;
import app.collections.changes.ObservableCollection;
import app.collection.conditional.ExtendKt;
import app.collection.conditional.TransformKt;
import h.d.a.j.j.j.smoothscroll.CenterSmoothScroller;
import h.d.a.j.j.j.smoothscroll.SmoothScrollController;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import h.d.a.m.image.ImageLoader;
import app.navigation.AppNavigator;
import app.profile.ui.ProfileData;
import app.profile.ui.ProfileToolbarPresenter;
import app.base.ui.BaseFragment;
import presentation.billing.DetailedBillingRequiredDialog;
import app.presentation.dialog.dislike.DislikeQuoteConfig;
import app.presentation.dialog.dislike.DislikeQuoteFragment;
import app.modals.editnote.EditNoteModal;
import app.quotes.list.ThemePopup;
import app.util.CalendarUtilsKt;
import app.util.OptionUtilsKt;
import app.android.utils.ContextUtils;
import app.android.utils.PreferenceUtils;
import app.android.utils.rx.LiveDataRx;
import app.rx.review.ReviewFlowKt;
import app.ui.rx.ClickThrottleKt;
import app.ui.snackbar.SnackbarsKt;
import app.toast.ToastKt;

import com.gmail.legendaryquotesapp.application.ApplicationBus;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKindTextKt;
import com.gmail.legendaryquotesapp.core.utils.recyclerview.indicators.PagerIndicatorView;
import com.gmail.legendaryquotesapp.presentation.components.toolbars.HomeToolbar;
import com.gmail.legendaryquotesapp.presentation.components.dalvivel.DalviVelSlideShow;
import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.CycleButtonClickEvent;
import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.DislikeClickEvent;
import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.FavoriteClickEvent;
import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.AuthorImageLoadHookEvent;
import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.ImageLoadHookData;
import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.LikeClickEvent;
import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.MoreActionsClickEvent;
import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.QuoteItemData;
import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.QuoteItemViewHolderFactory;
import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.ShareClickEvent;
import com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteAction;
import com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteActionsBuilder;
import com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteActionsPopupViewController;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.presentation.screens.oblelia.ObleLiaActivity;
import com.gmail.legendaryquotesapp.ui.browser.CustomTabLauncher;
import com.gmail.legendaryquotesapp.utils.recyclerview.RecyclerCenterHelper;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder;
import com.gmail.maxim.glukhov16.scalableadapter.Configuration;
import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.HookListenersBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter;
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo;
import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.LifecycleKt;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class HomeFragment extends BaseFragment 
{

   /**
    * The public fields from here to billingRequiredDialog are set from outside this class; each
    * read checks for null and throws UninitializedPropertyAccessException if the field is still
    * unset.
    */
   public ImageLoader imageLoader;

   public CustomTabLauncher browserFactory;

   public SharedPreferences sharedPreferences;

   /**
    * The same dialog, modal and billing instances are reused for every matching effect; arguments
    * or config are replaced before each show.
    */
   public DislikeQuoteFragment dislikeQuoteDialog;

   public EditNoteModal editNoteModal;

   public DetailedBillingRequiredDialog billingRequiredDialog;

   /**
    * Built in observeViewModel from the view state LiveData; replayingShare shares one upstream
    * subscription and replays the latest state to later subscribers.
    */
   private io.reactivex.Flowable<HomeSectionViewState> viewState;
   /**
    * Created in setUpViews around the toolbar; the profile subscription binds data through it, and
    * reading it earlier throws.
    */
   private ProfileToolbarPresenter profileDataRenderer = null;
   /**
    * True from opening a weekly tip, or from a tip exit event, until shared elements arrive; only
    * while it is true does the exit shared element callback map slide names to slide views.
    */
   private boolean exitTransitionActive = false;
   /**
    * Created at the start of observeViewModel, before the effect subscription, because
    * showQuoteActions and HideMoreActions throw without it.
    */
   private ThemePopup moreActionsController;
   /**
    * Lazy holder of the view model; its initializer runs on the first getViewModel call and needs
    * the fragment attached, since it may call requireActivity.
    */
   private final Lazy viewModelLazy;
   private HashMap findViewCache;
   /**
    * Kotlin property metadata for viewModel; getViewModel reads entry 0, but the value itself
    * always comes from the lazy holder.
    */
   static final KProperty[] viewModelProperties = new KProperty[] { Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeFragment.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/home/HomeSectionViewModel;")) };

   public HomeFragment() {
      // Bound reference that builds the view model: the provider uses BaseFragment's store owner
      // when it is non-null and the activity otherwise. With the activity as owner, the instance
      // is shared by everything in that activity that asks for HomeSectionViewModel.
      final class ViewModelInitializer extends FunctionReference implements Function0 {
         ViewModelInitializer(HomeFragment fragment) {
            super(0, fragment);
         }

         @Override
         public final HomeSectionViewModel invoke() {
            HomeFragment fragment = (HomeFragment)this.receiver;
            ViewModelStoreOwner owner;
            ViewModel viewModel = new ViewModelProvider((owner = BaseFragment.getViewModelStoreOwner(fragment)) == null ? fragment.requireActivity() : owner, fragment.getViewModelFactory())
                    .get(HomeSectionViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
            return (HomeSectionViewModel)viewModel;
         }

         @Override
         public final String getName() {
            // Name and signature describe the lazy target for Kotlin reflection only; invoke does
            // the work.
            return "getViewModel";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(HomeFragment.class);
         }

         @Override
         public final String getSignature() {
            return "getViewModel()Landroidx/lifecycle/ViewModel;";
         }
      }
      // LazyKt.lazy defaults to synchronized initialization, so the provider runs at most once
      // even under concurrent first access.
      this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this));
   }

   /**
    * Static accessors below let the nested and separate listener classes reach private members.
    * This one throws if setUpViews has not yet created the renderer.
    */
   public static final ProfileToolbarPresenter getProfileDataRenderer$p(HomeFragment fragment){
      ProfileToolbarPresenter renderer = fragment.profileDataRenderer;
      if(renderer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("profileDataRenderer");
         throw null;
      }

      return renderer;
   }

   /**
    * Bridge used by HandleViewEffectsRef in observeViewModel.
    */
   public static final void access$handleViewEffects(HomeFragment fragment, HomeSectionViewEffects viewEffects){
      fragment.handleViewEffects(viewEffects);
   }

   public static final boolean getExitTransitionActive$p(HomeFragment fragment){
      return fragment.exitTransitionActive;
   }

   /**
    * Bridge used by QuoteCardClickDispatcher for author image hooks on quote cards.
    */
   public static final void dispatchSlideImage(HomeFragment fragment, ImageLoadHookData data){
      fragment.loadSlideImage(data);
   }

   /**
    * Bridge used by AdapterClickDispatcher for card clicks.
    */
   public static final void dispatchCardPosition(HomeFragment fragment, ItemClickInfo info){
      fragment.onCardPositionChanged(info);
   }

   /**
    * Called once per state change with the new state and the one before it, which may be null.
    */
   public static final void access$renderViewState(HomeFragment fragment, HomeSectionViewState current, HomeSectionViewState previous){
      fragment.renderViewState(current, previous);
   }

   /**
    * Set by the tip exit subscription and cleared in onSharedElementsArrived.
    */
   public static final void setExitTransitionActive$p(HomeFragment fragment, boolean active){
      fragment.exitTransitionActive = active;
   }

   /**
    * Runs one one-off effect from the view model. The branches test the effect type in order, and
    * the final else catches every type not tested above and opens the profile screen with the
    * toolbar's shared elements, so a new effect type must get its own branch before that else.
    */
   private final void handleViewEffects(final HomeSectionViewEffects viewEffects){
      // Opens the effect's URI in a custom tab on the hosting activity.
      if(viewEffects instanceof HomeSectionViewEffects.OpenBrowser) {
         CustomTabLauncher launcher = this.browserFactory;
         if(launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("browserFactory");
            throw null;
         }

         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         launcher.launchCustomTab(activity, ((HomeSectionViewEffects.OpenBrowser)viewEffects).getUri());
      } else if(viewEffects instanceof HomeSectionViewEffects.OpenQuoteCard) {
         AppNavigator navigator = AppNavigator.INSTANCE;
         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         HomeSectionViewEffects.OpenQuoteCard openQuoteCard = (HomeSectionViewEffects.OpenQuoteCard)viewEffects;
         navigator.openQuoteCard(activity, openQuoteCard.getQuoteId(), openQuoteCard.getQuoteText(), null);
      } else if(viewEffects instanceof HomeSectionViewEffects.ReviewOrNoteSuggestion) {
         HomeSectionViewEffects.ReviewOrNoteSuggestion suggestion = (HomeSectionViewEffects.ReviewOrNoteSuggestion)viewEffects;
         // Both checks run, so one effect can start a review request and show the note suggestion
         // together.
         if(suggestion.isReviewDue()) {
            this.requestReviewIfDue();
         }

         if(suggestion.isNoteSuggested()) {
            this.showNoteSuggestion(suggestion.getQuoteId());
         }
      } else if(viewEffects instanceof HomeSectionViewEffects.OpenObleLia) {
         // Set before navigating, so the activity's exit shared element callback maps the slide
         // views for this transition.
         this.exitTransitionActive = true;
         AppNavigator navigator = AppNavigator.INSTANCE;
         HomeSectionViewEffects.OpenObleLia openObleLia = (HomeSectionViewEffects.OpenObleLia)viewEffects;
         int position = openObleLia.getPosition();
         View view = this.requireView();
         Intrinsics.checkNotNullExpressionValue(view, "requireView()");
         int slideShowId = com.gmail.legendaryquotesapp.R.id.weekly_tips_slide_show;
         DalviVelSlideShow slideShow = (DalviVelSlideShow)view.findViewById(slideShowId);
         Intrinsics.checkNotNullExpressionValue(slideShow, "requireView().weekly_tips_slide_show");
         // Adapter positions now visible in the slide show, passed to openObleLia along with the
         // tapped position.
         List<Integer> visiblePositions = RecyclerViewExtensionsKt.visibleAdapterPositions(slideShow);
         String obleLiaId = openObleLia.getObleLiaId();
         // ObleLiaActivityFilter compares exit events against this same caller id, so exit
         // events carrying it are handled by this fragment.
         String callerId = HomeScreenPage.QUOTE_CONTENT.toString();
         View slideShowRoot = this.requireView();
         Intrinsics.checkNotNullExpressionValue(slideShowRoot, "requireView()");
         // The shared element pairs are the slide show's own pairs plus the page indicator paired
         // with its transition name, which setUpViews set.
         List currentPairs = ((DalviVelSlideShow)slideShowRoot.findViewById(slideShowId)).getTransitionPairs();
         View indicatorRoot = this.requireView();
         Intrinsics.checkNotNullExpressionValue(indicatorRoot, "requireView()");
         int indicatorId = com.gmail.legendaryquotesapp.R.id.weekly_tips_page_indicator;
         PagerIndicatorView indicator = (PagerIndicatorView)indicatorRoot.findViewById(indicatorId);
         View transitionRoot = this.requireView();
         Intrinsics.checkNotNullExpressionValue(transitionRoot, "requireView()");
         PagerIndicatorView transitionIndicator = (PagerIndicatorView)transitionRoot.findViewById(indicatorId);
         Intrinsics.checkNotNullExpressionValue(transitionIndicator, "requireView().weekly_tips_page_indicator");
         String transitionName = ViewExtKt.getTransitionNameCompat(transitionIndicator);
         if(transitionName == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // The caller id sent here is the one ObleLiaActivityFilter later matches, so only exits
         // of tips opened from this screen come back to this fragment.
         navigator.openObleLia(this, position, visiblePositions, CollectionsKt.plus(currentPairs, TuplesKt.to(indicator, transitionName)), obleLiaId, callerId);
      } else if(viewEffects instanceof HomeSectionViewEffects.ShowDislikeDialog) {
         DislikeQuoteFragment dialog = this.dislikeQuoteDialog;
         if(dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dislikeQuoteDialog");
            throw null;
         }

         // The config carries the quote id of this effect and replaces any config left from an
         // earlier dislike.
         dialog.setConfig(new DislikeQuoteConfig(((HomeSectionViewEffects.ShowDislikeDialog)viewEffects).getQuoteId(), false, false, 6, null));
         // The injected dialog instance is shown again for each effect, with the new config set
         // just before.
         this.showDialog(dialog, null, null);
      } else if(viewEffects instanceof HomeSectionViewEffects.ScrollToQuote) {
         View view = this.requireView();
         Intrinsics.checkNotNullExpressionValue(view, "requireView()");
         RecyclerView quoteCards = (RecyclerView)view.findViewById(com.gmail.legendaryquotesapp.R.id.quote_cards_list);
         Intrinsics.checkNotNullExpressionValue(quoteCards, "requireView().quote_cards_list");
         // Waits for the card list's next global layout, then posts the scroll to the list so it
         // runs after that layout pass. firstElement ends the layout subscription after one event,
         // so later layouts do not scroll again.
         Disposable disposable = com.jakewharton.rxbinding3.view.RxView.globalLayouts(quoteCards).firstElement().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
               View currentView = HomeFragment.this.requireView();
               Intrinsics.checkNotNullExpressionValue(currentView, "requireView()");
               ((RecyclerView)currentView.findViewById(com.gmail.legendaryquotesapp.R.id.quote_cards_list)).post(new Runnable() {
                  @Override
                  public final void run() {
                     // The view is read again at run time, since the posted runnable runs after
                     // the subscription callback has returned.
                     View rootView = HomeFragment.this.requireView();
                     Intrinsics.checkNotNullExpressionValue(rootView, "requireView()");
                     ((RecyclerView)rootView.findViewById(com.gmail.legendaryquotesapp.R.id.quote_cards_list)).smoothScrollToPosition(((HomeSectionViewEffects.ScrollToQuote)viewEffects).getPosition());
                  }
               });
            }
         });
         Intrinsics.checkNotNullExpressionValue(disposable, "requireView().quote_card\u2026            }\n          }");
         // Added to the fragment's disposables, so a pending wait for layout ends when they are
         // cleared.
         DisposableKt.addTo(disposable, this.getDisposables());
      } else if(Intrinsics.areEqual(viewEffects, HomeSectionViewEffects.DailyDislikeLimitReached.INSTANCE)) {
         View view = this.requireView();
         Intrinsics.checkNotNullExpressionValue(view, "requireView()");
         RecyclerView quoteCards = (RecyclerView)view.findViewById(com.gmail.legendaryquotesapp.R.id.quote_cards_list);
         Intrinsics.checkNotNullExpressionValue(quoteCards, "requireView().quote_cards_list");
         // Indefinite snackbar on the card list with the daily dislike limit text; its action
         // calls onDailyDislikeLimitActionClicked through a reference built for this effect.
         SnackbarsKt.showIndefiniteActionSnackbar$default(quoteCards, null, com.gmail.legendaryquotesapp.R.string.fragment_section_home_daily_dislike_limit_text, com.gmail.legendaryquotesapp.R.string.fragment_section_home_daily_dislike_action, null, new DailyDislikeLimitActionRef(this.getViewModel()), 9, null);
      } else if(viewEffects instanceof HomeSectionViewEffects.OpenPlans) {
         // Starts the subscription plans screen with this fragment as the starter.
         AppNavigator.INSTANCE.startBillingSubscriptionForFragment(this, null, null);
      } else if(viewEffects instanceof HomeSectionViewEffects.ShowBillingRequired) {
         DetailedBillingRequiredDialog dialog = this.billingRequiredDialog;
         if(dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingRequiredDialog");
            throw null;
         }

         DetailedBillingRequiredDialog.Companion companion = DetailedBillingRequiredDialog.Companion;
         HomeSectionViewEffects.ShowBillingRequired billingRequired = (HomeSectionViewEffects.ShowBillingRequired)viewEffects;
         PremiumFeatureKind feature = billingRequired.getFeature();
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "this@HomeFragment.requireContext()");
         // Arguments hold the feature's description text, resolved against this fragment's
         // context, and the effect's source; they are set before showDialog so the dialog sees
         // them.
         dialog.setArguments(companion.createArgs(PremiumFeatureKindTextKt.descriptionText(feature, context), billingRequired.getSource()));
         this.showDialog(dialog, null, null);
      } else if(viewEffects instanceof HomeSectionViewEffects.EditNote) {
         EditNoteModal modal = this.editNoteModal;
         if(modal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editNoteModal");
            throw null;
         }

         // The note modal gets the quote id and QUOTE_CONTENT as the page it was opened from.
         modal.setArguments(EditNoteModal.Companion.createBundle(((HomeSectionViewEffects.EditNote)viewEffects).getQuoteId(), HomeScreenPage.QUOTE_CONTENT));
         this.showModal(modal, null, null);
      } else if(viewEffects instanceof HomeSectionViewEffects.OpenQuoteInfoEffect) {
         AppNavigator navigator = AppNavigator.INSTANCE;
         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         HomeSectionViewEffects.OpenQuoteInfoEffect quoteInfo = (HomeSectionViewEffects.OpenQuoteInfoEffect)viewEffects;
         // Opens quote info for the effect's quote id and text, with no shared element pairs.
         navigator.openQuoteInfo(activity, quoteInfo.getQuoteId(), quoteInfo.getQuoteText(), 0, new androidx.core.util.Pair[0], true);
      } else if(viewEffects instanceof HomeSectionViewEffects.HideMoreActions) {
         ThemePopup controller = this.moreActionsController;
         if(controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moreActionsController");
            throw null;
         }

         // Closes the quote actions popup that showQuoteActions opened.
         controller.dismiss();
      } else if(viewEffects instanceof HomeSectionViewEffects.ShowQuoteActions) {
         // Builds and shows the actions popup from the effect's flags and screen position.
         this.showQuoteActions((HomeSectionViewEffects.ShowQuoteActions)viewEffects);
      } else if(viewEffects instanceof HomeSectionViewEffects.ShowLikedMessage) {
         this.showLikedMessage(((HomeSectionViewEffects.ShowLikedMessage)viewEffects).isLiked());
      } else if(viewEffects instanceof HomeSectionViewEffects.ShowPinnedMessage) {
         HomeSectionViewEffects.ShowPinnedMessage pinnedMessage = (HomeSectionViewEffects.ShowPinnedMessage)viewEffects;
         this.showPinnedMessage(pinnedMessage.isPinned(), pinnedMessage.getQuoteId());
      } else if(viewEffects instanceof HomeSectionViewEffects.CopyQuoteText) {
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         HomeSectionViewEffects.CopyQuoteText copyQuoteText = (HomeSectionViewEffects.CopyQuoteText)viewEffects;
         // The clipboard label is a formatted string holding the author name; the copied text is
         // the quote text alone.
         String label = this.getString(com.gmail.legendaryquotesapp.R.string.misc_quote_text_clipboard_label, new Object[]{copyQuoteText.getAuthorName()});
         Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.misc_\u2026, viewEffects.authorName)");
         ContextUtils.copyToClipboard(context, label, copyQuoteText.getQuoteText());
         Context toastContext = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext()");
         // A short success toast confirms the copy.
         ToastKt.showShortSuccessToast(toastContext, com.gmail.legendaryquotesapp.R.string.misc_added_to_clipboard_message);
      } else {
         AppNavigator navigator = AppNavigator.INSTANCE;
         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         View view = this.requireView();
         Intrinsics.checkNotNullExpressionValue(view, "requireView()");
         // The toolbar's shared elements are passed to openProfile for the transition into the
         // profile screen.
         navigator.openProfile(activity, ((HomeToolbar)view.findViewById(com.gmail.legendaryquotesapp.R.id.toolbar)).getSharedElements(), false);
      }

   }

   /**
    * Subscribes to the view model's state, effects and profile streams and to tip exit events on
    * the application bus, each bound to the view lifecycle and added to the fragment's
    * disposables, then sets the activity's exit shared element callback. It runs from
    * onActivityCreated, after setUpViews has created the profile renderer that the profile
    * subscription uses.
    */
   private final void observeViewModel(){
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
      // A new popup is made per call, tied to the view lifecycle owner of this view.
      this.moreActionsController = new ThemePopup(activity, owner);
      LiveData<HomeSectionViewState> viewStateData = this.getViewModel().getViewState();
      LifecycleOwner stateOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(stateOwner, "viewLifecycleOwner");
      // LiveData becomes a Flowable tied to the view lifecycle; replayingShare makes later
      // subscribers get the last state at once.
      io.reactivex.Flowable stateSource = com.jakewharton.rx.ReplayingShareKt.replayingShare(LiveDataRx.toFlowable(viewStateData, stateOwner));
      this.viewState = stateSource;
      if(stateSource == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewState");
         throw null;
      }

      // asStateChanges pairs each state with the one before it, so renderViewState can update only
      // the parts that changed; it treats a null previous state as having nothing set.
      Disposable stateDisposable = StateChangesKt.asStateChanges$default(stateSource, false, 1, null).subscribe(new Consumer<StateChange<HomeSectionViewState>>() {
         @Override
         public final void accept(StateChange<HomeSectionViewState> change) {
            HomeFragment.access$renderViewState(HomeFragment.this, change.getNow(), change.getPrevious());
         }
      });
      Intrinsics.checkNotNullExpressionValue(stateDisposable, "viewState.asStateChanges\u2026te(it.now, it.previous) }");
      DisposableKt.addTo(stateDisposable, this.getDisposables());
      LiveData<HomeSectionViewEffects> viewEffectsData = this.getViewModel().getViewEffects();
      LifecycleOwner effectsOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(effectsOwner, "viewLifecycleOwner");
      // Effects are consumed as an Observable bound to the view lifecycle, and each one goes to
      // handleViewEffects.
      io.reactivex.Observable viewEffects = LiveDataRx.toObservable(viewEffectsData, effectsOwner);
      // Bound reference to handleViewEffects; invoke casts each value, so the effects stream must
      // carry only HomeSectionViewEffects.
      final class HandleViewEffectsRef extends FunctionReference implements Function1 {
         HandleViewEffectsRef(HomeFragment fragment) {
            super(1, fragment);
         }

         @Override
         public Object invoke(Object effect) {
            this.invokeTarget((HomeSectionViewEffects)effect);
            return Unit.INSTANCE;
         }

         public final void invokeTarget(HomeSectionViewEffects p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            HomeFragment.access$handleViewEffects((HomeFragment)this.receiver, p1);
         }

         @Override
         public final String getName() {
            return "handleViewEffects";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(HomeFragment.class);
         }

         @Override
         public final String getSignature() {
            return "handleViewEffects(Lcom/gmail/legendaryquotesapp/presentation/modules/home/HomeSectionViewEffects;)V";
         }
      }
      HandleViewEffectsRef handleViewEffects = new HandleViewEffectsRef(this);
      Disposable effectsDisposable = viewEffects.subscribe(new Function1Consumer(handleViewEffects));
      Intrinsics.checkNotNullExpressionValue(effectsDisposable, "viewModel.viewEffects.to\u2026(this::handleViewEffects)");
      DisposableKt.addTo(effectsDisposable, this.getDisposables());
      LiveData<ProfileData> profileData = this.getViewModel().getProfileData();
      LifecycleOwner profileOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(profileOwner, "viewLifecycleOwner");
      // Each profile update is bound into the toolbar through the renderer; the accessor throws if
      // setUpViews has not made it yet.
      Disposable profileDisposable = LiveDataRx.toObservable(profileData, profileOwner).subscribe(new Consumer<ProfileData>() {
         @Override
         public final void accept(ProfileData data) {
            ProfileToolbarPresenter renderer = HomeFragment.getProfileDataRenderer$p(HomeFragment.this);
            Intrinsics.checkNotNullExpressionValue(data, "it");
            ProfileToolbarPresenter.bindProfile$default(renderer, data, null, 2, null);
         }
      });
      Intrinsics.checkNotNullExpressionValue(profileDisposable, "viewModel.profileData.to\u2026DataRenderer.render(it) }");
      DisposableKt.addTo(profileDisposable, this.getDisposables());
      // Keeps only exit events whose caller id is QUOTE_CONTENT, the id sent when a tip is opened
      // from here, and maps each event to the Integer slide position it returns to.
      io.reactivex.Flowable exitSlideEvents = ApplicationBus.listen(ObleLiaActivity.Launcher.ExitObleLiaSlide.class).filter(ObleLiaActivityFilter.INSTANCE);
      KProperty1 positionProperty = ExitObleLiaSlidePositionReference.INSTANCE;
      Object positionMapper = positionProperty;
      if(positionProperty != null) {
         positionMapper = new Function1Mapper(positionProperty);
      }

      // On each exit event the flag is set before scrolling, so the return transition maps the
      // slide views; the slide show then scrolls to the returned position with a
      // CenterSmoothScroller.
      Disposable exitDisposable = exitSlideEvents.map((Function)positionMapper).subscribe(new Consumer<Integer>() {
         @Override
         public final void accept(Integer position) {
            HomeFragment.setExitTransitionActive$p(HomeFragment.this, true);
            View view = HomeFragment.this.requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView()");
            DalviVelSlideShow slideShow = (DalviVelSlideShow)view.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_slide_show);
            Intrinsics.checkNotNullExpressionValue(slideShow, "requireView().weekly_tips_slide_show");
            CenterSmoothScroller scroller = new CenterSmoothScroller(slideShow);
            Intrinsics.checkNotNullExpressionValue(position, "it");
            SmoothScrollController.Defaults.smoothScrollTo(scroller, position, null, 2, null);
         }
      });
      Intrinsics.checkNotNullExpressionValue(exitDisposable, "ApplicationBus.listen(We\u2026moothScrollTo(it)\n      }");
      DisposableKt.addTo(exitDisposable, this.getDisposables());
      // setExitSharedElementCallback replaces any exit callback set on the activity before. While
      // the flag is false, the callback leaves names and views as the framework gave them.
      this.requireActivity().setExitSharedElementCallback(new SharedElementCallback() {
         // While returning from a weekly tip, map the slide transition names back to the slide views
         @Override
         public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            if(HomeFragment.getExitTransitionActive$p(HomeFragment.this)) {
               View view = HomeFragment.this.requireView();
               Intrinsics.checkNotNullExpressionValue(view, "requireView()");
               Iterable pairs = ((DalviVelSlideShow)view.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_slide_show)).getTransitionPairs();
               // Transition names of all slide pairs are appended to the requested names.
               if(names != null) {
                  Collection transitionNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                  for(Pair pair : (Iterable<Pair>)pairs) {
                     transitionNames.add(pair.getSecond());
                  }

                  names.addAll(transitionNames);
               }

               if(sharedElements != null) {
                  // Capacity follows Kotlin's associate sizing: mapCapacity of the pair count, at
                  // least 16. For 3 pairs, mapCapacity(3) is 4, which is raised to 16.
                  int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10)), 16);
                  Map elements = new LinkedHashMap(capacity);
                  for(Pair pair : (Iterable<Pair>)pairs) {
                     // Each pair is (view, name); the map is keyed by the name and holds the view.
                     Pair entry = TuplesKt.to(pair.getSecond(), pair.getFirst());
                     elements.put(entry.getFirst(), entry.getSecond());
                  }

                  sharedElements.putAll(elements);
               }
            }

         }

         @Override
         public void onSharedElementsArrived(List<String> names, List<View> elements, SharedElementCallback.OnSharedElementsReadyListener listener) {
            // Clearing the flag once shared elements arrive keeps later transitions of this
            // activity from mapping slide views.
            HomeFragment.setExitTransitionActive$p(HomeFragment.this, false);
            super.onSharedElementsArrived(names, elements, listener);
         }
      });
   }

   /**
    * Applies a view state by comparing it with the previous one and changing only the parts that
    * differ: the card adapter, the focused quote title, the weekly tip block, the tip favorite
    * icon and the clear button. With a null previous state, each part is compared against null:
    * null parts in the first state leave the inflated layout as it is, while the two booleans are
    * always applied.
    */
   private final void renderViewState(HomeSectionViewState current, HomeSectionViewState previous){
      List<ObservableCollection<List<QuoteDisplayProperties>>> quotes = current.getQuotes();
      // A rebuild replaces the whole adapter, so it runs only when the list of collections differs
      // from the previous one. Changes inside the same collections are left to the diff source set
      // in buildQuoteCardsAdapter.
      if(!Intrinsics.areEqual(quotes, previous != null ? previous.getQuotes() : null)) {
         this.buildQuoteCardsAdapter(current.getQuotes());
      }

      titleBlock: {
         // A new non-null title type sets alpha 0, writes the matching text and fades the title
         // in; a change to null hides the title with gone. The labelled breaks leave the block
         // once the title is shown.
         if(current.getTitleType() != (previous != null ? previous.getTitleType() : null)) {
            if(current.getTitleType() != null) {
               View view = this.requireView();
               Intrinsics.checkNotNullExpressionValue(view, "requireView()");
               int titleId = com.gmail.legendaryquotesapp.R.id.focused_quote_title;
               TextView title = (AppCompatTextView)view.findViewById(titleId);
               Intrinsics.checkNotNullExpressionValue(title, "requireView().focused_quote_title");
               title.setAlpha(0.0F);
               View titleRoot = this.requireView();
               Intrinsics.checkNotNullExpressionValue(titleRoot, "requireView()");
               TextView titleView = (AppCompatTextView)titleRoot.findViewById(titleId);
               Intrinsics.checkNotNullExpressionValue(titleView, "requireView().focused_quote_title");
               TitleType titleType = current.getTitleType();
               titleText: {
                  if(titleType != null) {
                     int textId;
                     switch(titleType) {
                     case DAILY_QUOTE:
                        textId = com.gmail.legendaryquotesapp.R.string.fragment_section_home_title_daily_quote;
                        break;
                     case PINNED_QUOTE:
                        textId = com.gmail.legendaryquotesapp.R.string.fragment_section_home_title_pinned_quote;
                        break;
                     // A TitleType other than the two cases falls through to
                     // NoWhenBranchMatchedException, so a new enum value needs a case here.
                     default:
                        break titleText;
                     }

                     titleView.setText(this.getString(textId));
                     View fadeRoot = this.requireView();
                     Intrinsics.checkNotNullExpressionValue(fadeRoot, "requireView()");
                     AppCompatTextView fadeTitle = (AppCompatTextView)fadeRoot.findViewById(titleId);
                     Intrinsics.checkNotNullExpressionValue(fadeTitle, "requireView().focused_quote_title");
                     ViewAnimationsKt.fadeIn(fadeTitle);
                     break titleBlock;
                  }
               }

               throw new NoWhenBranchMatchedException();
            }

            View view = this.requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView()");
            AppCompatTextView title = (AppCompatTextView)view.findViewById(com.gmail.legendaryquotesapp.R.id.focused_quote_title);
            Intrinsics.checkNotNullExpressionValue(title, "requireView().focused_quote_title");
            ViewExtKt.gone(title);
         }
      }

      // Weekly tip block. When the tip becomes null, the title, indicator, slide show, favorite
      // button and label are hidden with gone. When a tip appears after none, they fade in. Any
      // non-null tip that differs from the previous one resets the slides and reattaches the
      // indicator.
      if(!Intrinsics.areEqual(current.getObleLia(), previous != null ? previous.getObleLia() : null)) {
         if(current.getObleLia() == null) {
            View titleRoot = this.requireView();
            Intrinsics.checkNotNullExpressionValue(titleRoot, "requireView()");
            AppCompatTextView title = (AppCompatTextView)titleRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_title);
            Intrinsics.checkNotNullExpressionValue(title, "requireView().weekly_tips_title");
            ViewExtKt.gone(title);
            View indicatorRoot = this.requireView();
            Intrinsics.checkNotNullExpressionValue(indicatorRoot, "requireView()");
            PagerIndicatorView indicator = (PagerIndicatorView)indicatorRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_page_indicator);
            Intrinsics.checkNotNullExpressionValue(indicator, "requireView().weekly_tips_page_indicator");
            ViewExtKt.gone(indicator);
            View slideShowRoot = this.requireView();
            Intrinsics.checkNotNullExpressionValue(slideShowRoot, "requireView()");
            DalviVelSlideShow slideShow = (DalviVelSlideShow)slideShowRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_slide_show);
            Intrinsics.checkNotNullExpressionValue(slideShow, "requireView().weekly_tips_slide_show");
            ViewExtKt.gone(slideShow);
            View favoriteRoot = this.requireView();
            Intrinsics.checkNotNullExpressionValue(favoriteRoot, "requireView()");
            AppCompatImageView favoriteButton = (AppCompatImageView)favoriteRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_favorite_button);
            Intrinsics.checkNotNullExpressionValue(favoriteButton, "requireView().weekly_tips_favorite_button");
            ViewExtKt.gone(favoriteButton);
            ViewExtKt.gone(favoriteRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_favorite_label));
         }

         if(current.getObleLia() != null) {
            // Fades in only on the change from no tip to a tip; switching between two tips keeps
            // the views visible and just replaces the slides.
            if((previous != null ? previous.getObleLia() : null) == null) {
               View titleRoot = this.requireView();
               Intrinsics.checkNotNullExpressionValue(titleRoot, "requireView()");
               AppCompatTextView title = (AppCompatTextView)titleRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_title);
               Intrinsics.checkNotNullExpressionValue(title, "requireView().weekly_tips_title");
               ViewAnimationsKt.fadeIn(title);
               View indicatorRoot = this.requireView();
               Intrinsics.checkNotNullExpressionValue(indicatorRoot, "requireView()");
               PagerIndicatorView indicator = (PagerIndicatorView)indicatorRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_page_indicator);
               Intrinsics.checkNotNullExpressionValue(indicator, "requireView().weekly_tips_page_indicator");
               ViewAnimationsKt.fadeIn(indicator);
               View slideShowRoot = this.requireView();
               Intrinsics.checkNotNullExpressionValue(slideShowRoot, "requireView()");
               DalviVelSlideShow slideShow = (DalviVelSlideShow)slideShowRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_slide_show);
               Intrinsics.checkNotNullExpressionValue(slideShow, "requireView().weekly_tips_slide_show");
               ViewAnimationsKt.fadeIn(slideShow);
               View favoriteRoot = this.requireView();
               Intrinsics.checkNotNullExpressionValue(favoriteRoot, "requireView()");
               AppCompatImageView favoriteButton = (AppCompatImageView)favoriteRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_favorite_button);
               Intrinsics.checkNotNullExpressionValue(favoriteButton, "requireView().weekly_tips_favorite_button");
               ViewAnimationsKt.fadeIn(favoriteButton);
               ViewAnimationsKt.fadeIn(favoriteRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_favorite_label));
            }

            View view = this.requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView()");
            int slideShowId = com.gmail.legendaryquotesapp.R.id.weekly_tips_slide_show;
            ((DalviVelSlideShow)view.findViewById(slideShowId)).setSlides(current.getObleLia().getId(), current.getObleLia().getSlides());
            // The indicator counts the slides of the current tip: for example, a tip with 5 slides
            // attaches a SlideCountIndicator with 5 pages.
            int count = current.getObleLia().getSlides().size();
            View indicatorRoot = this.requireView();
            Intrinsics.checkNotNullExpressionValue(indicatorRoot, "requireView()");
            PagerIndicatorView pageIndicator = (PagerIndicatorView)indicatorRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_page_indicator);
            View slideShowRoot = this.requireView();
            Intrinsics.checkNotNullExpressionValue(slideShowRoot, "requireView()");
            DalviVelSlideShow slideShow = (DalviVelSlideShow)slideShowRoot.findViewById(slideShowId);
            Intrinsics.checkNotNullExpressionValue(slideShow, "requireView().weekly_tips_slide_show");
            pageIndicator.attachTo(slideShow, new SlideCountIndicator(count));
         }
      }

      boolean obleLiaFavorite = current.isObleLiaFavorite();
      // The heart icon is set on the first state and again on each favorite flip: full heart for
      // favorite, empty heart otherwise.
      if(previous == null || obleLiaFavorite != previous.isObleLiaFavorite()) {
         View view = this.requireView();
         Intrinsics.checkNotNullExpressionValue(view, "requireView()");
         AppCompatImageView favoriteButton = (AppCompatImageView)view.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_favorite_button);
         int iconId;
         if(current.isObleLiaFavorite()) {
            iconId = com.gmail.legendaryquotesapp.R.drawable.ic_heart_full;
         } else {
            iconId = com.gmail.legendaryquotesapp.R.drawable.ic_heart_empty;
         }

         favoriteButton.setImageResource(iconId);
      }

      boolean clearQuoteVisible = current.isClearQuoteVisible();
      // Set on the first state and on each flip. Shown with fadeIn; hidden by setting alpha 0 and
      // then invisible.
      if(previous == null || clearQuoteVisible != previous.isClearQuoteVisible()) {
         if(current.isClearQuoteVisible()) {
            View view = this.requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView()");
            AppCompatTextView clearButton = (AppCompatTextView)view.findViewById(com.gmail.legendaryquotesapp.R.id.clear_quote_button);
            Intrinsics.checkNotNullExpressionValue(clearButton, "requireView().clear_quote_button");
            ViewAnimationsKt.fadeIn(clearButton);
         } else {
            View view = this.requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView()");
            int clearButtonId = com.gmail.legendaryquotesapp.R.id.clear_quote_button;
            TextView clearButton = (AppCompatTextView)view.findViewById(clearButtonId);
            Intrinsics.checkNotNullExpressionValue(clearButton, "requireView().clear_quote_button");
            clearButton.setAlpha(0.0F);
            View hideRoot = this.requireView();
            Intrinsics.checkNotNullExpressionValue(hideRoot, "requireView()");
            AppCompatTextView hiddenButton = (AppCompatTextView)hideRoot.findViewById(clearButtonId);
            Intrinsics.checkNotNullExpressionValue(hiddenButton, "requireView().clear_quote_button");
            ViewExtKt.invisible(hiddenButton);
         }
      }

   }

   /**
    * Builds a new ModularAdapter over all quote collections and sets it on the card list. It
    * starts from an empty constant collection and joins each input collection, mapped item by item
    * through QuoteToDisplayMapper, with ExtendKt.plus in input order; an empty input list leaves
    * the empty collection and the list shows no cards.
    */
   private final void buildQuoteCardsAdapter(List<? extends ObservableCollection<List<QuoteDisplayProperties>>> quoteViewStates){
      ObservableCollection quotes = new ConstantCollection<>(CollectionsKt.emptyList());
      Iterator<? extends ObservableCollection<List<QuoteDisplayProperties>>> iterator = quoteViewStates.iterator();

      while(iterator.hasNext()) {
         quotes = ExtendKt.plus(quotes, TransformKt.transform(iterator.next(), QuoteToDisplayMapper.INSTANCE));
      }

      // Captured by the configuration lambda as the adapter's diff source.
      final ObservableCollection allQuotes = quotes;
      final class AdapterConfig extends Lambda implements Function1 {
         AdapterConfig() {
            super(1);
         }

         public final void invoke(ConfigurationBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$receiver");
            final class ItemModules extends Lambda implements Function1 {
               ItemModules() {
                  super(1);
               }

               public final void invoke(ItemModulesBuilder modules) {
                  Intrinsics.checkNotNullParameter(modules, "$receiver");
                  // A new view holder factory for each rebuild, using the injected image loader;
                  // it serves QuoteItemData items only.
                  QuoteItemViewHolderFactory factory = new QuoteItemViewHolderFactory(HomeFragment.this.getImageLoader());
                  modules.addItemModule(factory, QuoteItemData.class);
               }

               @Override
               public Object invoke(Object modules) {
                  this.invoke((ItemModulesBuilder)modules);
                  return Unit.INSTANCE;
               }
            }
            builder.configureItemModules(new ItemModules());
            final class HookListeners extends Lambda implements Function1 {
               HookListeners() {
                  super(1);
               }

               public final void invoke(HookListenersBuilder hooks) {
                  Intrinsics.checkNotNullParameter(hooks, "$receiver");
                  // Each hook event class maps to a handler: FavoriteClickEvent reaches
                  // onFavoriteClicked, ShareClickEvent onShareClicked, CycleButtonClickEvent
                  // onCycleButtonClicked, DislikeClickEvent onDislikeClicked, LikeClickEvent
                  // onLikeClicked and MoreActionsClickEvent onMoreActionsClicked. The handler
                  // class names do not follow these targets.
                  Map listeners = hooks.getHookListeners();
                  HomeSectionViewModel favoriteViewModel = HomeFragment.this.getViewModel();
                  listeners.put(FavoriteClickEvent.class, new SlideNoteMapper(favoriteViewModel));
                  HomeSectionViewModel shareViewModel = HomeFragment.this.getViewModel();
                  listeners.put(ShareClickEvent.class, new SlideTitleMapper(shareViewModel));
                  HomeFragment clickFragment = HomeFragment.this;
                  // Card clicks, keyed by ItemClickModularAdapter, go to onCardPositionChanged.
                  listeners.put(ItemClickModularAdapter.class, new AdapterClickDispatcher(clickFragment));
                  HomeFragment imageFragment = HomeFragment.this;
                  // Author image hooks go to loadSlideImage, which loads a rounded image.
                  listeners.put(AuthorImageLoadHookEvent.class, new QuoteCardClickDispatcher(imageFragment));
                  HomeSectionViewModel cycleViewModel = HomeFragment.this.getViewModel();
                  listeners.put(CycleButtonClickEvent.class, new SlideRefreshHandler(cycleViewModel));
                  HomeSectionViewModel dislikeViewModel = HomeFragment.this.getViewModel();
                  listeners.put(DislikeClickEvent.class, new SlideDeleteHandler(dislikeViewModel));
                  HomeSectionViewModel likeViewModel = HomeFragment.this.getViewModel();
                  listeners.put(LikeClickEvent.class, new SlideEditHandler(likeViewModel));
                  HomeSectionViewModel moreActionsViewModel = HomeFragment.this.getViewModel();
                  listeners.put(MoreActionsClickEvent.class, new SlideStateHandler(moreActionsViewModel));
               }

               @Override
               public Object invoke(Object hooks) {
                  this.invoke((HookListenersBuilder)hooks);
                  return Unit.INSTANCE;
               }
            }
            builder.configureHookListeners(new HookListeners());
            // The diff source wraps the joined collection.
            builder.setDiffSource(new CollectionChangesBinder<>(allQuotes));
         }

         @Override
         public Object invoke(Object builder) {
            this.invoke((ConfigurationBuilder)builder);
            return Unit.INSTANCE;
         }
      }
      Configuration configuration = ModularAdapter.Companion.configure(new AdapterConfig());
      View view = this.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "requireView()");
      RecyclerView quoteCards = (RecyclerView)view.findViewById(com.gmail.legendaryquotesapp.R.id.quote_cards_list);
      Intrinsics.checkNotNullExpressionValue(quoteCards, "requireView().quote_cards_list");
      ModularAdapter adapter = new ModularAdapter(configuration);
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
      // The adapter is registered with the view lifecycle owner before it is set on the list.
      LifecycleKt.registerLifecycle(adapter, owner);
      quoteCards.setAdapter(adapter);
   }

   /**
    * Shows the quote actions popup at the effect's screen coordinates. QuoteActionsConfig adds
    * entries in a fixed order: cycle if allowed, like or unlike if allowed, dislike if allowed,
    * edit or add note, pin or unpin if allowed, then copy and more info, which are always present.
    * Each entry captures the effect, so a tap acts on the quote id the popup was opened for.
    */
   private final void showQuoteActions(final HomeSectionViewEffects.ShowQuoteActions viewEffect){
      ThemePopup controller = this.moreActionsController;
      if(controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("moreActionsController");
         throw null;
      }

      // The root view is the anchor the popup is shown against.
      View view = this.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "requireView()");
      final class QuoteActionsConfig extends Lambda implements Function1 {
         QuoteActionsConfig() {
            super(1);
         }

         public final void invoke(QuoteActionsBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$receiver");
            if(viewEffect.canCycle()) {
               final class CycleAction extends Lambda implements Function0 {
                  CycleAction() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     this.invokeTarget();
                     return Unit.INSTANCE;
                  }

                  public final void invokeTarget() {
                     HomeFragment.this.getViewModel().onCycleButtonClicked();
                  }
               }
               builder.add(QuoteAction.factory.cycle(new CycleAction()));
            }

            if(viewEffect.canLike()) {
               // Like and unlike both call toggleLike with the quote id; the current liked flag
               // only picks the label.
               if(viewEffect.isLiked()) {
                  final class UnlikeAction extends Lambda implements Function0 {
                     UnlikeAction() {
                        super(0);
                     }

                     @Override
                     public Object invoke() {
                        this.invokeTarget();
                        return Unit.INSTANCE;
                     }

                     public final void invokeTarget() {
                        HomeFragment.this.getViewModel().toggleLike(viewEffect.getQuoteId());
                     }
                  }
                  builder.add(QuoteAction.factory.unlike(new UnlikeAction()));
               } else {
                  final class LikeAction extends Lambda implements Function0 {
                     LikeAction() {
                        super(0);
                     }

                     @Override
                     public Object invoke() {
                        this.invokeTarget();
                        return Unit.INSTANCE;
                     }

                     public final void invokeTarget() {
                        HomeFragment.this.getViewModel().toggleLike(viewEffect.getQuoteId());
                     }
                  }
                  builder.add(QuoteAction.factory.like(new LikeAction()));
               }
            }

            if(viewEffect.canDislike()) {
               final class DislikeAction extends Lambda implements Function0 {
                  DislikeAction() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     this.invokeTarget();
                     return Unit.INSTANCE;
                  }

                  public final void invokeTarget() {
                     HomeFragment.this.getViewModel().dislike(viewEffect.getQuoteId());
                  }
               }
               builder.add(QuoteAction.factory.dislike(new DislikeAction()));
            }

            // Both note entries call openNoteEditor with the quote id and true; hasNote only picks
            // the label.
            if(viewEffect.hasNote()) {
               final class EditNoteAction extends Lambda implements Function0 {
                  EditNoteAction() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     this.invokeTarget();
                     return Unit.INSTANCE;
                  }

                  public final void invokeTarget() {
                     HomeFragment.this.getViewModel().openNoteEditor(viewEffect.getQuoteId(), true);
                  }
               }
               builder.add(QuoteAction.factory.noteEdit(new EditNoteAction()));
            } else {
               final class AddNoteAction extends Lambda implements Function0 {
                  AddNoteAction() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     this.invokeTarget();
                     return Unit.INSTANCE;
                  }

                  public final void invokeTarget() {
                     HomeFragment.this.getViewModel().openNoteEditor(viewEffect.getQuoteId(), true);
                  }
               }
               builder.add(QuoteAction.factory.noteAdd(new AddNoteAction()));
            }

            if(viewEffect.canPin()) {
               // Pin and unpin both call togglePin with the quote id and true; isPinned only picks
               // the label.
               if(viewEffect.isPinned()) {
                  final class UnpinAction extends Lambda implements Function0 {
                     UnpinAction() {
                        super(0);
                     }

                     @Override
                     public Object invoke() {
                        this.invokeTarget();
                        return Unit.INSTANCE;
                     }

                     public final void invokeTarget() {
                        HomeFragment.this.getViewModel().togglePin(viewEffect.getQuoteId(), true);
                     }
                  }
                  builder.add(QuoteAction.factory.unpin(new UnpinAction()));
               } else {
                  final class PinAction extends Lambda implements Function0 {
                     PinAction() {
                        super(0);
                     }

                     @Override
                     public Object invoke() {
                        this.invokeTarget();
                        return Unit.INSTANCE;
                     }

                     public final void invokeTarget() {
                        HomeFragment.this.getViewModel().togglePin(viewEffect.getQuoteId(), true);
                     }
                  }
                  builder.add(QuoteAction.factory.pin(new PinAction()));
               }
            }

            QuoteAction.Factory factory = QuoteAction.factory;
            final class CopyAction extends Lambda implements Function0 {
               CopyAction() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.invokeTarget();
                  return Unit.INSTANCE;
               }

               public final void invokeTarget() {
                  HomeFragment.this.getViewModel().copyQuote(viewEffect.getQuoteId());
               }
            }
            builder.add(factory.copy(new CopyAction()));
            final class MoreInfoAction extends Lambda implements Function0 {
               MoreInfoAction() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.invokeTarget();
                  return Unit.INSTANCE;
               }

               public final void invokeTarget() {
                  HomeFragment.this.getViewModel().onMoreInfoClicked(viewEffect.getQuoteId());
               }
            }
            builder.add(factory.moreInfo(new MoreInfoAction()));
         }

         @Override
         public Object invoke(Object builder) {
            this.invoke((QuoteActionsBuilder)builder);
            return Unit.INSTANCE;
         }
      }
      // The popup view controller builds its entries by running QuoteActionsConfig.
      controller.show(view, viewEffect.getScreenX(), viewEffect.getScreenY(), new QuoteActionsPopupViewController(new QuoteActionsConfig()));
   }

   /**
    * Wires the views once after inflation: profile renderer on the toolbar, a horizontal snapping
    * card list that reports the centred quote, toolbar and slide listeners, slide image loading,
    * the slide percentage stream, the indicator transition name, and the throttled favorite and
    * clear buttons. Every subscription joins the fragment's disposables. It must run before
    * observeViewModel, which binds profile data through the renderer made here.
    */
   private final void setUpViews(){
      ImageLoader loader = this.imageLoader;
      if(loader == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
         throw null;
      }

      View view = this.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "requireView()");
      int toolbarId = com.gmail.legendaryquotesapp.R.id.toolbar;
      HomeToolbar toolbar = (HomeToolbar)view.findViewById(toolbarId);
      Intrinsics.checkNotNullExpressionValue(toolbar, "requireView().toolbar");
      this.profileDataRenderer = new ProfileToolbarPresenter(loader, toolbar);
      View listRoot = this.requireView();
      Intrinsics.checkNotNullExpressionValue(listRoot, "requireView()");
      final RecyclerView quoteCards = (RecyclerView)listRoot.findViewById(com.gmail.legendaryquotesapp.R.id.quote_cards_list);
      // A null item animator makes adapter changes apply without item animations.
      quoteCards.setItemAnimator(null);
      Context context = this.requireContext();
      // Horizontal, and the layout is not reversed.
      quoteCards.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
         // Each card takes 90% of the list width
         @Override
         public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
            Intrinsics.checkNotNullParameter(lp, "lp");
            View rootView = HomeFragment.this.requireView();
            Intrinsics.checkNotNullExpressionValue(rootView, "requireView()");
            ViewGroup cards = (RecyclerView)rootView.findViewById(com.gmail.legendaryquotesapp.R.id.quote_cards_list);
            Intrinsics.checkNotNullExpressionValue(cards, "requireView().quote_cards_list");
            // For a list measured 1000 px wide, each card gets 900 px. Before the list is measured
            // the width reads 0, so cards get width 0. Returning true accepts the params after
            // they are resized.
            lp.width = (int)(cards.getMeasuredWidth() * 0.9F);
            return true;
         }
      });
      // Cards are measured anew on each layout: a card kept from the layout before the weekly tips came in would keep the room they take.
      quoteCards.getLayoutManager().setMeasurementCacheEnabled(false);
      // Centre position stream: repeats are dropped, -1 is filtered out, and each remaining
      // position maps to the adapter item wrapped in an Option, None when the adapter is not a
      // ModularAdapter.
      io.reactivex.Observable centerItems = RecyclerViewExtensionsKt.createCenterAdapterPositionChangedObservable(quoteCards).distinctUntilChanged().filter(NonNegativePositionFilter.INSTANCE).map(new Function() {
         public final arrow.core.Option apply(Integer centerPosition) {
            Intrinsics.checkNotNullParameter(centerPosition, "centerPosition");
            View rootView = HomeFragment.this.requireView();
            Intrinsics.checkNotNullExpressionValue(rootView, "requireView()");
            RecyclerView cards = (RecyclerView)rootView.findViewById(com.gmail.legendaryquotesapp.R.id.quote_cards_list);
            Intrinsics.checkNotNullExpressionValue(cards, "requireView().quote_cards_list");
            RecyclerView.Adapter adapter = cards.getAdapter();
            ModularAdapter modularAdapter = (ModularAdapter)(!(adapter instanceof ModularAdapter) ? null : adapter);
            // toOption turns a null item into None.
            return arrow.core.OptionKt.toOption(modularAdapter != null ? modularAdapter.getItem(centerPosition.intValue()) : null);
         }

         @Override
         public Object apply(Object centerPosition) {
            return apply((Integer)centerPosition);
         }
      });
      Intrinsics.checkNotNullExpressionValue(centerItems, "createCenterAdapterPosit\u2026    .toOption()\n        }");
      Disposable centeredDisposable = OptionUtilsKt.filterSomeObservable(centerItems).subscribe(new Consumer<Object>() {
         @Override
         public final void accept(Object item) {
            // Only quote items report centring, with their quote id; other item types are ignored.
            if(item instanceof QuoteItemData) {
               HomeFragment.this.getViewModel().onQuoteCardCentered(((QuoteItemData)item).getQuoteId());
            }

         }
      });
      Intrinsics.checkNotNullExpressionValue(centeredDisposable, "createCenterAdapterPosit\u2026Id)\n          }\n        }");
      DisposableKt.addTo(centeredDisposable, this.getDisposables());
      // PagerSnapHelper settles the list on one card after each drag or fling.
      new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(quoteCards);
      int left = DimensionUtils.dpToPx(4);
      int right = DimensionUtils.dpToPx(4);
      Rect rect = new Rect(left, 0, right, 0);
      // Insets of 4 dp left and right and 0 top and bottom are handed to the centre helper.
      RecyclerCenterHelper centerHelper = new RecyclerCenterHelper(rect);
      Intrinsics.checkNotNullExpressionValue(quoteCards, "this");
      centerHelper.attachTo(quoteCards);
      View toolbarRoot = this.requireView();
      Intrinsics.checkNotNullExpressionValue(toolbarRoot, "requireView()");
      HomeToolbar homeToolbar = (HomeToolbar)toolbarRoot.findViewById(toolbarId);
      HomeSectionViewModel profileViewModel = this.getViewModel();
      // A tap on the toolbar profile calls onProfileClicked.
      homeToolbar.setProfileClickListener(new ProfileClickedRef(profileViewModel));
      View slideShowRoot = this.requireView();
      Intrinsics.checkNotNullExpressionValue(slideShowRoot, "requireView()");
      int slideShowId = com.gmail.legendaryquotesapp.R.id.weekly_tips_slide_show;
      DalviVelSlideShow slideShow = (DalviVelSlideShow)slideShowRoot.findViewById(slideShowId);
      HomeSectionViewModel slideViewModel = this.getViewModel();
      // A tap on a slide calls onSlideAtPositionClicked with its position.
      slideShow.setSlideClickListener(new SlideAtPositionClickedRef(slideViewModel));
      View imageLoaderRoot = this.requireView();
      Intrinsics.checkNotNullExpressionValue(imageLoaderRoot, "requireView()");
      final class SlideImageLoader extends Lambda implements Function3 {
         SlideImageLoader() {
            super(3);
         }

         /**
          * Loads each slide URL into its image view through the injected loader, with the loader's
          * default options.
          */
         public final void load(ImageView target, String url, int position) {
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(url, "url");
            ImageLoader.ImageLoaderDefaults.loadInto(HomeFragment.this.getImageLoader(), target, url, null, null, null, null, false, 124, null);
         }

         @Override
         public Object invoke(Object target, Object url, Object position) {
            this.load((ImageView)target, (String)url, ((Number)position).intValue());
            return Unit.INSTANCE;
         }
      }
      ((DalviVelSlideShow)imageLoaderRoot.findViewById(slideShowId)).setSlideImageLoader(new SlideImageLoader());
      View percentageRoot = this.requireView();
      Intrinsics.checkNotNullExpressionValue(percentageRoot, "requireView()");
      // distinctUntilChanged drops repeated percentages before they reach
      // onObleLiaSlidePercentageChanged.
      io.reactivex.Observable percentageChanges = ((DalviVelSlideShow)percentageRoot.findViewById(slideShowId)).getPercentageChangeObservable().distinctUntilChanged();
      HomeSectionViewModel percentageViewModel = this.getViewModel();
      SlidePercentageChangedRef percentageChangedRef = new SlidePercentageChangedRef(percentageViewModel);
      Disposable percentageDisposable = percentageChanges.subscribe(new Function1Consumer(percentageChangedRef));
      Intrinsics.checkNotNullExpressionValue(percentageDisposable, "requireView().weekly_tip\u2026ipSlidePercentageChanged)");
      DisposableKt.addTo(percentageDisposable, this.getDisposables());
      View indicatorRoot = this.requireView();
      Intrinsics.checkNotNullExpressionValue(indicatorRoot, "requireView()");
      PagerIndicatorView pageIndicator = (PagerIndicatorView)indicatorRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_page_indicator);
      Intrinsics.checkNotNullExpressionValue(pageIndicator, "requireView().weekly_tips_page_indicator");
      // Read back when a weekly tip is opened; the OpenObleLia branch throws if it is missing.
      ViewExtKt.setTransitionNameCompat(pageIndicator, this.getString(com.gmail.legendaryquotesapp.R.string.weekly_tip_transition_name_indicator));
      View favoriteRoot = this.requireView();
      Intrinsics.checkNotNullExpressionValue(favoriteRoot, "requireView()");
      AppCompatImageView favoriteButton = (AppCompatImageView)favoriteRoot.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_favorite_button);
      Intrinsics.checkNotNullExpressionValue(favoriteButton, "requireView().weekly_tips_favorite_button");
      // throttleClicks thins out rapid taps before each toggle of the tip favorite.
      io.reactivex.Observable favoriteClicks = ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(favoriteButton));
      HomeSectionViewModel favoriteViewModel = this.getViewModel();
      DisposableKt.addTo(RxKt.subscribeActionConsumer(favoriteClicks, new ToggleObleLiaFavoriteRef(favoriteViewModel)), this.getDisposables());
      View clearRoot = this.requireView();
      Intrinsics.checkNotNullExpressionValue(clearRoot, "requireView()");
      AppCompatTextView clearButton = (AppCompatTextView)clearRoot.findViewById(com.gmail.legendaryquotesapp.R.id.clear_quote_button);
      Intrinsics.checkNotNullExpressionValue(clearButton, "requireView().clear_quote_button");
      // The clear button uses the same throttling before calling onClearQuoteClicked.
      io.reactivex.Observable clearClicks = ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(clearButton));
      HomeSectionViewModel clearViewModel = this.getViewModel();
      DisposableKt.addTo(RxKt.subscribeActionConsumer(clearClicks, new ClearQuoteClickedRef(clearViewModel)), this.getDisposables());
   }

   /**
    * Handles author image hooks from quote cards: loads the hook's source into its target view as
    * a rounded image.
    */
   private final void loadSlideImage(ImageLoadHookData data){
      ImageLoader loader = this.imageLoader;
      if(loader == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
         throw null;
      }

      ImageLoader.ImageLoaderDefaults.loadRoundedInto(loader, data.getTarget(), data.getSource(), null, null, false, 28, null);
   }

   /**
    * Handles a card click: reads the clicked holder's adapter position, looks up the item there
    * and reports the quote id and position to the view model.
    */
   private final void onCardPositionChanged(ItemClickInfo info){
      int position = info.getViewHolder().getAdapterPosition();
      // NO_POSITION is -1 when the holder has no current adapter position; returning early avoids
      // getItem(-1).
      if(position == RecyclerView.NO_POSITION) {
         return;
      }
      View view = this.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "requireView()");
      RecyclerView quoteCards = (RecyclerView)view.findViewById(com.gmail.legendaryquotesapp.R.id.quote_cards_list);
      Intrinsics.checkNotNullExpressionValue(quoteCards, "requireView().quote_cards_list");
      ModularAdapter adapter = (ModularAdapter)quoteCards.getAdapter();
      Object item;
      if(adapter != null) {
         item = adapter.getItem(position);
      } else {
         item = null;
      }

      // Items other than QuoteItemData are ignored.
      if(item instanceof QuoteItemData) {
         this.getViewModel().onQuoteCardPositionChanged(((QuoteItemData)item).getQuoteId(), position);
      }

   }

   /**
    * Short success toast with the liked or the unliked text, chosen by the flag.
    */
   private final void showLikedMessage(boolean liked){
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      int messageId;
      if(liked) {
         messageId = com.gmail.legendaryquotesapp.R.string.fragment_section_home_quote_liked;
      } else {
         messageId = com.gmail.legendaryquotesapp.R.string.fragment_section_home_quote_unliked;
      }

      ToastKt.showShortSuccessToast(context, messageId);
   }

   /**
    * Indefinite snackbar on the root view saying the quote was pinned or unpinned. Only the pinned
    * message has an action label; the unpinned one passes 0 as the label id. The action calls
    * undoPin for the quote id captured here.
    */
   private final void showPinnedMessage(final boolean pinned, final String quoteId){
      View view = this.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "requireView()");
      final class UndoPinAction extends Lambda implements Function0 {
         UndoPinAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.invokeTarget();
            return Unit.INSTANCE;
         }

         public final void invokeTarget() {
            HomeSectionViewModel.undoPin$default(HomeFragment.this.getViewModel(), quoteId, false, 2, null);
         }
      }
      int messageId;
      if(pinned) {
         messageId = com.gmail.legendaryquotesapp.R.string.fragment_section_home_quote_pinned_message;
      } else {
         messageId = com.gmail.legendaryquotesapp.R.string.fragment_section_home_quote_unpinned_message;
      }

      int actionTextId;
      if(pinned) {
         actionTextId = com.gmail.legendaryquotesapp.R.string.fragment_section_home_quote_pinned_message_acton;
      } else {
         actionTextId = 0;
      }

      SnackbarsKt.showIndefiniteActionSnackbar$default(view, null, messageId, actionTextId, null, new UndoPinAction(), 9, null);
   }

   /**
    * Shows a snackbar suggesting a note for the quote, whose action calls
    * onNoteSuggestionActionClicked with the captured id; the preference key gates repeat shows, so
    * renaming it would show the suggestion again.
    */
   private final void showNoteSuggestion(final String quoteId){
      SharedPreferences preferences = this.sharedPreferences;
      if(preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      }

      // The suggestion is shown only once
      if(!PreferenceUtils.getAndSet$default(preferences, "note.edit.message.suggestion.shown", true, false, 4, null)) {
         View view = this.requireView();
         Intrinsics.checkNotNullExpressionValue(view, "requireView()");
         final class NoteSuggestionAction extends Lambda implements Function0 {
            NoteSuggestionAction() {
               super(0);
            }

            @Override
            public Object invoke() {
               this.invokeTarget();
               return Unit.INSTANCE;
            }

            public final void invokeTarget() {
               HomeSectionViewModel.onNoteSuggestionActionClicked$default(HomeFragment.this.getViewModel(), quoteId, false, 2, null);
            }
         }
         SnackbarsKt.showIndefiniteActionSnackbar$default(view, null, com.gmail.legendaryquotesapp.R.string.fragment_section_home_add_note_suggestion_message, com.gmail.legendaryquotesapp.R.string.fragment_section_home_add_note_suggestion_action, null, new NoteSuggestionAction(), 9, null);
      }

   }

   /**
    * Asks the in-app review API for a review when two gates pass: at least 2 whole days since the
    * last request and at least 7 since install. The request time is stored in doOnSuccess, after
    * ReviewInfo arrives and before the flow launches, so a failed fetch starts no new cool down.
    */
   private final void requestReviewIfDue(){
      SharedPreferences preferences = this.sharedPreferences;
      if(preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      }

      // A missing key reads as 0L, a time at the epoch, far in the past.
      long lastRequestTime = preferences.getLong("app.review.cool_down.last.request.time", 0L);
      Calendar now = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(now, "now");
      long sinceLastRequest = CalendarUtilsKt.millisBetween(now, lastRequestTime);
      TimeUnit days = TimeUnit.DAYS;
      TimeUnit millis = TimeUnit.MILLISECONDS;
      // Cool down between review requests
      if(days.convert(sinceLastRequest, millis) < 2L) {
         return;
      }

      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // No review request during the first week after install
      if(days.convert(CalendarUtilsKt.millisBetween(now, ContextUtils.getInstallTimeMills(context)), millis) < 7L) {
         return;
      }

      final ReviewManager reviewManager = ReviewManagerFactory.create(this.requireContext());
      Intrinsics.checkNotNullExpressionValue(reviewManager, "reviewManager");
      // The review manager is captured so the flow launches on the same instance that fetched
      // ReviewInfo.
      Disposable disposable = ReviewFlowKt.reviewInfo(reviewManager).doOnSuccess(new Consumer<ReviewInfo>() {
         @Override
         public final void accept(ReviewInfo reviewInfo) {
            SharedPreferences prefs = HomeFragment.this.getSharedPreferences();
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
            PreferenceUtils.set(prefs, "app.review.cool_down.last.request.time", calendar.getTimeInMillis());
         }
      }).flatMapCompletable(new Function<ReviewInfo, io.reactivex.CompletableSource>() {
         @Override
         public final io.reactivex.Completable apply(ReviewInfo reviewInfo) {
            Intrinsics.checkNotNullParameter(reviewInfo, "reviewInfo");
            ReviewManager manager = reviewManager;
            Intrinsics.checkNotNullExpressionValue(manager, "reviewManager");
            FragmentActivity activity = HomeFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            return ReviewFlowKt.launchReviewFlow(manager, activity, reviewInfo);
         }
      }).subscribe();
      Intrinsics.checkNotNullExpressionValue(disposable, "reviewManager.reviewInfo\u2026     }\n      .subscribe()");
      // Added to the fragment's disposables, so a pending request stops when they are cleared.
      DisposableKt.addTo(disposable, this.getDisposables());
   }

   /**
    * Throws UninitializedPropertyAccessException until imageLoader is set; listener lambdas read
    * the loader through here when they run.
    */
   public final ImageLoader getImageLoader(){
      ImageLoader loader = this.imageLoader;
      if(loader == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
         throw null;
      }

      return loader;
   }

   /**
    * Same null guard, used by the review callback to store the request time.
    */
   public final SharedPreferences getSharedPreferences(){
      SharedPreferences preferences = this.sharedPreferences;
      if(preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      }

      return preferences;
   }

   /**
    * Returns the lazy view model; the first call builds it through ViewModelInitializer.
    */
   protected HomeSectionViewModel getViewModel(){
      Lazy lazy = this.viewModelLazy;
      KProperty property = viewModelProperties[0];
      return (HomeSectionViewModel)lazy.getValue();
   }

   @Override
   public void onActivityCreated(Bundle savedViewState) {
      super.onActivityCreated(savedViewState);
      // Observation starts here, after onViewCreated has run setUpViews and made the profile
      // renderer.
      this.observeViewModel();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching; the fragment framework adds the view to the container.
      return inflater.inflate(com.gmail.legendaryquotesapp.R.layout.fragment_home, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedViewState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedViewState);
      // View setup runs after the base class's onViewCreated.
      this.setUpViews();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // getView is checked because the view may already be gone by the time the fragment is
      // destroyed.
      View view = this.getView();
      if(view != null) {
         DalviVelSlideShow slideShow = (DalviVelSlideShow)view.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_slide_show);
         if(slideShow != null) {
            slideShow.release();
         }
      }

   }

   @Override
   public void clearViewCache() {
      // Cleared only when the cache exists.
      HashMap cache = this.findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      // The slide show is released while the view is still reachable, before super.onDestroyView;
      // the view cache is cleared afterwards.
      View view = this.getView();
      if(view != null) {
         DalviVelSlideShow slideShow = (DalviVelSlideShow)view.findViewById(com.gmail.legendaryquotesapp.R.id.weekly_tips_slide_show);
         if(slideShow != null) {
            slideShow.release();
         }
      }

      super.onDestroyView();
      this.clearViewCache();
   }

}
