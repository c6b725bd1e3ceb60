package app.quotes.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.android.ViewAnimationsKt;
import app.ui.rx.ClickThrottleKt;
import app.util.OptionUtilsKt;
import app.util.booleans.BooleanSuppliers;

import com.gmail.legendaryquotesapp.io.themes.Theme;

import java.util.List;

import m.a.h_2;

import p.Unit;
import p.g0.d.Intrinsics;

/**
 * Wires the two theme previews: clicks set the active theme, previews are drawn once measured, and
 * the active theme's container fades.
 */
public final class ThemeSelectionPresenter {

    private final m.a.e0.b disposables = new m.a.e0.b();
    private final ThemeSelectionModel themeSelectionModel;
    private final ThemeSelectionView themeSelectionView;

    public ThemeSelectionPresenter(ThemeSelectionView themeSelectionView, ThemeSelectionModel themeSelectionModel) {
        Intrinsics.h(themeSelectionView, "themeSelectionView");
        Intrinsics.h(themeSelectionModel, "themeSelectionModel");
        this.themeSelectionView = themeSelectionView;
        this.themeSelectionModel = themeSelectionModel;
        // Default ids come from string resources via the preview views, so they are read once at
        // construction.
        String darkThemeId = ThemeDefaults.getDarkThemeId(themeSelectionView.getDarkPreview());
        String lightThemeId = ThemeDefaults.getLightThemeId(themeSelectionView.getLightPreview());
        // Clicks are throttled before they reach the model, so rapid taps don't set the theme
        // repeatedly.
        m.a.e0.c darkClicks = ((ClickThrottleKt) null).throttleClicks(((h.g.c.d.a) null).a(themeSelectionView.getDarkPreview())).E0(new m.a.h0.f_2<Unit>() {
            @Override
            public final void f(Unit unit) {
                ThemeSelectionPresenter.this.themeSelectionModel.setActiveTheme(darkThemeId, ThemeType.DARK);
            }
        });
        Intrinsics.d(darkClicks, "themeSelectionView.theme…ThemeType.DARK)\n        }");
        // Every subscription joins one composite, so dispose stops clicks, previews and fades
        // together.
        m.a.n0.a.a(darkClicks, this.disposables);
        m.a.e0.c lightClicks = ((ClickThrottleKt) null).throttleClicks(((h.g.c.d.a) null).a(themeSelectionView.getLightPreview())).E0(new m.a.h0.f_2<Unit>() {
            @Override
            public final void f(Unit unit) {
                ThemeSelectionPresenter.this.themeSelectionModel.setActiveTheme(lightThemeId, ThemeType.LIGHT);
            }
        });
        Intrinsics.d(lightClicks, "themeSelectionView.theme…hemeType.LIGHT)\n        }");
        m.a.n0.a.a(lightClicks, this.disposables);
        // Each preview is drawn from the theme list entry whose id equals that preview's default
        // id.
        m.a.e0.c darkPreviewSub = buildPreviewColors(themeSelectionModel.getThemes(), themeSelectionView.getDarkPreview(), darkThemeId).G();
        Intrinsics.d(darkPreviewSub, "setupThemePreviewColors(\n…   )\n        .subscribe()");
        m.a.n0.a.a(darkPreviewSub, this.disposables);
        m.a.e0.c lightPreviewSub = buildPreviewColors(themeSelectionModel.getThemes(), themeSelectionView.getLightPreview(), lightThemeId).G();
        Intrinsics.d(lightPreviewSub, "setupThemePreviewColors(\n…   )\n        .subscribe()");
        m.a.n0.a.a(lightPreviewSub, this.disposables);
        m.a.e0.c activeThemeSub = themeSelectionModel.getActiveTheme().S0(new m.a.h0.f_2<g.b.f_2<? extends Theme>>() {
            @Override
            public final void f(g.b.f_2<? extends Theme> themeOption) {
                // An active theme with an absent id or any other id matches neither branch, so the
                // containers keep their current visibility.
                String activeThemeId = (String) themeOption.e(ThemeIdProperty.ID).f();
                // When the dark theme is active the light container is shown and the dark one
                // hidden, and the reverse for light, so only the other choice stays visible.
                if (Intrinsics.c(activeThemeId, darkThemeId)) {
                    ViewAnimationsKt.fadeIn(ThemeSelectionPresenter.this.themeSelectionView.getLightContainer()).start();
                    ViewAnimationsKt.fadeOut(ThemeSelectionPresenter.this.themeSelectionView.getDarkContainer(), false).start();
                } else if (Intrinsics.c(activeThemeId, lightThemeId)) {
                    ViewAnimationsKt.fadeOut(ThemeSelectionPresenter.this.themeSelectionView.getLightContainer(), false).start();
                    ViewAnimationsKt.fadeIn(ThemeSelectionPresenter.this.themeSelectionView.getDarkContainer()).start();
                }
            }
        });
        Intrinsics.d(activeThemeSub, "themeSelectionModel.acti…  }\n          }\n        }");
        m.a.n0.a.a(activeThemeSub, this.disposables);
    }

    // Draws the theme preview once the view has been measured
    private final m.a.b buildPreviewColors(h_2<? extends List<? extends Theme>> defaultThemes, AppCompatImageView themeView, String themeId) {
        // Maps each emitted theme list to an optional holding the theme with this id.
        h_2 filteredThemes = defaultThemes.p0(new ThemeIdFilter(themeId));
        Intrinsics.d(filteredThemes, "defaultThemes\n          …ne { it.id == themeId } }");
        m.a.n0.b flowables = m.a.n0.b.a_4;
        // Lists that lack the theme are dropped, so nothing is drawn for an unknown id.
        h_2 themeOption = OptionUtilsKt.filterSomeFlowable(filteredThemes);
        // Pre-draw events pass only once both measured dimensions are positive; the first such
        // event is kept.
        h_2<Unit> drawsFlowable = h.g.c.d.a.d(themeView, BooleanSuppliers.getTrueSupplier()).V(new ViewMeasuredPredicate(themeView)).W().E();
        Intrinsics.d(drawsFlowable, "themeView.preDraws(TRUE)…            .toFlowable()");
        // Combines the theme with the measured signal, so the preview is drawn again whenever the
        // theme list changes.
        m.a.b completable = flowables.a(themeOption, drawsFlowable).R(new ThemePreviewDrawer(themeView)).n0();
        Intrinsics.d(completable, "Flowables.combineLatest(…        .ignoreElements()");
        return completable;
    }

    public final void dispose() {
        // Call when the view goes away; it cancels all subscriptions made in the constructor.
        this.disposables.e();
    }

    public interface ThemeSelectionModel {
        h_2<g.b.f_2<Theme>> getActiveTheme();

        h_2<? extends List<Theme>> getThemes();

        void setActiveTheme(String str, ThemeType themeType);
    }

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
