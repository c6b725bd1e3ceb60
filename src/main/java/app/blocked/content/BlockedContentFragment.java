/*
 * Hosts a modal with two tabs, one for blocked quotes and one for blocked authors, driven by a
 * single BlockedContentViewModel. onAttach wraps the injected child-fragment providers, bindViews
 * hands them to a ModulePagerController that ties the tab strip to the pager, and
 * onActivityCreated subscribes to the view model's states and one-off effects. The base modal
 * reads the toolbar title, the save-enabled flag and the destructive-close flag as streams built
 * from that same view state, and a save click is passed on to the view model. A CollectionsReset
 * effect closes the modal.
 */
package app.blocked.content;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.gmail.legendaryquotesapp.R;
import app.ResourceIds;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.client.base.util.provider.LifecycleOwnerProvider;
import app.android.utils.rx.LiveDataRx;
import app.base.dialog.BaseDialogFragment;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.ModulePagerController;
import com.gmail.legendaryquotesapp.presentation.modules.blockedauthors.BlockedAuthorsFragment;
import com.gmail.legendaryquotesapp.presentation.modules.blockedquotes.BlockedQuotesFragment;
import com.gmail.legendaryquotesapp.ui.modal.ModalBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class BlockedContentFragment
    extends ModalBaseFragment<BlockedContentViewModel> {

  /**
   * Set from outside through BlockedContentFragmentMembersInjector and read in onAttach, so both
   * injected providers must be in place before the fragment attaches.
   */
  public Provider<BlockedQuotesFragment>
      injectedBlockedQuotesListProvider;
  public Provider<BlockedAuthorsFragment>
      injectedBlockedAuthorsListProvider;

  /**
   * Wrapped versions of the injected providers, built in onAttach and given to the pager modules
   * in bindViews; until attach they are null.
   */
  private Provider<BlockedQuotesFragment>
      blockedQuotesListProvider;
  private Provider<BlockedAuthorsFragment>
      blockedAuthorsListProvider;

  /**
   * Holds one reflective description, of the viewModel property, at index 0; the static
   * initializer at the end of the class fills it.
   */
  static final KProperty[] delegatedProperties;

  /**
   * Builds the view model on first access through ViewModelProviderFunction and hands back that
   * same instance on every later access.
   */
  private final Lazy viewModelLazy = LazyKt.lazy(
      new ViewModelProviderFunction(this));
  private final int layoutId = R.layout.modal_blocked_content;
  /**
   * Maps boxed view ids to views already found in the current view hierarchy; it is created on the
   * first lookup and emptied when the view is destroyed.
   */
  private HashMap viewCache;
  @Override protected int getLayoutResId() {
    return layoutId;
  }

  /**
   * Tabs and pager are looked up in this fragment's own view once the base has bound its toolbar.
   */
  @Override protected void bindViews(View moduleView) {
    super.bindViews(moduleView);
    View rootView = requireView();
    TabLayout tabLayout = (TabLayout)rootView.findViewById(ResourceIds.blocked_content_tabs);
    rootView = requireView();
    ViewPager2 viewPager = (ViewPager2)rootView.findViewById(ResourceIds.blocked_content_view_pager);
    // Position 0 is the quotes tab and position 1 the authors tab; each module carries its title
    // string and the wrapped provider that builds its page, so onAttach must already have run.
    List moduleList = CollectionsKt.listOf(
        new ModuleData(0, R.string.modal_blocked_content_quotes_title,
            blockedQuotesListProvider, null, 8, null),
        new ModuleData(1, R.string.modal_blocked_content_authors_title,
            blockedAuthorsListProvider, null, 8, null)
    );
    new ModulePagerController(
        tabLayout, viewPager, moduleList, null, null, 24, null
    ).attachFragment(this);
  }

  /**
   * The first call triggers the lazy creation; later calls return the same view model.
   */
  public BlockedContentViewModel getViewModel() {
    Lazy lazy = viewModelLazy;
    KProperty property = delegatedProperties[0];
    return (BlockedContentViewModel)lazy.getValue();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // getViewLifecycleOwner throws when the fragment has no view, so this relies on the view
    // already existing; the stream gets the view's lifecycle owner rather than the fragment's.
    LiveData<BlockedContentViewState> viewState = getViewModel().getViewState();
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    // asStateChanges pairs each new state with the one before it, which is why the handler
    // receives both now and previous.
    Disposable disposable = StateChangesKt.asStateChanges$default(
        LiveDataRx.toFlowable(viewState, lifecycleOwner), false, 1, null)
        .subscribe(new Consumer<StateChange<BlockedContentViewState>>() {
          @Override
          public final void accept(
              StateChange<BlockedContentViewState> change) {
            dispatchViewStateChange(
                BlockedContentFragment.this,
                change.getNow(), change.getPrevious());
          }
        });

    // The subscription goes into the base class's disposable container instead of being held by
    // this fragment; the effects subscription below does the same.
    DisposableKt.addTo(disposable, this.getDisposables());

    LiveData<BlockedContentViewEffects> viewEffects = getViewModel().getViewEffects();
    lifecycleOwner = this.getViewLifecycleOwner();
    Observable<BlockedContentViewEffects> obs =
        LiveDataRx.toObservable(viewEffects, lifecycleOwner);
    // Effects come as an Observable rather than a Flowable, and each one passes through
    // FunctionConsumer into ViewEffectsHandler and on to handleViewEffects.
    disposable = obs.subscribe(new FunctionConsumer(
        new ViewEffectsHandler(this)));
    DisposableKt.addTo(disposable, this.getDisposables());
  }

  /**
   * Static bridge called by the state subscriber; it forwards to the private handleViewState.
   */
  public static final void dispatchViewStateChange(
      BlockedContentFragment handler,
      BlockedContentViewState now,
      BlockedContentViewState prev) {
    handler.handleViewState(now, prev);
  }

  private final void handleViewState(
      BlockedContentViewState current,
      BlockedContentViewState previous) {
  }

  /**
   * Static bridge called by ViewEffectsHandler; it forwards to the private handleViewEffects.
   */
  public static final void dispatchViewEffect(
      final BlockedContentFragment fragment,
      BlockedContentViewEffects viewEffect) {
    fragment.handleViewEffects(viewEffect);
  }

  private final void handleViewEffects(BlockedContentViewEffects viewEffect) {
    // A CollectionsReset matches INSTANCE through Object's identity equals, while a
    // CollectionChangeAtIndex never equals it, so that kind of effect does nothing here.
    if (Intrinsics.areEqual(
        viewEffect,
        BlockedContentViewEffects.CollectionsReset.INSTANCE)) {
      this.closeFragment();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Each wrapper takes this fragment as its lifecycle owner. Attach comes before view creation
    // in the fragment lifecycle, so the wrappers exist by the time bindViews builds the modules.
    blockedQuotesListProvider =
        new LifecycleOwnerProvider<>(
            injectedBlockedQuotesListProvider,
                this);
    blockedAuthorsListProvider =
        new LifecycleOwnerProvider<>(
            injectedBlockedAuthorsListProvider,
                this);
  }

  @Override
  protected Flowable<String> getToolbarTitleStream() {
    // Emits the title once and completes; there are no later updates.
    Flowable titleStream = Flowable.just(this.getString(R.string.modal_blocked_content_title));
    return titleStream;
  }

  @Override
  protected Flowable<Boolean> getDestructiveCloseStream() {
    LiveData<BlockedContentViewState> viewState = this.getViewModel().getViewState();
    LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
    // Maps every state to true when either unblocked list is non-empty, whether or not loading is
    // done. For example, quotes [q] with authors [] gives true, and both empty gives false.
    Flowable closeStream = LiveDataRx.toFlowable(viewState, lifecycleOwner).map((Function)(new FunctionMapper(
            UnblockedChangesPredicate.INSTANCE)));

    return closeStream;
  }

  @Override
  protected Flowable<Boolean> getSaveEnabledStream() {
    LiveData<BlockedContentViewState> viewState = this.getViewModel().getViewState();
    LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
    // Unlike the close stream, this one also needs loading to be over, so a loading state with
    // unblocked items maps to false.
    Flowable saveEnabledStream = LiveDataRx.toFlowable(viewState, lifecycleOwner).map((Function)NonEmptyUnblockedFilter.INSTANCE);

    return saveEnabledStream;
  }

  @Override
  protected void onSaveClicked() {
    this.getViewModel().saveChanges();
  }

  @Override
  public void clearViewCache() {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public View findChildView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }

    // Checks the cache first, then the current view. A lookup made while a view exists is stored
    // even when findViewById returns null, but a stored null looks the same as a miss, so absent
    // ids are searched again on each call. With no view, null is returned and nothing is cached.
    View cachedView = (View)viewCache.get(id);
    View view;
    if ((view = cachedView) == null) {
      view = getView();
      if (view == null) {
        view = null;
      } else {
        view = view.findViewById(id);
        viewCache.put(id, view);
      }
    }

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The cache is emptied after super so that views from the destroyed hierarchy are not returned
    // once a new view is created.
    clearViewCache();
  }

  // Function reference to handleViewEffects, used as the view effects subscriber.
  private static final class ViewEffectsHandler extends FunctionReference implements Function1 {
    /**
     * Arity 1, with this fragment bound as the receiver that invoke reads back.
     */
    ViewEffectsHandler(BlockedContentFragment fragment) {
      super(1, fragment);
    }

    @Override
    public Object invoke(Object viewEffect) {
      // The raw value is cast, so anything other than a view effect throws ClassCastException;
      // Unit is returned to satisfy Function1.
      this.invoke((BlockedContentViewEffects)viewEffect);
      return Unit.INSTANCE;
    }

    public final void invoke(BlockedContentViewEffects viewEffect) {
      BlockedContentFragment.dispatchViewEffect((BlockedContentFragment)this.receiver, viewEffect);
    }

    /**
     * Name, owner and signature only describe the reference for reflection and reference equality;
     * invoke does not use them.
     */
    @Override
    public final String getName() {
      return "handleViewEffects";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(BlockedContentFragment.class);
    }

    @Override
    public final String getSignature() {
      return "handleViewEffects(Lcom/gmail/legendaryquotesapp/presentation/modals/blocked/BlockedContentViewEffects;)V";
    }
  }

  // Creates the view model in this fragment's store.
  private static final class ViewModelProviderFunction extends FunctionReference implements Function0 {
    ViewModelProviderFunction(BlockedContentFragment fragment) {
      super(0, fragment);
    }

    /**
     * The lazy delegate calls this on the first getViewModel; ViewModelProvider.get creates
     * through the factory only when the store holds no instance of that class yet.
     */
    @Override
    public final BlockedContentViewModel invoke() {
      BlockedContentFragment fragment = (BlockedContentFragment)this.receiver;
      ViewModelStoreOwner storeOwner;
      // Kept in this fragment's store, which decides how long the view model lives; the tabs
      // share it through their store override.
      ViewModel viewModel = new ViewModelProvider(
          fragment,
          fragment.getViewModelFactory())
          .get(BlockedContentViewModel.class);
      return (BlockedContentViewModel)viewModel;
    }

    @Override
    public final String getName() {
      return "viewModelProvider";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(BlockedContentFragment.class);
    }

    @Override
    public final String getSignature() {
      return "viewModelProvider()Landroidx/lifecycle/ViewModel;";
    }
  }

  static {
    KProperty[]
        properties = new KProperty[1];
    properties[0] = Reflection.property1(
        new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(BlockedContentFragment.class),
            "viewModel",
            "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modals/blocked/BlockedContentViewModel;"));

    delegatedProperties = properties;
  }
}
