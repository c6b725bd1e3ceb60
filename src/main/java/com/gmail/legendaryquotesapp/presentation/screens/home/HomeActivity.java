/*
 * Hosts the four home pages behind a bottom navigation bar and keeps the visible page in step with
 * a HomeViewModel. onCreate runs setupScreens, which builds the page map and reads the launch
 * intent's page and billing sku, then setupBottomNavigation, which adds every page fragment
 * hidden. Taps on the bar go to the view model. Its state stream comes back through
 * handleScreenChange, which shows one fragment and checks the matching tab. Its event stream
 * drives finish, the onboarding dialog and the billing screen. Bus events for finished dislikes
 * and closed note editors show a snackbar or a balloon.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ResourceIds;
import app.rx.material.BottomNavigationKt;
import app.android.utils.PreferenceUtils;
import app.android.utils.rx.LiveDataRx;
import app.android.IntentKt;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseActivity;
import app.presentation.dialog.dislike.DislikeQuoteFinished;
import app.presentation.dialog.dislike.DislikeSnackbar;
import app.modals.editnote.EditNoteModal;
import app.theming.DynamicTheme;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ApplicationBus;
import com.gmail.legendaryquotesapp.presentation.modules.customization.CustomizationFragment;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreFragment;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoritesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.home.HomeFragment;
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.skydoves.balloon.Balloon;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class HomeActivity extends BaseActivity {
  /**
   * Maps each bottom menu item id to its page. Its values set the order in which
   * setupBottomNavigation adds the fragments, and selectScreenFromMenu looks up tapped items here.
   */
  private final Map<Integer, HomeScreenPage> menuIdToScreenPage = MapsKt.mapOf(
      TuplesKt.to(R.id.home_menu_home, HomeScreenPage.QUOTE_CONTENT),
      TuplesKt.to(R.id.home_menu_customise, HomeScreenPage.CUSTOMIZATION),
      TuplesKt.to(R.id.home_menu_favorites, HomeScreenPage.FAVORITES),
      TuplesKt.to(R.id.home_menu_explore, HomeScreenPage.EXPLORE)
  );

  /**
   * Reverse lookup from page to menu id, used by showScreen to check the tab for the page it
   * shows.
   */
  private final Map<HomeScreenPage, Integer> screenPageToMenuId = app.collections.MapsKt
      .inverse(menuIdToScreenPage);

  /**
   * Created on first use by _$_findCachedViewById; holds the views it has found, keyed by id.
   */
  private HashMap _$_findViewCache;
  /**
   * Page fragments, filled in through HomeActivityInjector. setupScreens copies them into
   * screenToFragment, so they must be set before onCreate; the customise one may be swapped there
   * for the instance the fragment manager restored.
   */
  public CustomizationFragment customizationFragment;
  public ExploreFragment exploreFragment;
  public FavoritesFragment favoritesFragment;
  public HomeFragment homeFragment;

  /**
   * Page to fragment, built once in setupScreens and read by the fragment setup, showScreen,
   * onBackPressed and the theme listener.
   */
  private Map<HomeScreenPage, ? extends Fragment> screenToFragment;
  /**
   * Fragment that showScreen showed last; it is null until the first page is shown, so the first
   * call hides nothing.
   */
  private Fragment currentFragment;
  /**
   * In-memory copy of the seen flag from preferences: false keeps a badge on the customise tab
   * until that page is first shown.
   */
  private boolean isCustomizationEditorSeen;
  /**
   * Created in setupScreens; showOnboardingWidget and onNewIntent throw an uninitialized-property
   * error if it is still null.
   */
  private NeverShowDialogController onboardingWidgetDialogController;
  /**
   * Set through HomeActivityInjector; read in setupScreens and written in showScreen.
   */
  public SharedPreferences sharedPreferences;

  public static final Launcher launcher = new Launcher(null);

  public static final class Launcher {
    private Launcher() {
    }

    /**
     * Builds the launch intent. The page travels as its ordinal and is read back in setupScreens
     * with values()[n]; for example, FAVORITES is stored as 2. setupScreens hands the sku to the
     * view model only when it reads back non-null.
     */
    public final Intent createIntent(
        Context context, HomeScreenPage screenPage,
        String showBillingForSku) {

      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(screenPage, "screenPage");

      Intent intent = new Intent(context, HomeActivity.class);
      intent.putExtra("arg_screen_page", screenPage.ordinal());
      IntentKt.putStringExtra(intent, context, "arg_show_billing_for_sku",
          showBillingForSku);
      return intent;
    }

    // Bit 4 of the mask means the sku was left out and defaults to null.
    public static Intent createIntent$default(
        Launcher launcher, Context context, HomeScreenPage screenPage,
        String showBillingForSku, int mask, Object marker) {

      return launcher.createIntent(context, screenPage, (mask & 4) != 0 ? null : showBillingForSku);
    }

    /**
     * Public entry used by the static launcher field; the marker argument is ignored.
     */
    public Launcher(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  /**
   * Dispatches view-model events: the two singleton effects are matched by equality with their
   * INSTANCE, ShowBillingScreen by type, and any other effect is ignored. Finish is the only path
   * here that closes the activity.
   */
  private final void handleViewEffects(HomeViewEffects effect) {
      if(Intrinsics.areEqual(effect,HomeViewEffects.Finish.INSTANCE)) {
         finish();
      }else if(Intrinsics.areEqual(effect,HomeViewEffects.ShowOnboardingWidget.INSTANCE)) {
          showOnboardingWidget();
      }else if(effect instanceof HomeViewEffects.ShowBillingScreen) {
          startActivity(BillingSubscriptionActivity.Companion.createIntent(this, ((HomeViewEffects.ShowBillingScreen) effect).getSku()));
      }
  }

  private final void setupScreens() {
      // The customise page the manager restored (the screen made again, as when turned) is kept: its tab stays.
      Fragment kept = getSupportFragmentManager().findFragmentByTag(CustomizationFragment.class.getSimpleName());
      if (kept != null) customizationFragment = (CustomizationFragment) kept;
      // Must follow the restore step above, since the map captures whichever customise fragment
      // the field holds at this point.
      screenToFragment = MapsKt.mapOf(TuplesKt.to(HomeScreenPage.QUOTE_CONTENT, homeFragment),TuplesKt.to(HomeScreenPage.CUSTOMIZATION, customizationFragment),TuplesKt.to(HomeScreenPage.FAVORITES, favoritesFragment),TuplesKt.to(HomeScreenPage.EXPLORE, exploreFragment));
        Intent intent = getIntent();
        int selectedScreenPage ;
        if(intent != null) {
            // A missing extra falls back to QUOTE_CONTENT's ordinal. The stored int must be 0 to
            // 3, or values()[n] throws.
            selectedScreenPage = intent.getIntExtra("arg_screen_page", HomeScreenPage.QUOTE_CONTENT.ordinal());
            getHomeViewModel().selectScreenPage(HomeScreenPage.values()[selectedScreenPage]);
        }
        String showBillingSku = null;
        Intent intent1 = getIntent();
        if(intent1 != null) {
            showBillingSku = IntentKt.getStringExtra(intent1, this, "arg_show_billing_for_sku");
        }
        // Only a present sku is handed to the view model.
        if(showBillingSku != null) {
             getHomeViewModel().onBillingProductSelected(showBillingSku);
        }
        // Each state is paired with the one before it, so handleScreenChange can skip states whose
        // page did not change; the subscription joins the activity's disposables.
        getDisposables().add(StateChangesKt.asRxStateChanges$default(LiveDataRx.toObservable(getHomeViewModel().getState(), this), false, 1, null).subscribe(new Consumer<StateChange<HomeViewState>>() {
            @Override
            public final void accept(StateChange<HomeViewState> changeState) {
                HomeActivity.access$dispatchScreenChange$p(HomeActivity.this, changeState.getPrevious(), changeState.getNow());
            }
        }));
        CompositeDisposable disposables = getDisposables();
        Observable<HomeViewEffects> events = LiveDataRx.toObservable(getHomeViewModel().getEvents(), this);

      // Function bound to this activity that sends each event to handleViewEffects. Its name and
      // signature describe that target for Kotlin reflection, and a null event fails the parameter
      // check.
      final class HandleViewEffectsReference extends FunctionReference implements Function1 {
          HandleViewEffectsReference(HomeActivity activity) {
              super(1, activity);
          }

          @Override
          public Object invoke(Object effect) {
              handleEffect((HomeViewEffects) effect);
              return Unit.INSTANCE;
          }

          public final void handleEffect(HomeViewEffects p1) {
              Intrinsics.checkParameterIsNotNull(p1, "p1");
              HomeActivity.access$dispatchViewEffect$p((HomeActivity) this.receiver, p1);
          }

          @Override
          public final String getName() {
              return "handleViewEffects";
          }

          @Override
          public final KDeclarationContainer getOwner() {
              return Reflection.getOrCreateKotlinClass(HomeActivity.class);
          }

          @Override
          public final String getSignature() {
              return "handleViewEffects(Lcom/gmail/legendaryquotesapp/presentation/screens/home/HomeViewEffects;)V";
          }
      }

      HandleViewEffectsReference effectHandler = new HandleViewEffectsReference(this);
      // FunctionConsumer lets the Kotlin function serve as the RxJava subscriber.
      Disposable disposable = events.subscribe(new FunctionConsumer(effectHandler));
      disposables.add(disposable);
      // The controller reports its never-show choice to the view model through
      // updateNeverShowDialog.
      this.onboardingWidgetDialogController = new NeverShowDialogController(new NoShowDialogHandler(this.getHomeViewModel()));
      // Needs sharedPreferences set beforehand. An unseen editor puts a badge on the customise
      // tab, and showScreen removes it on the first visit.
      this.isCustomizationEditorSeen = ((SharedPreferences)this.sharedPreferences).getBoolean("home.customization.editor.is_seen", false);
      if(!this.isCustomizationEditorSeen) {
          BadgeDrawable customizationBadge = ((BottomNavigationView)this._$_findCachedViewById(ResourceIds.home_bottom_navigation_view)).getOrCreateBadge(R.id.home_menu_customise);
          Intrinsics.checkNotNullExpressionValue(customizationBadge, "home_bottom_navigation_v\u2026R.id.home_menu_customise)");
          customizationBadge.setVisible(true);
      }

      // Passes the newly applied theme on to every page fragment that listens for it.
      final class ThemeChangeListener extends Lambda implements Function2 {
          ThemeChangeListener() {
              super(2);
          }

          /**
           * previousTheme is not used; only the new theme reaches the pages.
           */
          public final void onThemeChanged(DynamicTheme previousTheme, DynamicTheme newTheme) {
              for (Fragment fragment : (Collection<Fragment>) HomeActivity.access$getScreenToFragment$p(HomeActivity.this).values()) {
                  if (fragment instanceof ImageLoadHook) {
                      ((ImageLoadHook) fragment).onThemeChanged(newTheme);
                  }
              }
          }

          @Override
          public Object invoke(Object previousTheme, Object newTheme) {
              onThemeChanged((DynamicTheme) previousTheme, (DynamicTheme) newTheme);
              return Unit.INSTANCE;
          }
      }

      // The listener reads screenToFragment through the accessor when a theme changes, so it sees
      // the map built above.
      this.getStylist().addThemeChangeListener(new ThemeChangeListener());
  }

  private final void setupBottomNavigation() {
      // Bar selections, with a repeat of the item just emitted dropped, so tapping the same item
      // twice in a row selects its page once.
      Observable<MenuItem> menuItemR = BottomNavigationKt.navigationItemSelections$default((BottomNavigationView)this._$_findCachedViewById(ResourceIds.home_bottom_navigation_view), null, 1, null).distinctUntilChanged();

      // Bound to this activity. Each item goes through selectScreenFromMenu to the view model, not
      // straight to showScreen, so the page changes only when the new state comes back.
      final class MenuItemSelectedReference extends FunctionReference implements Function1 {
          MenuItemSelectedReference(HomeActivity activity) {
              super(1, activity);
          }

          @Override
          public Object invoke(Object item) {
              handleMenuItem((MenuItem) item);
              return Unit.INSTANCE;
          }

          public final void handleMenuItem(MenuItem p1) {
              Intrinsics.checkParameterIsNotNull(p1, "p1");
              HomeActivity.access$dispatchMenuItemSelected$p((HomeActivity) this.receiver, p1);
          }

          @Override
          public final String getName() {
              return "onHomeNavigationMenuItemSelected";
          }

          @Override
          public final KDeclarationContainer getOwner() {
              return Reflection.getOrCreateKotlinClass(HomeActivity.class);
          }

          @Override
          public final String getSignature() {
              return "onHomeNavigationMenuItemSelected(Landroid/view/MenuItem;)V";
          }
      }

      MenuItemSelectedReference menuItemHandler = new MenuItemSelectedReference(this);
      Disposable mainScreenNavigationMenuItemSubscription = menuItemR.subscribe(new FunctionConsumer(menuItemHandler));
      Intrinsics.checkNotNullExpressionValue(mainScreenNavigationMenuItemSubscription, "home_bottom_navigation_v\u2026vigationMenuItemSelected)");
      DisposableKt.addTo(mainScreenNavigationMenuItemSubscription, this.getDisposables());
      // One transaction adds every page fragment and hides it, so none shows until showScreen
      // picks one.
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
      Iterator itr = menuIdToScreenPage.values().iterator();
      while(itr.hasNext()) {
          HomeScreenPage item =  (HomeScreenPage)itr.next();
          Fragment fragment = (Fragment)app.collections.MapsKt.getRequireNonNull(this.screenToFragment, item);
          // The class simple name serves as the tag, which is how setupScreens and the lookup
          // below find restored fragments.
          String fragmentName = fragment.getClass().getSimpleName();
          Intrinsics.checkNotNullExpressionValue(fragmentName, "screenPageFragment::class.java.simpleName");
          // Another page the manager restored (the screen made again, as when turned) gives way to the new one, or both would show.
          Fragment restored = this.getSupportFragmentManager().findFragmentByTag(fragmentName);
          // The same instance already in the manager is only hidden, not added a second time.
          if (restored == fragment) { transaction.hide(fragment); continue; }
          if (restored != null) transaction.remove(restored);
          transaction.add(R.id.active_screen_fragment, fragment, fragmentName);
          transaction.hide(fragment);
      }
      transaction.commit();
    
  }

  /**
   * True only when the launch intent has arg_is_from_onboarding set, which suppresses the
   * onboarding widget dialog.
   */
  private final boolean isFromOnboarding() {
     return getIntent().getBooleanExtra("arg_is_from_onboarding",false);
  }

  /**
   * Turns a tapped item into its page and asks the view model to select it; the screen itself
   * changes later, through the state stream.
   */
  private final void selectScreenFromMenu(MenuItem item) {
      this.getHomeViewModel().selectScreenPage(app.collections.MapsKt.getRequireNonNull(this.menuIdToScreenPage, item.getItemId()));
  }

  /**
   * Shows a page only when it differs from the previous state's page. On the first state prevState
   * is null, so any page is shown. For example, null then QUOTE_CONTENT calls showScreen(null,
   * QUOTE_CONTENT), while FAVORITES then FAVORITES does nothing.
   */
  private final void handleScreenChange(HomeViewState prevState,HomeViewState currState) {
      HomeScreenPage selectedScreenPage = currState.getSelectedPage();
      HomeScreenPage prevScreenPage = (HomeScreenPage) null;
      if(selectedScreenPage != (prevState != null ? prevState.getSelectedPage() : prevScreenPage)) {
         if(prevState != null) {
             prevScreenPage = prevState.getSelectedPage();
         }
          this.showScreen(prevScreenPage, currState.getSelectedPage());
      }
  }

  /**
   * Hides the fragment recorded in currentFragment rather than one looked up from
   * previousScreenPage, then shows and records the new one.
   */
  private final void showScreen(HomeScreenPage previousScreenPage, HomeScreenPage forgroundScreenPage) {
      final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
      Fragment forgroundScreenFragment = (Fragment)app.collections.MapsKt.getRequireNonNull(this.screenToFragment, forgroundScreenPage);
      Fragment currentFragment = this.currentFragment;
      if(currentFragment != null) {
         transaction.hide(currentFragment);
      }
      this.currentFragment = forgroundScreenFragment;
      transaction.show(this.currentFragment);
      final int menuId = ((Number) app.collections.MapsKt.getRequireNonNull(this.screenPageToMenuId, forgroundScreenPage)).intValue();
      // After commit, the bar's selected and checked item are set to the shown page, so the bar
      // follows pages chosen by the view model as well as taps.
      transaction.runOnCommit(new Runnable() {
          @Override
          public final void run() {
            ((BottomNavigationView)HomeActivity.this._$_findCachedViewById(ResourceIds.home_bottom_navigation_view)).setSelectedItemId(menuId);
            BottomNavigationView bottomNavigationView = (BottomNavigationView)HomeActivity.this._$_findCachedViewById(ResourceIds.home_bottom_navigation_view);
            Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "home_bottom_navigation_view");
            MenuItem selectedMenuItem = bottomNavigationView.getMenu().findItem(menuId);
            Intrinsics.checkNotNullExpressionValue(selectedMenuItem, "home_bottom_navigation_view.menu.findItem(itemId)");
            selectedMenuItem.setChecked(true);
          }

      });
      transaction.commit();
      // The first time the customise page is shown, its badge is hidden and the flag is saved, so
      // later launches read true in setupScreens and add no badge.
      if(menuId == R.id.home_menu_customise && !this.isCustomizationEditorSeen) {
         this.isCustomizationEditorSeen = true;
          BadgeDrawable customizationBadge = ((BottomNavigationView)this._$_findCachedViewById(ResourceIds.home_bottom_navigation_view)).getOrCreateBadge(R.id.home_menu_customise);
          Intrinsics.checkNotNullExpressionValue(customizationBadge, "home_bottom_navigation_v\u2026R.id.home_menu_customise)");
          customizationBadge.setVisible(false);
          PreferenceUtils.set(this.sharedPreferences, "home.customization.editor.is_seen", true);
      }
     
  }

  private final void showOnboardingWidget() {
    // Needs the controller built in setupScreens.
    if(!this.isFromOnboarding()) {
         NeverShowDialogController dialogController = this.onboardingWidgetDialogController;
         if(dialogController != null) {
            dialogController.showDialog(this);
         }else {
            Intrinsics.throwUninitializedPropertyAccessException("onboardingWidgetDialogController");
         }
    }
  }

  /**
   * super.onBackPressed is never called, so back closes the activity only through the view model's
   * Finish effect. Nothing happens while the state is null. Back is also swallowed while the shown
   * page is an ImageLoadHook whose shouldLoad returns true.
   */
  @Override
  public void onBackPressed() {
      HomeViewState currentState = (HomeViewState) getHomeViewModel().getState().getValue();
      HomeScreenPage localHomeScreenPage;
      Fragment localFragment;
      ImageLoadHook localImageLoadHook;
      if(currentState != null) {
            localHomeScreenPage = (HomeScreenPage)currentState.getSelectedPage();
           localFragment = (Fragment)app.collections.MapsKt.getRequireNonNull(this.screenToFragment, localHomeScreenPage);
          if(localFragment instanceof ImageLoadHook) {
              localImageLoadHook = (ImageLoadHook)localFragment;
          }else {
              localImageLoadHook = null;
          }
          // For example, a page that is not an ImageLoadHook gives null, so the test is true and
          // the view model gets the back press.
          if(localImageLoadHook != null ? !localImageLoadHook.shouldLoad() : true) {
              this.getHomeViewModel().onBackPressed();
          }
      }
  }

  /** The customise tab's template lists open the editor from this activity (ProjectNavigator): its result goes on to them. */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Runs only while the customise fragment is attached; every child fragment gets the result,
    // whatever its request code.
    if (customizationFragment.isAdded()) {
      for (Fragment page : customizationFragment.getChildFragmentManager().getFragments()) {
        page.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    // setupScreens needs the layout set above and fills screenToFragment, so it must run before
    // setupBottomNavigation.
    setupScreens();
    setupBottomNavigation();
      // Each note editor closed from the quote page (its NavigationTarget on the application bus)
      // shows a balloon anchored to the bottom navigation.
      Disposable customizationEditorOnboardingSubscription = ApplicationBus.INSTANCE.listen(EditNoteModal.Companion.NavigationTarget.class).subscribe(new Consumer<EditNoteModal.Companion.NavigationTarget>() {
          @Override
          public final void accept(EditNoteModal.Companion.NavigationTarget noteNavigationTarget) {
              // A new factory and balloon are made for each event.
              LocationBalloonFactory balloonFactory =  new LocationBalloonFactory();
              Balloon balloon = balloonFactory.createLocationBalloon(HomeActivity.this,HomeActivity.this);
              BottomNavigationView localBottomNavigationView = (BottomNavigationView)HomeActivity.this._$_findCachedViewById(ResourceIds.home_bottom_navigation_view);
              Intrinsics.checkNotNullExpressionValue(localBottomNavigationView, "home_bottom_navigation_view");
              balloon.showAlignTop(localBottomNavigationView);
          }
      });
      Intrinsics.checkNotNullExpressionValue(customizationEditorOnboardingSubscription, "ApplicationBus.listen(Ed\u2026_navigation_view)\n      }");
      DisposableKt.addTo(customizationEditorOnboardingSubscription, this.getDisposables());
      BottomNavigationView bottomNavigationView = (BottomNavigationView)this._$_findCachedViewById(ResourceIds.home_bottom_navigation_view);
      Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "home_bottom_navigation_view");
      // The snackbar is anchored to the bottom bar and given UndoDislikeHandler, which forwards to
      // the view model's undoQuoteDislike.
      DislikeSnackbar dislikeQuoteDialog = new DislikeSnackbar(bottomNavigationView, new UndoDislikeHandler(this.getHomeViewModel()));
      Flowable<DislikeQuoteFinished> dslikeQuoteFinished = ApplicationBus.INSTANCE.listen(DislikeQuoteFinished.class);
      // Each DislikeQuoteFinished on the bus reaches showDislikeSnackbar through
      // DislikeFinishHandler.
      Disposable dislikeQuoteSubscription = dslikeQuoteFinished.subscribe(new FunctionConsumer(new DislikeFinishHandler(dislikeQuoteDialog)));
      Intrinsics.checkNotNullExpressionValue(dislikeQuoteSubscription, "ApplicationBus.listen(Di\u2026ultHandler::handleFinish)");
      // These subscriptions join getDisposables, the same set the setup methods use.
      DisposableKt.addTo(dislikeQuoteSubscription, this.getDisposables());
   
  }

  /**
   * Only dismisses the onboarding dialog; the new intent's page and sku extras are not read. It
   * throws if setupScreens has not yet built the controller.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    NeverShowDialogController onboardingWidgetDialogController = this.onboardingWidgetDialogController;
    if(onboardingWidgetDialogController != null) {
        onboardingWidgetDialogController.dismissDialog();
    }else {
       Intrinsics.throwUninitializedPropertyAccessException("onboardingWidgetDialogController");
    }
  }

  /**
   * Looks each id up once and keeps the result in the map. A null result is stored, but it counts
   * as a miss and is looked up again the next time. Entries hold only while the content view set
   * in onCreate is not replaced.
   */
  public View _$_findCachedViewById(int i) {
    if(this._$_findViewCache == null) {
         HashMap localHashMap  = new HashMap();
         this._$_findViewCache = localHashMap;
      }
      HashMap viewCache = this._$_findViewCache;
      View view = (View)viewCache.get(Integer.valueOf(i));
      if (view == null) {
         View foundView = this.findViewById(i);
         viewCache.put(i, foundView);
         view = foundView;
      }

      return view;
  }

  /**
   * The first call creates the view model through ViewModelProvider with BaseActivity's factory;
   * later calls return the same instance from the lazy delegate.
   */
  protected HomeViewModel getHomeViewModel() {
       return (HomeViewModel)viewModelDelegate.getValue();
  }

  /**
   * Static bridges that let the local and anonymous classes above reach private members.
   */
  public static final Map access$getScreenToFragment$p(HomeActivity activity) {
     return activity.screenToFragment;
  }

  public static final void access$dispatchViewEffect$p(HomeActivity activity, HomeViewEffects effect) {
           activity.handleViewEffects(effect);
  }

  public static final void access$dispatchMenuItemSelected$p(HomeActivity activity, MenuItem menuItem) {
      activity.selectScreenFromMenu(menuItem);
  }

  public static final void access$dispatchScreenChange$p(HomeActivity activity, HomeViewState prevState,HomeViewState currState) {
      activity.handleScreenChange(prevState,currState);
  }

  /**
   * Describes the viewModel property for Kotlin reflection.
   */
  static final KProperty[] viewModelProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeActivity.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/screens/home/HomeViewModel;"))};

   private final Lazy viewModelDelegate;

   /**
    * Only builds the lazy delegate, so the ViewModelProvider is first used when setupScreens calls
    * getHomeViewModel during onCreate.
    */
   public HomeActivity() {
      final class ViewModelReference extends FunctionReference implements Function0 {
         ViewModelReference(HomeActivity activity) {
            super(0, activity);
         }

         @Override
         public final HomeViewModel invoke() {
            BaseActivity activity = (HomeActivity)this.receiver;
            ViewModel viewModel = (new ViewModelProvider(activity, activity.getViewModelFactory())).get(HomeViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
            return (HomeViewModel)viewModel;
         }

         @Override
         public final String getName() {
            return "getViewModel";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(HomeActivity.class);
         }

         @Override
         public final String getSignature() {
            return "getViewModel()Landroidx/lifecycle/ViewModel;";
         }
      }

      viewModelDelegate = LazyKt.lazy(new ViewModelReference(this));
   }
}
