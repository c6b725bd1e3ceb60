/*
 * Abstract fragment showing a checkable list of blocked items and handing each check change to a
 * subclass. After the activity is created it subscribes to the view model's state as now/previous
 * pairs; when the collection picked by getChangesetSource differs from the previous one, it maps
 * the elements through transformChangesetItem, builds a new ModularAdapter over them with two hook
 * listeners, and sets it on the list. Row check changes return through CheckedChangeForwarder to
 * onCheckedChange, and empty-state signals through EmptyStateForwarder show or hide the empty
 * message.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedcontent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.android.utils.rx.LiveDataRx;
import app.base.ui.BaseFragment;
import app.list.divider.DividerDecoration;
import app.blocked.content.BlockedContentViewEffects;
import app.blocked.content.BlockedContentViewModel;
import app.blocked.content.BlockedContentViewState;
import app.android.ViewAnimationsKt;
import app.binding.ViewExtKt;
import app.binding.recyclerview.RecyclerViewExtensionsKt;
import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.collection.conditional.TransformKt;
import app.collection.conditional.WithExternalChangesKt;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.core.lifecycle.LifecycleCallback;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder;
import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.BooleanModularAdapter;
import com.gmail.maxim.glukhov16.scalableadapter.HookListenersBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.LifecycleKt;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

public abstract class BlockedContentListFragment<T> extends BaseFragment implements LifecycleCallback {
    /**
     * Holds the reflected viewModel property built in the static initializer; getViewModel indexes
     * it at position 0.
     */
    static final KProperty[] propertyDelegates;
    /**
     * Emptied by clearViewCache whenever it is non-null, including on onDestroyView.
     */
    private HashMap cachedViews;
    /**
     * Created once per fragment and combined, through withExternalChanges, with every collection
     * built in onViewStateUpdated; as a BehaviorSubject it replays its latest value to each new
     * subscriber.
     */
    private final BehaviorSubject<CollectionChanges> changesetSubject;
    /**
     * Resolves the view model on the first getViewModel call, so the store owner is chosen at that
     * moment, not at construction.
     */
    private final Lazy viewModelLazy;

    /**
     * Static bridges that let CheckedChangeForwarder, EmptyStateForwarder and the state subscriber
     * reach the private handlers below.
     */
    public static final void forwardCheckedChange(BlockedContentListFragment fragment, BlockedContentCheckedChangeHookData data) {
        fragment.onCheckedChangedNotified(data);
    }

    public static final void forwardEmptyState(BlockedContentListFragment fragment, boolean state) {
        fragment.onEmptyStateUpdated(state);
    }

    /**
     * Called for each state emission; previousState may be null, which onViewStateUpdated handles.
     */
    public static final void forwardViewState(BlockedContentListFragment fragment, BlockedContentViewState currentState, BlockedContentViewState previousState) {
        fragment.onViewStateUpdated(currentState, previousState);
    }

    private final void onViewStateUpdated(BlockedContentViewState currentState, BlockedContentViewState previousState) {
        // The subclass property picks which collection of the state this list shows; the same
        // property is applied to the previous state below.
        ObservableCollection collection = (ObservableCollection) getChangesetSource().get(currentState);
        // Rebuilds only when the collection differs by equals from the previous state's; with no
        // previous state it is compared to null, so a first non-null collection always builds an
        // adapter, while an equal collection in a later state keeps the current one.
        if (!Intrinsics.areEqual(collection, previousState != null ? (ObservableCollection) getChangesetSource().get(previousState) : null)) {
            // Function reference letting transform call the subclass's transformChangesetItem on
            // each element, with this fragment as receiver.
            final class TransformChangesetItemReference extends FunctionReference implements Function1 {
                @Override
                public final BlockedContentItemData invoke(Object item) {
                    return ((BlockedContentListFragment) receiver).transformChangesetItem((T) item);
                }

                TransformChangesetItemReference(BlockedContentListFragment fragment) {
                    super(1, fragment);
                }

                @Override
                public final String getName() {
                    return "transformChangesetItem";
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(BlockedContentListFragment.class);
                }

                @Override
                public final String getSignature() {
                    return "transformChangesetItem(Ljava/lang/Object;)Lcom/gmail/legendaryquotesapp/presentation/modules/blocked/BlockedContentItemData;";
                }
            }
            // Each element is mapped into row data, and the mapped collection is combined with
            // changesetSubject before being handed to the adapter.
            final ObservableCollection changes = WithExternalChangesKt.withExternalChanges(TransformKt.transform(collection, new TransformChangesetItemReference(this)), this.changesetSubject);
            final class ConfigureAdapter extends Lambda implements Function1 {
                public final void configure(ConfigurationBuilder builder) {
                    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                    // Registers the single row type: BlockedContentItemData rendered by
                    // BlockedContentItemDelegate.
                    builder.configureItemModules(ItemDelegateRegistrar.INSTANCE);
                    // The adapter takes its content and updates from the combined collection
                    // through CollectionChangesBinder.
                    builder.setDiffSource(new CollectionChangesBinder(changes));
                    final class RegisterHooks extends Lambda implements Function1 {
                        public final void registerHooks(HookListenersBuilder hooks) {
                            Intrinsics.checkParameterIsNotNull(hooks, "$receiver");
                            // Listeners are keyed by hook class in a map, so each class has one
                            // listener; check-change hooks from rows go to CheckedChangeForwarder
                            // and on to onCheckedChange.
                            BlockedContentListFragment<T> fragment = BlockedContentListFragment.this;
                            ((java.util.Map) hooks.getHookListeners()).put(BlockedContentCheckedChangeHook.class, new CheckedChangeForwarder(fragment));
                            // Events keyed by BooleanModularAdapter go to EmptyStateForwarder,
                            // which drives onEmptyStateUpdated.
                            BlockedContentListFragment<T> emptyStateFragment = BlockedContentListFragment.this;
                            ((java.util.Map) hooks.getHookListeners()).put(BooleanModularAdapter.class, new EmptyStateForwarder(emptyStateFragment));
                        }

                        @Override
                        public Object invoke(Object o) {
                            registerHooks((HookListenersBuilder) o);
                            return Unit.INSTANCE;
                        }

                        RegisterHooks() {
                            super(1);
                        }
                    }
                    builder.configureHookListeners(new RegisterHooks());
                }

                @Override
                public Object invoke(Object o) {
                    configure((ConfigurationBuilder) o);
                    return Unit.INSTANCE;
                }

                ConfigureAdapter() {
                    super(1);
                }
            }
            // A new adapter is built for each changed collection rather than reusing the old one.
            ModularAdapter adapter = new ModularAdapter(ModularAdapter.configure(new ConfigureAdapter()));
            LifecycleOwner owner = getViewLifecycleOwner();
            Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
            // Binds the adapter to the view's lifecycle owner rather than the fragment's own.
            LifecycleKt.registerLifecycle(adapter, owner);
            View root = requireView();
            Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
            RecyclerView blocked_content_list = (RecyclerView) root.findViewById(R.id.blocked_content_list);
            Intrinsics.checkExpressionValueIsNotNull(blocked_content_list, "requireView().blocked_content_list");
            // Setting the new adapter replaces the old one, so rows of the previous collection
            // leave the list.
            blocked_content_list.setAdapter(adapter);
        }
    }

    private final void onEmptyStateUpdated(boolean state) {
        // true fades the empty message in; false hides it at once through gone, without animation.
        if (state) {
            View root = requireView();
            Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
            AppCompatTextView blocked_content_empty_message = (AppCompatTextView) root.findViewById(R.id.blocked_content_empty_message);
            Intrinsics.checkExpressionValueIsNotNull(blocked_content_empty_message, "requireView().blocked_content_empty_message");
            ViewAnimationsKt.fadeIn(blocked_content_empty_message);
        } else {
            View root = requireView();
            Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
            AppCompatTextView blocked_content_empty_message_1 = (AppCompatTextView) root.findViewById(R.id.blocked_content_empty_message);
            Intrinsics.checkExpressionValueIsNotNull(blocked_content_empty_message_1, "requireView().blocked_content_empty_message");
            ViewExtKt.gone(blocked_content_empty_message_1);
        }
    }

    private final void onCheckedChangedNotified(BlockedContentCheckedChangeHookData notification) {
        // Unpacks the hook data so subclasses receive a plain id and flag.
        onCheckedChange(notification.getId(), notification.getChecked());
    }

    /**
     * Receives the row id and its new checked flag for each box change a row reports.
     */
    protected abstract void onCheckedChange(String id, boolean checked);

    static {
        // Built once when the class loads; the only entry describes the viewModel property.
        KProperty[] properties = new KProperty[]{Reflection.property1
                (new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BlockedContentListFragment.class),
                        "viewModel",
                        "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modals/blocked/BlockedContentViewModel;"))};
        propertyDelegates = properties;
    }

    public BlockedContentListFragment() {
        // Function reference whose invoke resolves the view model; passed to lazy so this runs on
        // first access only.
        final class ViewModelReference extends FunctionReference implements Function0 {
            ViewModelReference(BlockedContentListFragment blockedContentListFragment) {
                super(0, blockedContentListFragment);
            }

            @Override
            public final String getName() {
                return "getViewModel";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BlockedContentListFragment.class);
            }

            @Override
            public final String getSignature() {
                return "getViewModel()Landroidx/lifecycle/ViewModel;";
            }

            @Override
            public final BlockedContentViewModel invoke() {
                BlockedContentListFragment fragment = (BlockedContentListFragment) this.receiver;
                ViewModelStoreOwner storeOwner;
                // Uses the store from BaseFragment.getViewModelStore when there is one, otherwise
                // requireParentFragment(), with the fragment's factory. The view model is therefore shared with
                // whichever owner is chosen.
                ViewModel viewModel = new ViewModelProvider(
                        (storeOwner = BaseFragment.getViewModelStoreOwner((BaseFragment) fragment)) == null ? fragment.requireParentFragment() :
                                storeOwner,
                        fragment.getViewModelFactory()).get(BlockedContentViewModel.class);
                // Fails fast if the provider returns null before the cast below.
                Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
                return (BlockedContentViewModel) viewModel;
            }
        }

        // LazyKt.lazy with no mode is synchronized, so the provider runs once even if first read
        // from several threads.
        this.viewModelLazy = LazyKt.lazy(new ViewModelReference(this));
        BehaviorSubject<CollectionChanges> changesetSubject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(changesetSubject, "BehaviorSubject.create<CollectionChanges>()");
        // One subject per fragment instance, kept across view recreation since it is set in the
        // constructor.
        this.changesetSubject = changesetSubject;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // In the shown code this is the first read of getViewModel, which runs the lazy lookup.
        LiveData<BlockedContentViewState> stateData = getViewModel().getViewState();
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
        // Turns the LiveData into an Rx stream tied to the view lifecycle owner and pairs each
        // state with the one before it, feeding onViewStateUpdated.
        Disposable stateDisposable = StateChangesKt.asRxStateChanges$default(LiveDataRx.toObservable(stateData, owner), false, 1, null)
                .subscribe(new Consumer<StateChange<BlockedContentViewState>>() {
            @Override
            public final void accept(StateChange<BlockedContentViewState> change) {
                BlockedContentListFragment.forwardViewState(BlockedContentListFragment.this, change.getNow(), change.getPrevious());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(stateDisposable, "viewModel.viewState.toOb\u2026now, it.previous)\n      }");
        // Added to the base fragment's disposables so the subscription ends with them.
        DisposableKt.addTo(stateDisposable, getDisposables());
        LiveData<BlockedContentViewEffects> effectsData = getViewModel().getViewEffects();
        LifecycleOwner effectsOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(effectsOwner, "viewLifecycleOwner");
        Disposable effectsDisposable = LiveDataRx.toObservable(effectsData, effectsOwner).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(effectsDisposable, "viewModel.viewEffects.to\u2026Owner)\n      .subscribe()");
        DisposableKt.addTo(effectsDisposable, getDisposables());
        View root = requireView();
        Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
        TextView blocked_content_empty_message = (AppCompatTextView) root.findViewById(R.id.blocked_content_empty_message);
        Intrinsics.checkExpressionValueIsNotNull(blocked_content_empty_message, "requireView().blocked_content_empty_message");
        // The text comes from the subclass resource id, read through getString.
        blocked_content_empty_message.setText(getString(getEmptyMessageRes()));
    }

    /**
     * Subclasses supply the string resource shown when the list is empty.
     */
    protected abstract int getEmptyMessageRes();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireView returns the view passed in, since onCreateView has already returned it.
        final View receiver = requireView();
        Intrinsics.checkExpressionValueIsNotNull(receiver, "requireView()");
        RecyclerView blocked_content_list = (RecyclerView) receiver.findViewById(R.id.blocked_content_list);
        // Gives the list a linear layout manager and a divider here, before onViewStateUpdated
        // sets any adapter.
        RecyclerViewExtensionsKt.withLinearLayout(blocked_content_list);
        Context context = blocked_content_list.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        final DividerDecoration divider = new DividerDecoration(context, 1);
        blocked_content_list.addItemDecoration(divider);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated without attaching to container; the fragment framework attaches the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_blocked_content_list, container, false);
    }

    @Override
    public void onChanged(ViewModelStoreOwner value) {
        Intrinsics.checkParameterIsNotNull(value, "viewModelStoreOwner");
        // Records the given owner's store as the override; a view model already resolved by
        // viewModelLazy is not replaced, since the lazy value is computed once.
        setViewModelStoreOverride(value.getViewModelStore());
    }

    /**
     * Property selecting, from a view state, the collection of T this list shows.
     */
    protected abstract KProperty1<BlockedContentViewState, ObservableCollection<? extends List<T>>> getChangesetSource();

    /**
     * Maps one element of that collection to the row data the adapter renders.
     */
    protected abstract BlockedContentItemData transformChangesetItem(T object);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache so it holds no views of the destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap map = this.cachedViews;
        if (map != null) {
            map.clear();
        }
    }

    protected final BlockedContentViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty kProperty = propertyDelegates[0];
        // Returns the same instance on every call after the first.
        return (BlockedContentViewModel) lazy.getValue();
    }
}
