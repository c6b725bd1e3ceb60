/*
 * Wires a two-option theme picker, with dark and light previews, to a model. The constructor does
 * all the setup. It resolves both default theme ids and turns throttled clicks on each preview
 * into setActiveTheme with the matching type. It draws each preview from the model's theme list
 * once that view is measured, and fades the two containers as the active theme changes. Every
 * subscription goes into one CompositeDisposable, and dispose clears it. Nothing subscribes again
 * afterwards, because subscribing happens only in the constructor.
 */
package app.quotes.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.android.ViewAnimationsKt;
import app.ui.rx.ClickThrottleKt;
import app.util.OptionUtilsKt;
import app.util.booleans.BooleanSuppliers;

import com.gmail.legendaryquotesapp.io.themes.Theme;

import java.util.List;

import io.reactivex.Flowable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectionPresenter {

    /**
     * Owns every subscription made in the constructor.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final ThemeSelectionModel themeSelectionModel;
    private final ThemeSelectionView themeSelectionView;

    public ThemeSelectionPresenter(ThemeSelectionView themeSelectionView, ThemeSelectionModel themeSelectionModel) {
        Intrinsics.checkParameterIsNotNull(themeSelectionView, "themeSelectionView");
        Intrinsics.checkParameterIsNotNull(themeSelectionModel, "themeSelectionModel");
        this.themeSelectionView = themeSelectionView;
        this.themeSelectionModel = themeSelectionModel;
        // Both ids are read once, through the preview views' context, and captured by the click
        // and active-theme handlers.
        String darkThemeId = ThemeDefaults.getDarkThemeId(themeSelectionView.getDarkPreview());
        String lightThemeId = ThemeDefaults.getLightThemeId(themeSelectionView.getLightPreview());
        // A tap on the dark preview, after passing through throttleClicks, makes the default dark
        // theme active.
        io.reactivex.disposables.Disposable darkClicks = ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(themeSelectionView.getDarkPreview())).subscribe(new io.reactivex.functions.Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                ThemeSelectionPresenter.this.themeSelectionModel.setActiveTheme(darkThemeId, ThemeType.DARK);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(darkClicks, "themeSelectionView.theme…ThemeType.DARK)\n        }");
        io.reactivex.rxkotlin.DisposableKt.addTo(darkClicks, this.disposables);
        io.reactivex.disposables.Disposable lightClicks = ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(themeSelectionView.getLightPreview())).subscribe(new io.reactivex.functions.Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                ThemeSelectionPresenter.this.themeSelectionModel.setActiveTheme(lightThemeId, ThemeType.LIGHT);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(lightClicks, "themeSelectionView.theme…hemeType.LIGHT)\n        }");
        io.reactivex.rxkotlin.DisposableKt.addTo(lightClicks, this.disposables);
        // Each preview gets its own pipeline, keyed by its own theme id and image view.
        io.reactivex.disposables.Disposable darkPreviewSub = buildPreviewColors(themeSelectionModel.getThemes(), themeSelectionView.getDarkPreview(), darkThemeId).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(darkPreviewSub, "setupThemePreviewColors(\n…   )\n        .subscribe()");
        io.reactivex.rxkotlin.DisposableKt.addTo(darkPreviewSub, this.disposables);
        io.reactivex.disposables.Disposable lightPreviewSub = buildPreviewColors(themeSelectionModel.getThemes(), themeSelectionView.getLightPreview(), lightThemeId).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(lightPreviewSub, "setupThemePreviewColors(\n…   )\n        .subscribe()");
        io.reactivex.rxkotlin.DisposableKt.addTo(lightPreviewSub, this.disposables);
        io.reactivex.disposables.Disposable activeThemeSub = themeSelectionModel.getActiveTheme().subscribe(new io.reactivex.functions.Consumer<arrow.core.Option<? extends Theme>>() {
            @Override
            public final void accept(arrow.core.Option<? extends Theme> themeOption) {
                // Maps the option to a theme id; None becomes null, which matches neither default
                // id.
                String activeThemeId = (String) themeOption.map(ThemeIdProperty.ID).orNull();
                // The container of the active choice fades out and the other fades in; e.g. with
                // dark active, the light container appears.
                if (Intrinsics.areEqual(activeThemeId, darkThemeId)) {
                    ViewAnimationsKt.fadeIn(ThemeSelectionPresenter.this.themeSelectionView.getLightContainer()).start();
                    ViewAnimationsKt.fadeOut(ThemeSelectionPresenter.this.themeSelectionView.getDarkContainer(), false).start();
                } else if (Intrinsics.areEqual(activeThemeId, lightThemeId)) {
                    ViewAnimationsKt.fadeOut(ThemeSelectionPresenter.this.themeSelectionView.getLightContainer(), false).start();
                    ViewAnimationsKt.fadeIn(ThemeSelectionPresenter.this.themeSelectionView.getDarkContainer()).start();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(activeThemeSub, "themeSelectionModel.acti…  }\n          }\n        }");
        io.reactivex.rxkotlin.DisposableKt.addTo(activeThemeSub, this.disposables);
    }

    // Draws the theme preview once the view has been measured
    private final io.reactivex.Completable buildPreviewColors(Flowable<? extends List<? extends Theme>> defaultThemes, AppCompatImageView themeView, String themeId) {
        // Every emitted theme list becomes an Option holding the first theme that carries this
        // preview's id.
        Flowable filteredThemes = defaultThemes.map(new ThemeIdFilter(themeId));
        Intrinsics.checkExpressionValueIsNotNull(filteredThemes, "defaultThemes\n          …ne { it.id == themeId } }");
        io.reactivex.rxkotlin.Flowables flowables = io.reactivex.rxkotlin.Flowables.INSTANCE;
        Flowable themeOption = OptionUtilsKt.filterSomeFlowable(filteredThemes);
        // Each pre-draw is allowed to proceed, and the filter waits until the view has positive
        // width and height. firstElement then takes just one such event, so this stream emits once
        // and completes.
        Flowable<Unit> drawsFlowable = com.jakewharton.rxbinding3.view.RxView.preDraws(themeView, BooleanSuppliers.getTrueSupplier()).filter(new ViewMeasuredPredicate(themeView)).firstElement().toFlowable();
        Intrinsics.checkExpressionValueIsNotNull(drawsFlowable, "themeView.preDraws(TRUE)…            .toFlowable()");
        // combineLatest waits for both a theme and the measure signal, so nothing is drawn before
        // layout. Later theme emissions redraw using the same single measure signal.
        // ignoreElements turns the side-effect stream into a Completable.
        io.reactivex.Completable completable = flowables.combineLatest(themeOption, drawsFlowable).doOnNext(new ThemePreviewDrawer(themeView)).ignoreElements();
        Intrinsics.checkExpressionValueIsNotNull(completable, "Flowables.combineLatest(…        .ignoreElements()");
        return completable;
    }

    public final void dispose() {
        // clear disposes every subscription but keeps the composite usable.
        this.disposables.clear();
    }

    /**
     * Data source for the picker: the active theme stream, the available theme lists, and the
     * setter that clicks call.
     */
    public interface ThemeSelectionModel {
        Flowable<arrow.core.Option<Theme>> getActiveTheme();

        Flowable<? extends List<Theme>> getThemes();

        void setActiveTheme(String str, ThemeType themeType);
    }

    /**
     * Views the presenter drives: two preview images to draw into and click, and two containers to
     * fade.
     */
    public interface ThemeSelectionView {
        AppCompatImageView getDarkPreview();

        View getDarkContainer();

        AppCompatImageView getLightPreview();

        View getLightContainer();
    }

    public enum ThemeType {
        LIGHT,
        DARK
    }
}
