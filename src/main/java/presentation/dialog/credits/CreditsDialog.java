/*
 * Dialog that lists credits in a RecyclerView fed from CreditsViewModel. onStubInflated builds the
 * adapter with the credit item module, a linear layout and spacing, then attaches it.
 * onActivityCreated subscribes to the view model's credits, tied to the view's lifecycle, and
 * pushes each list into that adapter. The adapter field links these two steps, so the stub must be
 * inflated before onActivityCreated or reading it throws. The view model is created lazily on
 * first use through the dialog's view-model factory.
 */
package presentation.dialog.credits;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.legendaryquotesapp.R;
import app.ResourceIds;
import app.android.utils.rx.LiveDataRx;
import app.android.dimension.DimensionUtils;
import app.binding.recyclerview.RecyclerViewExtensionsKt;
import app.decor.SpacingDecoration;
import app.decor.VerticalSpacing;
import h.d.a.m.source.Action;
import app.base.dialog.BaseDialogFragment;
import app.base.dialog.BasicDialogFragment;
import app.util.rect.RectFactoryKt;

import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreditsDialog extends BasicDialogFragment<CreditsViewModel> {
    /**
     * Describes the lazily delegated viewModel property for Kotlin reflection.
     */
    static final KProperty[] viewModelProperties = new KProperty[] { (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreditsDialog.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/dialog/credits/CreditsViewModel;")) };
    /**
     * Set in onStubInflated and read in onActivityCreated. Reading it earlier throws an
     * uninitialized-property exception.
     */
    private ModularAdapter adapter;
    /**
     * Kotlin's lazy is synchronized by default, so the provider runs at most once, even when first
     * reads race.
     */
    private final Lazy viewModelLazy;
    private HashMap cachedViews;

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LiveData<List<Action>> credits = this.getViewModel().getCredits();
        // Ties the stream to the view's lifecycle rather than the fragment's.
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        Observable creditsObservable = LiveDataRx.toObservable(credits, lifecycleOwner);
        ModularAdapter adapter = this.adapter;
        // Reached only if onStubInflated has not yet run for this view.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // Each emitted list goes to the adapter's setItems through this submitter.
        AdapterSubmitter submitter = new AdapterSubmitter(adapter);
        Disposable disposable = creditsObservable.subscribe(new CreditsConsumer(submitter));
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.credits.toObse…ribe(adapter::submitList)");
        // Keeps the subscription in the dialog's disposables rather than dropping the handle.
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    protected int getStubLayoutResId() {
        return R.layout.dialog_credits;
    }

    @Nullable
    protected Float getWidthRatio() {
        // Width fraction, 0.8 in every orientation, while the height rule below depends on
        // orientation.
        return 0.8F;
    }

    @Nullable
    protected Float getHeightRatio() {
        // Turned to landscape, 80% of the height is less than the credits and their button need: the window then takes the whole height.
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? null : 0.8F;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache so no cached view outlives the view hierarchy it came from.
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }

    }

    protected void onStubInflated(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new adapter is made each time the stub inflates, configured through the shared
        // CreditAdapterConfigurator.
        this.adapter = new ModularAdapter(ModularAdapter.Companion.configure(CreditAdapterConfigurator.instance));
        RecyclerView recyclerView = (RecyclerView)view.findViewById(ResourceIds.credits_view);
        RecyclerViewExtensionsKt.withLinearLayout(recyclerView);
        // Spacing of dp(4) on every side of an item, built with square, plus a VerticalSpacing
        // rule of dp(16).
        SpacingDecoration decoration = new SpacingDecoration(RectFactoryKt.square(DimensionUtils.dp(4)));
        decoration.addRule(new VerticalSpacing(DimensionUtils.dp(16), 0, 2, (DefaultConstructorMarker)null));
        recyclerView.addItemDecoration(decoration);
        ModularAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        recyclerView.setAdapter(adapter);
    }

    @Nullable
    protected String getTitle() {
        // requireContext throws if the dialog is not attached, whereas getPositiveButtonText
        // returns null in that case.
        String title = this.requireContext().getString(R.string.dialog_credits_title);
        Intrinsics.checkNotNullExpressionValue(title, "requireContext().getStri…ing.dialog_credits_title)");
        return title;
    }

    @Nullable
    protected String getPositiveButtonText() {
        Context context = this.getContext();
        return context != null ? context.getString(R.string.dialog_credits_positive) : null;
    }

    protected CreditsViewModel getViewModel() {
        // The first call runs ViewModelProviderReference, and later calls return the same
        // instance.
        return (CreditsViewModel)this.viewModelLazy.getValue();
    }

    public CreditsDialog() {
        // The provider reads the view-model factory, so viewModel must not be read before that
        // factory is set on the dialog.
        this.viewModelLazy = LazyKt.lazy((Function0)(new ViewModelProviderReference(this)));
    }

    // Creates the view model from the dialog's store owner, falling back to the dialog itself.
    private static final class ViewModelProviderReference extends FunctionReference implements Function0 {

        ViewModelProviderReference(CreditsDialog dialog) {
            super(0, dialog);
        }

        public final CreditsViewModel invoke() {
            BaseDialogFragment dialog = (CreditsDialog) this.receiver;
            ViewModelStoreOwner owner;
            // Uses the store owner from getViewModelStoreOwner when it is not null, so dialogs
            // sharing that owner get one CreditsViewModel. Otherwise it uses the dialog's own
            // store. ViewModelProvider returns the existing instance for a store that already
            // holds this class.
            ViewModel viewModel = new ViewModelProvider((owner = BaseDialogFragment.getViewModelStoreOwner(dialog)) == null ? dialog : owner, dialog.getViewModelFactory())
                    .get(CreditsViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
            return (CreditsViewModel) viewModel;
        }

        /**
         * Name, owner and signature only describe this reference for Kotlin reflection.
         */
        public final String getName() {
            return "viewModelProvider";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(CreditsDialog.class);
        }

        public final String getSignature() {
            return "viewModelProvider()Landroidx/lifecycle/ViewModel;";
        }
    }
}
