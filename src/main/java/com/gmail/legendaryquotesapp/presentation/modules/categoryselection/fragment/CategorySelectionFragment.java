/*
 * Drives the onboarding page where the user picks quote categories. onPageViewInflated builds a
 * CategoryListBinder over the categories RecyclerView and wires its hooks: click events toggle a
 * category in the OnboardingViewModel, and image-load events go to the injected ImageLoader.
 * onActivityCreated then streams the view model's category selections, turns each map into
 * CategorySelectionData and binds it into that binder, adding the subscription to the base class's
 * disposables. The view model's remaining-selection count drives both the page title and whether a
 * sync is required.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import h.d.a.m.image.ImageLoader;
import categoryselection.CategoryClickEvent;
import categoryselection.CategoryImageLoadEvent;
import categoryselection.CategoryListBinder;
import categoryselection.LoadCategoryImageData;
import app.android.utils.rx.LiveDataRx;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.OnboardingPageFragment;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingViewModel;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategorySelectionFragment extends OnboardingPageFragment {

    /**
     * Set by ImageLoaderInjector from the Dagger factory after construction, and null until then.
     */
    public ImageLoader imageLoader;

    /**
     * allowsSkip returns this final true value, so the page always allows skipping.
     */
    private final boolean showsHeader = true;
    private final boolean syncDependency = true;

    /**
     * Created in onPageViewInflated, while onActivityCreated and onDestroy both use it, so they
     * depend on inflation having run first.
     */
    private CategoryListBinder categorySelectionViewBinder;

    @Override
    protected int getStubLayoutRes() {
        return R.layout.onboarding_categories_selection;
    }

    @Override
    protected int getQuoteTextRes() {
        return R.string.onboarding_page_categories_selection_quote;
    }

    @Override
    protected int getAuthorTextRes() {
        return R.string.onboarding_page_categories_selection_author;
    }

    @Override
    protected Observable<Boolean> getSyncRequired() {
        // Emits true once the remaining count reaches zero or below, and distinctUntilChanged
        // drops repeats: counts 3, 2, 1, 0 emit false once, then true.
        Observable selectionComplete = LiveDataRx.toObservable(getViewModel().getRemainingSelections(), getViewLifecycleOwner())
                .map(RemainingZeroPredicate.INSTANCE)
                .distinctUntilChanged();
        return selectionComplete;
    }

    @Override
    protected Observable<Boolean> getDefaultSyncRequired() {
        // Yields true for every view state whose sync status is anything other than SUCCESS.
        Observable notSynced = getViewState().map(NotSuccessPredicate.INSTANCE);
        return notSynced;
    }

    @Override
    protected Flowable<String> getTitleObservable() {
        Flowable title = LiveDataRx.toFlowable(getViewModel().getRemainingSelections(), getViewLifecycleOwner())
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer it) {
                        // A count of 1 gives the singular remaining title, 3 gives the plural
                        // title formatted with 3, and 0 or a negative count gives the plain title.
                        return it.intValue() == 1
                                ? CategorySelectionFragment.this.getString(R.string.onboarding_page_categories_selection_title_remaining)
                                : it.intValue() > 1
                                ? CategorySelectionFragment.this.getString(R.string.onboarding_page_categories_selection_title_remaining_plural,
                                it)
                                : CategorySelectionFragment.this.getString(R.string.onboarding_page_categories_selection_title);
                    }
                });
        return title;
    }

    @Override
    protected void onPageViewInflated(View view) {
        // The binder must exist before onActivityCreated subscribes, since it binds emitted data into it.
        RecyclerView categoriesList = (RecyclerView) view.findViewById(R.id.categories_list);
        categorySelectionViewBinder = new CategoryListBinder(categoriesList);
        HookEvent clickHook = categorySelectionViewBinder.getHook(CategoryClickEvent.class);
        OnboardingViewModel viewModel = getViewModel();
        // Each click event's payload is cast to String and passed to the view model's
        // onCategorySelectionToggle.
        clickHook.subscribe(new ToggleFunction(viewModel));
        // The same binder is reached through its HookedView type to register the image-load hook.
        HookedView hookedView = categorySelectionViewBinder;

        final class LoadImageListener extends Lambda implements Function1 {
            LoadImageListener() {
                super(1);
            }

            /**
             * Passes only the target view and the source, with the nulls and false filling the
             * remaining optional parameters.
             */
            public final void load(LoadCategoryImageData loadCategoryImageData) {
                // Mask 28 leaves the last three parameters at their defaults
                ImageLoader.ImageLoaderDefaults.loadInto(CategorySelectionFragment.this.getImageLoader(),
                        loadCategoryImageData.getImageView(), loadCategoryImageData.getSource(), null, null, null, null, false,
                        28, null);
            }

            @Override
            public Object invoke(Object data) {
                load((LoadCategoryImageData) data);
                return Unit.INSTANCE;
            }
        }
        hookedView.getHook(CategoryImageLoadEvent.class).subscribe(new LoadImageListener());
    }

    public final ImageLoader getImageLoader() {
        return imageLoader;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each emitted selection map becomes a new CategorySelectionData before it is bound.
        Observable categoryData = LiveDataRx.toObservable(getViewModel().getCategorySelections(), getViewLifecycleOwner())
                .map(new FunctionMapper(CategoryDataFactory.INSTANCE));
        Disposable subscription = categoryData.subscribe(new CategoryConsumer(new BindFunction(categorySelectionViewBinder)));
        // The subscription goes into the base class's disposables collection instead of a field on
        // this fragment.
        DisposableKt.addTo(subscription, getDisposables());
    }

    @Override
    public void onDestroy() {
        // Clears the binder before handing off to the base class's onDestroy.
        categorySelectionViewBinder.clear();
        super.onDestroy();
    }

    @Override
    protected boolean allowsSkip() {
        return showsHeader;
    }

    @Override
    protected boolean isSyncDependency() {
        return syncDependency;
    }
}
