/*
 * Drives a modal where the user picks categories from a list, with all state held in a
 * CategoryViewModel. bindViews builds a CategoryListBinder on the RecyclerView and routes its
 * click events to toggleCategory and its image-load events to the injected ImageLoader.
 * onActivityCreated then subscribes the binder to the view model's selection map and the dialog to
 * its Dismiss/Save effects, adding both subscriptions to the base class's disposables. The toolbar
 * title, save-enabled and destructive-close streams come from view-model LiveData tied to the view
 * lifecycle owner, and the close, back and save hooks call straight into the view model. The view
 * model is created lazily and reads the factory at that first call, so injection has to come
 * first.
 */
package app.category.viewmodel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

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

import app.ResourceIds;
import app.categories.Category;
import h.d.a.m.image.ImageLoader;
import app.base.dialog.BaseDialogFragment;
import categoryselection.CategoryClickEvent;
import categoryselection.CategoryImageLoadEvent;
import categoryselection.CategoryListBinder;
import categoryselection.CategorySelectionData;
import categoryselection.LoadCategoryImageData;
import app.android.utils.rx.LiveDataRx;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.ui.modal.ModalBaseFragment;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;

public final class ChangeCategoriesDialog extends ModalBaseFragment<CategoryViewModel> {
    /**
     * Holds the view model until first use; it is created through ViewModelProviderFunction.
     */
    private final Lazy viewModelLazy;
    private final int layoutId;
    /**
     * Set by ImageLoaderInjector after construction and read through getImageLoader, which throws
     * while it is still null.
     */
    public ImageLoader imageLoader;
    /**
     * Created in bindViews. observeViewModel captures its current value and onDismiss calls clear
     * on it, so both rely on bindViews having run first.
     */
    private CategoryListBinder categorySelectionViewBinder;
    /**
     * Lazily allocated id-to-view map for findChildView, emptied in onDestroyView.
     */
    private HashMap viewCache;

    static final KProperty[] kProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChangeCategoriesDialog.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modals/categories/ChangeCategoriesViewModel;"))};

    public ChangeCategoriesDialog() {
        viewModelLazy = LazyKt.lazy(new ViewModelProviderFunction(this));
        layoutId = R.layout.modal_change_categories;
    }

    /**
     * Static entry point that ViewEffectsFunction uses to reach the private handler.
     */
    public static final void forwardViewEffect(ChangeCategoriesDialog dialog, CategoryViewEffects p1) {
        dialog.handleViewEffects(p1);
    }

    /**
     * Compares against the two singletons; any other effect value is ignored.
     */
    private final void handleViewEffects(CategoryViewEffects viewEffect) {
        if (Intrinsics.areEqual(viewEffect, CategoryViewEffects.Dismiss.INSTANCE)) {
            dismiss();
        } else if (Intrinsics.areEqual(viewEffect, CategoryViewEffects.Save.INSTANCE)) {
            closeFragment();
        }
    }

    private final void observeViewModel() {
        // getViewLifecycleOwner throws when no view exists, so this method runs only from
        // onActivityCreated, after the view has been created.
        Flowable<Map<Category, Flowable<Boolean>>> flowable =
                LiveDataRx.toFlowable(getViewModel().getCategorySelections(), getViewLifecycleOwner());

        CategorySelectionMapper mapper = CategorySelectionMapper.INSTANCE;
        // Each emitted map is wrapped into one CategorySelectionData before it reaches the binder.
        Flowable<CategorySelectionData> flowable1 = flowable.map((Function) (mapper != null ? new FunctionAdapter(mapper) : mapper));

        // Captures the binder present now, so a binder created by a later bindViews call would not
        // receive these updates.
        BindSelectionFunction bindClickArgument = new BindSelectionFunction(this.categorySelectionViewBinder);
        Consumer bindSelection = new ConsumerAdapter(bindClickArgument);
        // Subscribing with only an onNext consumer means a stream error is routed to RxJava's
        // global error handler.
        Disposable disposable = flowable1.subscribe(bindSelection);
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.categorySelect\u2026electionViewBinder::bind)");

