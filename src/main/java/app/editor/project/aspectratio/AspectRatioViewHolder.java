/*
 * Binds an AspectRatioField to a spinner offering four fixed ratios: 1:1, 16:9, 16:10 and 3:2. The
 * constructor finds the spinner view, wraps it in a binder and builds a controller that maps each
 * AspectRatioItem through AspectRatioItemMapper. bind routes selections into the field's subject
 * through AspectRatioSelectedConsumer. It preselects the entry matching the field's default ratio
 * on the first bind only and installs the spinner's dismiss action as the field's enabled check.
 * The remaining ViewBinder methods use the interface defaults.
 */
package app.editor.project.aspectratio;

import android.view.View;

import app.ResourceIds;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.ui.spinner.PowerSpinnerBinder;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;
import com.skydoves.powerspinner.PowerSpinnerView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioViewHolder implements ViewBinder<AspectRatioField> {
    private final PowerSpinnerBinder spinner;
    private final PowerSpinnerBinder.SpinnerItemController<AspectRatioItem> spinnerItems;
    /**
     * Cleared at the end of the first bind, so later binds skip the default preselection.
     */
    private boolean firstBind = true;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final View view;

    public AspectRatioViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;

        // The layout must contain this spinner id; checkNotNullExpressionValue throws if
        // findViewById returns null.
        PowerSpinnerView spinnerView = view.findViewById(ResourceIds.aspectRatioSpinner);
        Intrinsics.checkNotNullExpressionValue(spinnerView, "view.aspect_ratio_spinner");
        this.spinner = new PowerSpinnerBinder(spinnerView);
        // Apply the binder's default modules.
        this.spinner.setModules();

        // List order sets spinner order, and selectFirstMatching takes the earliest match, so a
        // default of 1.0f picks the 1:1 entry; descriptions come from string resources.
        this.spinnerItems = this.spinner.createController(
                CollectionsKt.listOf(new AspectRatioItem[] {
                        new AspectRatioItem(
                                TuplesKt.to(1, 1),
                                view.getContext().getString(R.string.editor_project_aspect_ratio_description_1_1)
                        ),
                        new AspectRatioItem(
                                TuplesKt.to(16, 9),
                                view.getContext().getString(R.string.editor_project_aspect_ratio_description_16_9)
                        ),
                        new AspectRatioItem(
                                TuplesKt.to(16, 10),
                                view.getContext().getString(R.string.editor_project_aspect_ratio_description_16_10)
                        ),
                        new AspectRatioItem(
                                TuplesKt.to(3, 2),
                                view.getContext().getString(R.string.editor_project_aspect_ratio_description_3_2)
                        )
                }),
                AspectRatioItemMapper.MAPPER
        );
    }

    @Override
    public void bind(AspectRatioField data) {
        Intrinsics.checkNotNullParameter(data, "data");

        // Set on every bind so that selections reach the field passed to this call.
        this.spinnerItems.setSelectionListener(
                new AspectRatioSelectedConsumer(data)
        );

        // Preselection needs both the first bind and a non-null default; for
        // AspectRatioField(1.0f) the predicate computes 1/1 = 1.0f on the first entry.
        if (this.firstBind && data.getDefaultAspectRatio() != null)
            this.spinnerItems.selectFirstMatching(new AspectRatioMatchPredicate(data));

        // The field's validator becomes whatever createDismissAction(null) returns, replacing the
        // fallback supplier in getValidator.
        data.setEnabledCheck(this.spinner.createDismissAction(null));
        data.getValidator();

        // Set last so the preselection check above still sees true during the first bind.
        this.firstBind = false;
    }

    @Override
    public void clear() {
        // Disposes everything held in disposables while leaving the container usable for later
        // additions.
        this.disposables.clear();
    }

    @Override
    public <H> HookEvent<H> getHook(Class<? extends HookEvent<H>> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Hook lookup, sizing, view access and attach and detach handling all defer to
        // ViewBinder.DefaultImpls.
        return ViewBinder.DefaultImpls.getHook(this, type);
    }

    @Override
    public Float getRelativeHeight() {
        return ViewBinder.DefaultImpls.getRelativeHeight(this);
    }

    @Override
    public View getView() {
        return ViewBinder.DefaultImpls.getView(this);
    }

    @Override
    public void onAttachedToWindow() {
        ViewBinder.DefaultImpls.onAttachedToWindow(this);
    }

    @Override
    public void onDetachedFromWindow() {
        ViewBinder.DefaultImpls.onDetachedFromWindow(this);
    }

    @Override
    public void setSubscribers(Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
        Intrinsics.checkNotNullParameter(subscribers, "subscribers");
        ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
    }
}
