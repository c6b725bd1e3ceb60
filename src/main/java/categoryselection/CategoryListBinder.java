/*
 * Fills a RecyclerView grid with one tile per category and turns tile events into this binder's
 * own hooks. The constructor builds a ModularAdapter whose configuration registers the tile
 * module, a click listener and an image-load forwarder. bind then picks the column count, rebuilds
 * the item list from the map and hands it to the adapter. A click is mapped back through the
 * adapter position into the item list, so items and the adapter's contents must be replaced
 * together, as bind does.
 */
package categoryselection;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.rect.RectFactoryKt;
import app.android.dimension.DimensionUtils;
import app.decor.SpacingDecoration;

import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.HookListenersBuilder;
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo;
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;

import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.categories.Category;

public final class CategoryListBinder extends HookedView<CategorySelectionData> {
    /**
     * Receives the adapter, grid layout and spacing; its layout manager is replaced on each bind.
     */
    private final RecyclerView categoryList;
    private final ModularAdapter adapter;
    /**
     * Same list the adapter holds, indexed by adapter position in dispatchClick; empty until the
     * first bind.
     */
    private List<CategoryItemData> items;

    public CategoryListBinder(RecyclerView categoryList) {
        super();
        Intrinsics.checkParameterIsNotNull(categoryList, "categoryList");
        this.categoryList = categoryList;
        this.items = CollectionsKt.emptyList();

        // Configuration passed to ModularAdapter.Companion.configure; it registers the tile
        // module, then two sets of hook listeners.
        final class ConfigureAdapter extends Lambda implements Function1 {
            public final void configure(ConfigurationBuilder $receiver) {
                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                $receiver.configureItemModules(CategoryItemModulesConfig.INSTANCE);

                final class ConfigureClickHooks extends Lambda implements Function1 {
                    public final void configure(HookListenersBuilder $receiver) {
                        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                        final CategoryListBinder binder = CategoryListBinder.this;
                        Map listeners = $receiver.getHookListeners();
                        // Click info arrives under the ItemClickModularAdapter key; the listener
                        // only casts it and passes it on.
                        Object key = ItemClickModularAdapter.class;

                        final class ClickListener extends Lambda implements Function1 {

                            public final void handle(Object it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                ItemClickInfo itemClick = (ItemClickInfo) it;
                                CategoryListBinder.onCategoryClick(binder, itemClick);
                            }

                            @Override
                            public Object invoke(Object o) {
                                this.handle(o);
                                return Unit.INSTANCE;
                            }

                            ClickListener() {
                                super(1);
                            }
                        }

                        Object listener = new ClickListener();
                        listeners.put(key, listener);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.configure((HookListenersBuilder)o);
                        return Unit.INSTANCE;
                    }

                    ConfigureClickHooks() {
                        super(1);
                    }
                }

                $receiver.configureHookListeners(new ConfigureClickHooks());

                final class ConfigureHookEvents extends Lambda implements Function1 {
                    public final void configure(HookListenersBuilder $receiver) {
                        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                        // The binder's own image hook is captured when this configuration runs, so
                        // tile requests are re-dispatched to whoever listens on the binder.
                        final HookEvent imageHook = CategoryListBinder.this.getHook(CategoryImageLoadEvent.class);
                        Map listeners = $receiver.getHookListeners();
                        Object key = CategoryImageLoadEvent.class;

                        final class ImageLoadListener extends Lambda implements Function1 {

                            public final void handle(Object it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                LoadCategoryImageData imageData = (LoadCategoryImageData) it;
                                // Passes the same request object on unchanged.
                                imageHook.dispatch(imageData);
                            }

                            @Override
                            public Object invoke(Object o) {
                                this.handle(o);
                                return Unit.INSTANCE;
                            }

                            ImageLoadListener() {
                                super(1);
                            }
                        }

                        Function1 listener = new ImageLoadListener();
                        listeners.put(key, listener);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.configure((HookListenersBuilder)o);
                        return Unit.INSTANCE;
                    }

                    ConfigureHookEvents() {
                        super(1);
                    }
                }

                $receiver.configureHookListeners(new ConfigureHookEvents());
            }

            @Override
            public Object invoke(Object o) {
                this.configure((ConfigurationBuilder)o);
                return Unit.INSTANCE;
            }

            ConfigureAdapter() {
                super(1);
            }
        }

        this.adapter = new ModularAdapter(ModularAdapter.Companion.configure(new ConfigureAdapter()));
        categoryList.setAdapter(this.adapter);
        // Spacing is a square rect built from 4 dp converted to pixels.
        categoryList.addItemDecoration(new SpacingDecoration(RectFactoryKt.square(DimensionUtils.dpToPx(4))));
    }

    /**
     * Three columns when the count divides by 3, otherwise two: 9 categories give 3, 7 give 2, and
     * an empty map gives 3.
     */
    private final int columnCount(Map<Category, ? extends io.reactivex.Flowable<Boolean>> categories) {
        return categories.size() % 3 != 0 ? 2 : 3;
    }

    /**
     * Looks the item up by the holder's current adapter position and dispatches its category id on
     * the click hook.
     */
    private final void dispatchClick(ItemClickInfo itemClick) {
        int position = itemClick.getViewHolder().getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to an item, e.g. during removal, so the
        // click is dropped rather than indexing with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        this.getHook(CategoryClickEvent.class).dispatch(((CategoryItemData) this.items.get(position)).getCategory().getId());
    }

    /**
     * Replaces the layout manager, items and adapter contents from the new map; tile order follows
     * the map's iteration order.
     */
    @Override
    public void bind(CategorySelectionData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.bind(data);
        // A new GridLayoutManager on each bind, so the column count tracks the current category
        // count.
        this.categoryList.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.categoryList.getContext(), this.columnCount(data.getCategories()))));
        Map<Category, io.reactivex.Flowable<Boolean>> categories = data.getCategories();
        // Presized to the map so filling it needs no growth.
        ArrayList<CategoryItemData> destination = new ArrayList<>(categories.size());

        for (Map.Entry<Category, io.reactivex.Flowable<Boolean>> entry : categories.entrySet()) {
            destination.add(new CategoryItemData(entry.getKey(), entry.getValue()));
        }

        // Assigned before setItems, so dispatchClick indexes the same list the adapter shows.
        this.items = destination;
        this.adapter.setItems(this.items);
    }

    /**
     * Static bridge used by the click listener inside the adapter configuration to reach the
     * private dispatchClick.
     */
    public static final void onCategoryClick(CategoryListBinder binder, ItemClickInfo itemClick) {
        binder.dispatchClick(itemClick);
    }

}