        // Registered with the base's disposables, so disposing these subscriptions is left to the
        // base class.
        DisposableKt.addTo(disposable, getDisposables());

        // Each effect emitted by getState goes through ViewEffectsFunction into handleViewEffects.
        Observable<CategoryViewEffects> observable =
                LiveDataRx.toObservable(getViewModel().getState(), getViewLifecycleOwner());

        ViewEffectsFunction viewEffectsArgument = new ViewEffectsFunction(this);
        Consumer handleViewEffects = new ConsumerAdapter(viewEffectsArgument);
        Disposable disposable1 = observable.subscribe(handleViewEffects);
        Intrinsics.checkNotNullExpressionValue(disposable1, "viewModel.viewEffects.to\u2026(this::handleViewEffects)");

        DisposableKt.addTo(disposable1, getDisposables());
    }


    public final ImageLoader getImageLoader() {
        ImageLoader loader = imageLoader;
        if (loader != null) {
            return loader;
        }
        // The helper always throws UninitializedPropertyAccessException; the following throw only
        // gives the method the ending Java's flow rules require.
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }


    @Override
    protected int getLayoutResId() {
        return layoutId;
    }


    @Override
    protected void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindViews(view);

        // The cast fails if that view is not a RecyclerView, and the null check throws if the
        // layout lacks the id.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ResourceIds.categories_list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.categories_list");

        // Must be assigned before observeViewModel and onDismiss run.
        this.categorySelectionViewBinder = new CategoryListBinder(recyclerView);
        HookEvent hookEvent = this.categorySelectionViewBinder.getHook(CategoryClickEvent.class);
        // Calling getViewModel here creates the view model on first use if it does not exist yet.
        ToggleCategoryFunction onToggle = new ToggleCategoryFunction(getViewModel());
        // Each click event hands its String payload to toggleCategory on the view model.
        hookEvent.subscribe(onToggle);
        // Every image request from a list item is served by the injected loader, so imageLoader
        // must be set before the list shows items.
        categorySelectionViewBinder.getHook(CategoryImageLoadEvent.class).subscribe(
                new LoadImageFunction());
    }

    @Override
    public void onActivityCreated(Bundle snapshot) {
        super.onActivityCreated(snapshot);
        observeViewModel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Releases the binder's list state before the base handles the dismissal.
        categorySelectionViewBinder.clear();
        super.onDismiss(dialog);
    }


    @Override
    protected Flowable<String> getToolbarTitleStream() {
        // A count of 0 gives the plain title, while 3 gives the remaining-format string filled
        // with 3. startWith emits the plain title first, so the toolbar has text before any count
        // arrives.
        Flowable<String> observable = LiveDataRx.toFlowable(getViewModel().getSelectionCount(),
                getViewLifecycleOwner()).map(new Function<Integer, String>() {
            @Override
            public final String apply(Integer it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.intValue() == 0) {
                    return getString(R.string.modal_change_categories_title);
                }
                return getString(R.string.modal_change_categories_title_remaining, it);
            }
        }).startWith(getString(R.string.modal_change_categories_title));

        Intrinsics.checkNotNullExpressionValue(observable, "viewModel.remainingSelec\u2026change_categories_title))");
        return observable;
    }


    @Override
    protected Flowable<Boolean> getDestructiveCloseStream() {
        // Values from getHasProductiveChanges drive the base's destructive-close state.
        return LiveDataRx.toFlowable(getViewModel().getHasProductiveChanges(), getViewLifecycleOwner());
    }


    @Override
    protected Flowable<Boolean> getSaveEnabledStream() {
        return LiveDataRx.toFlowable(getViewModel().getCanSave(), getViewLifecycleOwner());
    }

    @Override
    protected boolean isCloseBlocked() {
        getViewModel().clearSelections();
        return true;
    }

    @Override
    protected void onDestructiveDismiss() {
        getViewModel().saveSelections();
    }


    @Override
    protected boolean isBackBlocked() {
        getViewModel().selectAllCategories();
        return true;
    }


    @Override
    protected void onSaveClicked() {
        // Pushes the temporary selections to the view model; the dialog closes when a Save effect
        // comes back through handleViewEffects.
        getViewModel().applyTemporarySelections();
    }

    public CategoryViewModel getViewModel() {
        Lazy viewModel = this.viewModelLazy;
        KProperty property = kProperties[0];
        // The first call runs ViewModelProviderFunction, and later calls return the same instance.
        return (CategoryViewModel) viewModel.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        // The cache stays null until findChildView first runs, leaving nothing to clear.
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up views by id once and caches them
    @Override
    public View findChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // An id whose lookup found nothing is stored as null, so it is searched again on the next
        // call instead of being cached as absent.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            // Before the view exists or after it is destroyed, the method returns null without
            // caching anything.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops views from the destroyed hierarchy, so a recreated view is
        // looked up fresh.
        this.clearViewCache();
    }


    /**
     * As an inner class, it reads the dialog's imageLoader at call time rather than at creation.
     */
    final class LoadImageFunction extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            invoke((LoadCategoryImageData) o);
            return Unit.INSTANCE;
        }

        public final void invoke(LoadCategoryImageData loadCategoryImageData) {
            Intrinsics.checkNotNullParameter(loadCategoryImageData, "loadCategoryImageData");
            // Loads the item's source into its ImageView in rounded form; the remaining arguments
            // are fixed values passed to the loader's defaults helper.
            ImageLoader.ImageLoaderDefaults.loadRoundedInto(ChangeCategoriesDialog.this.getImageLoader(),
                    loadCategoryImageData.getImageView(),
                    loadCategoryImageData.getSource(), null, null, false,
                    28, null);
        }

        LoadImageFunction() {
            super(1);
        }
    }

    /**
     * As a static nested class, it holds the dialog as the reference's receiver instead of an
     * implicit outer instance.
     */
    static final class ViewEffectsFunction extends FunctionReference implements Function1 {

        @Override
        public Object invoke(Object o) {
            this.handleViewEffects((CategoryViewEffects) o);
            return Unit.INSTANCE;
        }

        public final void handleViewEffects(CategoryViewEffects p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            // Goes through forwardViewEffect because handleViewEffects is private to the dialog.
            ChangeCategoriesDialog.forwardViewEffect((ChangeCategoriesDialog) this.receiver, p1);
        }

        ViewEffectsFunction(ChangeCategoriesDialog dialog) {
            super(1, dialog);
        }

        @Override
        public final String getName() {
            return "handleViewEffects";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ChangeCategoriesDialog.class);
        }

        @Override
        public final String getSignature() {
            return "handleViewEffects(Lcom/gmail/legendaryquotesapp/presentation/modals/categories/ChangeCategoriesViewEffects;)V";
        }
    }

    /**
     * Serves as the lazy initializer for the view model, bound to the dialog as receiver.
     */
    static final class ViewModelProviderFunction extends FunctionReference implements Function0 {

        @Override
        public final CategoryViewModel invoke() {
            // ViewModelProvider returns the instance already in this dialog's store for that class
            // when one exists, so the factory creates the view model once per store.
            ChangeCategoriesDialog thisProvider = (ChangeCategoriesDialog) this.receiver;

            // The dialog's own store: its modal base hands it no shared one
            ViewModel viewModel = new ViewModelProvider(
                    thisProvider,
                    thisProvider.getViewModelFactory()).get(CategoryViewModel.class);

            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
            return (CategoryViewModel) viewModel;
        }

        ViewModelProviderFunction(ChangeCategoriesDialog dialog) {
            // Arity 0, bound to the dialog.
            super(0, dialog);
        }

        @Override
        public final String getName() {
            return "viewModelProvider";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ChangeCategoriesDialog.class);
        }

        @Override
        public final String getSignature() {
            return "viewModelProvider()Landroidx/lifecycle/ViewModel;";
        }
    }
}
