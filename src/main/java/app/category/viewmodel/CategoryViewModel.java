/*
 * Drives a category picker. It merges the repository's category list with the stored favourites
 * into one BehaviorProcessor per category id, then derives from their combined values: the
 * selected count, whether at least five are on, how many more are needed, and whether the
 * selection differs from the favourites. Each derived stream is pushed into a MutableLiveData by a
 * poster object, and its subscription is added to the base class's disposables. User actions
 * toggle a processor, log an analytics event through addLoggingSubscription and post one-off view
 * effects. applyTemporarySelections writes the current selections to preferences.
 */
package app.category.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.categories.CategoriesRepository;
import app.categories.Category;
import app.content.ContentUseCases;
import app.analytics.events.AnalyticsEvents;
import app.prefs.AppPreferences;
import app.base.ui.BaseViewModel;
import app.collections.CollectionOps;
import app.rx.FlowableExtensionsKt;
import app.livedata.SingleEventLiveData;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class CategoryViewModel extends BaseViewModel {
    /**
     * Each read-only LiveData field points at the same object as its mutable counterpart below.
     * The constructor assigns both, so getters hand out the read-only type while the class posts
     * through the mutable one.
     */
    private final LiveData<CategoryViewEffects> state;
    private final LiveData<Map<Category, Flowable<Boolean>>> categorySelections;
    private final AnalyticsEvents eventUseCases;
    private final AppPreferences userPreferences;
    /**
     * Keyed by category id and only ever added to. A processor, and any toggled value in it,
     * therefore survives a new category list or favourites emission instead of being reset to the
     * favourites.
     */
    private final HashMap<String, BehaviorProcessor<Boolean>> selectionsById;
    private final LiveData<Boolean> hasProductiveChanges;
    private final LiveData<Boolean> canSave;
    private final LiveData<Integer> selectionCount;

    private final MutableLiveData<Map<Category, Flowable<Boolean>>> categorySelectionsLive;
    private final SingleEventLiveData<CategoryViewEffects> stateProcessor;
    private final MutableLiveData<Boolean> canSaveLive;
    private final MutableLiveData<Boolean> hasProductiveChangesLive;
    private final MutableLiveData<Integer> selectionCountLive;

    public CategoryViewModel(
            CategoriesRepository categoryRepository, AppPreferences userPreferencesUseCases,
            AnalyticsEvents eventUseCases, ContentUseCases contentUseCases
    ) {
        super();
        this.userPreferences = userPreferencesUseCases;
        this.eventUseCases = eventUseCases;
        this.stateProcessor = new SingleEventLiveData<>();
        this.state = stateProcessor;
        this.categorySelectionsLive = new MutableLiveData<>();
        this.categorySelections = categorySelectionsLive;
        this.selectionsById = new HashMap<>();
        this.canSaveLive = new MutableLiveData<>();
        this.canSave = canSaveLive;
        this.hasProductiveChangesLive = new MutableLiveData<>();
        this.hasProductiveChanges = hasProductiveChangesLive;
        this.selectionCountLive = new MutableLiveData<>();
        this.selectionCount = selectionCountLive;

        // One selection processor per category id, kept across category list updates
        Flowable<Map<Category, Flowable<Boolean>>> selections = Flowable.combineLatest(
                categoryRepository.getCategories(),
                userPreferencesUseCases.getFavoriteCategories(),
                (categories, favoriteCategories) -> {
                    // Capacity is derived from the category count, with a floor of 16.
                    // LinkedHashMap keeps the repository's category order for the UI.
                    Map<Category, Flowable<Boolean>> result = new LinkedHashMap<>(
                            RangesKt.coerceAtLeast(
                                    MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(categories, 10))
                                    , 16
                            ));

                    for (Object element : categories) {
                        Category category = (Category) element;
                        // A new id starts on only if that category is among the favourites. An id
                        // already seen reuses its processor and keeps its current value.
                        if (selectionsById.get(category.getId()) == null) {
                            selectionsById.put(
                                    category.getId(),
                                    BehaviorProcessor.createDefault(favoriteCategories.contains(category))
                            );
                        }
                        BehaviorProcessor<Boolean> selection = selectionsById.get(category.getId());
                        if (selection != null) {
                            result.put(
                                    category,
                                    selection
                            );
                        } else {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }


                    }
                    return result;

                }

        );

        // replayingShare subscribes upstream once for all downstream users and replays the last
        // map to later subscribers. As a result, the LiveData poster and the switchMap chain below
        // see the same processors.
        Flowable<Map<Category, Flowable<Boolean>>> latestCategorySelection = com.jakewharton.rx.ReplayingShareKt.replayingShare(selections, null);

        Disposable categorySelectionPoster = latestCategorySelection.subscribe(
                new FunctionConsumer(new CategoryPoster((MutableLiveData) categorySelections)));
        DisposableKt.addTo(categorySelectionPoster, getDisposables());

        // switchMap drops the inner stream of the previous map whenever a new category map
        // arrives, so values come only from the current categories' processors. toFlowable turns
        // the processor map into a stream of category-to-Boolean maps.
        Flowable<Map<Category, Boolean>> latestCategoryActivated = com.jakewharton.rx.ReplayingShareKt.replayingShare(
                latestCategorySelection.switchMap(new FunctionMapper(ToFlowableFunction.INSTANCE)), null
        );


        // The count is shared, so the can-save check and the remaining calculation reuse one
        // counting pass.
        Flowable<Integer> categorySelectionCount = latestCategoryActivated.map(SelectionCounter.INSTANCE);
        Flowable<Integer> latestSelectionCount = com.jakewharton.rx.ReplayingShareKt.replayingShare(categorySelectionCount, null);
        // distinctUntilChanged posts only when the result flips. Counts 4, 5, 6 map to false,
        // true, true, and only false and true are posted.
        Flowable<Boolean> enoughCategoriesSelected = latestSelectionCount
                .map(EnoughSelectedFilter.INSTANCE)
                .distinctUntilChanged();

        Disposable selectionPoster = enoughCategoriesSelected.subscribe(new FunctionConsumer(new CanSavePoster(canSaveLive)));
        DisposableKt.addTo(selectionPoster, getDisposables());

        // True when the switched-on categories are not exactly the favourites. Favourites are
        // combined again, so a saved change re-evaluates it.
        Flowable<Boolean> productiveChangesExist = Flowable.combineLatest(
                latestCategoryActivated,
                userPreferencesUseCases.getFavoriteCategories(),
                (selectionMap, favoriteCategories) ->
                        matchesSelection(selectionMap, favoriteCategories)
        ).map(new FunctionMapper(Negator.INSTANCE)).distinctUntilChanged();

        Disposable changesPoster = productiveChangesExist.subscribe(
                new FunctionConsumer(new ChangesPoster(hasProductiveChangesLive)));
        DisposableKt.addTo(changesPoster, getDisposables());

        // selectionCountLive receives the number still needed to reach five, not the selected
        // count: 3 selected posts 2, and 7 selected posts 0.
        Flowable<Integer> selectionsRemaining = latestSelectionCount
                .map(RemainingCalculator.INSTANCE)
                .distinctUntilChanged();


        Disposable selectionsRemainingPoster = selectionsRemaining.subscribe(
                new FunctionConsumer(new CountPoster(selectionCountLive)));
        DisposableKt.addTo(selectionsRemainingPoster, getDisposables());

        // Sync errors are logged and then turned into completion, so the bare subscribe() never
        // sees an error. In RxJava 2, that error would otherwise go to the global error handler.
        Disposable contentRefresh = contentUseCases.sync()
                .doOnError(new FunctionConsumer(ErrorLogger.INSTANCE))
                .onErrorComplete()
                .subscribe();
        DisposableKt.addTo(contentRefresh, getDisposables());
    }

    /**
     * True only when the switched-on categories equal the favourites by id. Sizes must match
     * first, then every favourite id must be among the selected ids. Selected {a,b} with
     * favourites [a,b] gives true; {a,c} or {a,b,c} gives false.
     */
    private final boolean matchesSelection(
            Map<Category, Boolean> selectionMap, List<? extends Category> favoriteCategories
    ) {
        LinkedHashMap<Category, Boolean> selected = new LinkedHashMap<>();
        for (Map.Entry<Category, Boolean> entry : selectionMap.entrySet()) {
            if (entry.getValue()) {
                selected.put(entry.getKey(), entry.getValue());
            }
        }
        if (selected.size() == favoriteCategories.size()) {
            Iterable<Category> selectedCategories = selected.keySet();
            Collection<String> selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedCategories, 10));
            for (Category category : selectedCategories) {
                selectedIds.add(category.getId());
            }
            Collection<String> favoriteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favoriteCategories, 10));
            Iterator<? extends Category> iterator = favoriteCategories.iterator();
            while (iterator.hasNext()) {
                favoriteIds.add(iterator.next().getId());
            }

            // Because the sizes already match, containment here is enough to show the two id sets
            // are the same.
            return selectedIds.containsAll(favoriteIds);
        } else {
            return false;
        }
    }

    public final LiveData<CategoryViewEffects> getState() {
        return this.state;
    }

    public final LiveData<Map<Category, Flowable<Boolean>>> getCategorySelections() {
        return this.categorySelections;
    }

    public final LiveData<Boolean> getHasProductiveChanges() {
        return this.hasProductiveChanges;
    }

    public final LiveData<Boolean> getCanSave() {
        return this.canSave;
    }

    public final LiveData<Integer> getSelectionCount() {
        return this.selectionCount;
    }

    /**
     * Uses the processor created for this id when the category list was combined. onNext feeds the
     * switchMap chain, so the count, can-save, remaining and changes values all update.
     */
    public final void toggleCategory(String categoryId) {
        BehaviorProcessor<Boolean> selectionProcessor = CollectionOps.getRequireNonNull(this.selectionsById, categoryId);
        Boolean current = selectionProcessor.getValue();
        // A missing value counts as off, so the toggle turns it on.
        boolean isSelected = !(current == null ? false : current);
        selectionProcessor.onNext(isSelected);
        // The new state is captured so the logged event records the value after the toggle.
        this.addLoggingSubscription(() -> eventUseCases.logProfileToggleCategory(categoryId, isSelected));
    }

    /**
     * Logs the exit-dialog confirm event and posts Save. No processor or preference is changed
     * here.
     */
    public final void clearSelections() {
        Function0<Completable> logEvent = () -> eventUseCases.logProfileExitCategoriesDialogConfirm();
        this.addLoggingSubscription(logEvent);
        stateProcessor.postValue(CategoryViewEffects.Save.INSTANCE);
    }

    /**
     * Only logs the exit-dialog cancel event. Nothing is written and no effect is posted.
     */
    public final void saveSelections() {
        Function0<Completable> logEvent = () -> eventUseCases.logProfileExitCategoriesDialogCancel();
        this.addLoggingSubscription(logEvent);
    }

    /**
     * Logs the exit event and posts Dismiss, leaving all selections as they are.
     */
    public final void selectAllCategories() {
        Function0<Completable> logEvent = () -> eventUseCases.logProfileExitCategories();
        this.addLoggingSubscription(logEvent);
        stateProcessor.postValue(CategoryViewEffects.Dismiss.INSTANCE);
    }

    /**
     * firstElement takes one snapshot of the id-to-value map, so later toggles do not trigger
     * further writes. Below five selected, the filter empties the Maybe and nothing is saved. An
     * empty Maybe makes flatMapCompletable complete, so Save is still posted.
     */
    public final void applyTemporarySelections() {
        Function0<Completable> logEvent = () -> eventUseCases.logProfileSaveCategories();
        this.addLoggingSubscription(logEvent);
        Disposable subscription = FlowableExtensionsKt.toFlowable(this.selectionsById)
                .firstElement()
                .filter(SelectionsFilter.INSTANCE)
                .flatMapCompletable(new Function<Map<String, Boolean>, Completable>() {
                    @Override
                    public final Completable apply(Map<String, Boolean> selectionById) {
                        return userPreferences.setCategoryPreferences(selectionById);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public final void run() {
                        // With five or more selected, Save is posted only after the preference
                        // write completes.
                        stateProcessor.postValue(CategoryViewEffects.Save.INSTANCE);
                    }
                })
                .subscribe();
        DisposableKt.addTo(subscription, this.getDisposables());
    }
}
