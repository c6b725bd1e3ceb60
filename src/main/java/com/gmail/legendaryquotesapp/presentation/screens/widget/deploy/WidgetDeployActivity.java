/*
 * Hosts the widget setup screen. It shows the template list fragment, records the project picked
 * for the widget whose id came in the launch intent, and hands that id back to the caller when
 * Done is tapped. The fragment calls back through StartRouter.openTemplateEditor, which stores the
 * widget-to-project link and sets hasProjectSelected. That flag survives recreation through the
 * saved state bundle and gates Done. The result starts as canceled in onCreate, so back, up and
 * any exit other than a successful Done report a cancel. WidgetDeployInjector fills the three
 * public fields, and they must be set before onCreate runs.
 */
package com.gmail.legendaryquotesapp.presentation.screens.widget.deploy;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import app.ResourceIds;
import app.android.utils.WidgetIntents;
import app.widget.model.WidgetRepository;
import app.analytics.events.AnalyticsEvents;
import app.ui.rx.ClickThrottleKt;
import app.toast.ToastKt;
import app.base.ui.BaseActivity;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.StartDestination;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.StartRouter;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.WidgetTemplatesFragment;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetDeployActivity extends BaseActivity implements StartRouter {
    /**
     * Holds createIntent, which callers use to build a launch intent carrying the widget id.
     */
    public static final Companion COMPANION = new Companion(null);
    private final int menuResId = R.menu.editor_toolbar_menu;
    /**
     * Returned through StartRouter.getStartDestination; the value is fixed for this activity.
     */
    private final StartDestination screen = StartDestination.WIDGET_DEPLOY;
    /**
     * Injected fields stay null until WidgetDeployInjector sets them. Code reading a missing one
     * throws an uninitialized-property exception instead of going on with null.
     */
    public WidgetTemplatesFragment widgetTemplatesFragment;
    public AnalyticsEvents eventUseCases;
    public WidgetRepository widgetPropertiesRepository;
    /**
     * Created lazily by findCachedViewById on its first call.
     */
    private HashMap viewCache;
    /**
     * True once a project has been assigned to this widget. Done refuses to finish while it is
     * false.
     */
    private boolean hasProjectSelected;

    /**
     * Returns to the home screen on its customization page and closes this activity with a fade.
     * The result set in onCreate is left as it is, so the caller sees a cancel.
     */
    private final void openHomeCustomization() {
        startActivity(
                HomeActivity.Launcher.createIntent$default(HomeActivity.launcher, this, HomeScreenPage.CUSTOMIZATION, null, 4, null));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override protected int getMenuResId() {
        return menuResId;
    }

    /**
     * Throws when the fragment was never injected, rather than returning null.
     */
    public final WidgetTemplatesFragment getWidgetTemplatesFragment() {
        WidgetTemplatesFragment widgetTemplatesFragment = this.widgetTemplatesFragment;
        if (widgetTemplatesFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetTemplatesFragment");
        }
        return widgetTemplatesFragment;
    }

    @Override
    public void openTemplateEditor(String projectId) {
        Intrinsics.checkParameterIsNotNull(projectId, "projectId");
        // Marks that a pick was made; onSaveInstanceState keeps it across recreation.
        hasProjectSelected = true;
        WidgetRepository widgetRepository = this.widgetPropertiesRepository;
        if (widgetRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetPropertiesRepository");
        }
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // The widget id is read from the launch intent's EXTRA_APPWIDGET_ID extra (see
        // createIntent) and stored against the chosen project. The subscription goes into the
        // activity's disposable container rather than being left untracked.
        Disposable disposable = widgetRepository.setWidgetProjectId(WidgetIntents.getWidgetId(intent), projectId)
                .subscribe();
        Intrinsics.checkExpressionValueIsNotNull(disposable, "widgetPropertiesReposito\u2026tId)\n        .subscribe()");
        DisposableKt.addTo(disposable, getDisposables());
    }

    @Override
    public StartDestination getStartDestination() {
        return screen;
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the up arrow: it goes home instead of popping to whatever screen came
        // before.
        openHomeCustomization();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_widget_deploy);
        // Set before anything else can finish the activity, so leaving without Done reports
        // RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);
        // Refreshes user preferences; the subscription is kept with the activity's other
        // disposables.
        getDisposables()
                .add(getUserPreferencesUseCases().refresh()
                        .subscribe());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The injected fragment is required even when a restored one replaces it below.
        WidgetTemplatesFragment widgetTemplatesFragment = this.widgetTemplatesFragment;
        if (widgetTemplatesFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetTemplatesFragment");
        }
        // The list the manager restored (the screen made again, as when turned) is kept, with the pick it shows, and so is the pick Done needs.
        if (getSupportFragmentManager().findFragmentById(R.id.customization_fragment) instanceof WidgetTemplatesFragment) {
            widgetTemplatesFragment = this.widgetTemplatesFragment = (WidgetTemplatesFragment) getSupportFragmentManager().findFragmentById(R.id.customization_fragment);
        }
        // A fresh start has no bundle, so the flag starts false. After recreation it takes the
        // saved value, for example true if a project was chosen before rotation.
        hasProjectSelected = bundle != null && bundle.getBoolean("hasProjectSelected");
        // Replaces whatever is in the container, so only one template list is shown.
        fragmentTransaction.replace(R.id.customization_fragment, widgetTemplatesFragment);
        fragmentTransaction.commit();
        setSupportActionBar((MaterialToolbar) findCachedViewById(ResourceIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.activity_widget_deploy_toolbar_title);
        }
        View button = findCachedViewById(ResourceIds.add_widget_template_button);
        Intrinsics.checkExpressionValueIsNotNull(button, "add_widget_template_button");
        // Taps on the add button are throttled before they reach the fragment's onConfirm, so
        // rapid repeated taps are thinned out.
        Disposable disposable = ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(button))
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit unit) {
                        WidgetDeployActivity.this.getWidgetTemplatesFragment().onConfirm();
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "add_widget_template_butt\u2026lateRequested()\n        }");
        DisposableKt.addTo(disposable, getDisposables());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreate; the key string must match on both sides.
        outState.putBoolean("hasProjectSelected", hasProjectSelected);
    }

    /** The template list opens the editor from this activity (ProjectNavigator): its result goes on to the list. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getWidgetTemplatesFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                openHomeCustomization();
                return true;
            case R.id.editor_edit_done:
                // Without a pick, the activity stays open and shows an error toast. The menu event
                // still counts as handled.
                if (!hasProjectSelected) {
                    ToastKt.showLongErrorToast(this, R.string.activity_widget_deploy_no_project_selected);
                    return true;
                } else {
                    AnalyticsEvents analyticsEvents = this.eventUseCases;
                    if (analyticsEvents == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventUseCases");
                    }
                    // The analytics call may fail: onErrorComplete turns an error into completion,
                    // so the result is still set and the activity still finishes. The callback is
                    // moved to the main thread because it touches the activity.
                    Disposable disposable = analyticsEvents.logDislikeQuoteDismiss()
                            .onErrorComplete()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action() {
                                @Override
                                public final void run() {
                                    Activity activity = WidgetDeployActivity.this;
                                    Intent result = new Intent();
                                    Intent launchIntent = WidgetDeployActivity.this.getIntent();
                                    Intrinsics.checkExpressionValueIsNotNull(launchIntent, "intent");
                                    // The host expects the same widget id back
                                    // under EXTRA_APPWIDGET_ID, the key the launcher also uses in
                                    // createIntent.
                                    activity.setResult(RESULT_OK, result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WidgetIntents.getWidgetId(launchIntent)));
                                    WidgetDeployActivity.this.finish();
                                }
                            });
                    Intrinsics.checkExpressionValueIsNotNull(disposable, "eventUseCases.logWidgetD\u2026 finish()\n              }");
                    DisposableKt.addTo(disposable, getDisposables());
                    return true;
                }
            default:
                // Other menu items go to BaseActivity.
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Looks a view up once and reuses it. A lookup that finds nothing stores null, which the next
     * call treats as a miss, so it searches again.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this.viewCache.put(id, view);
        return view;
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the launch intent. The widget id travels under EXTRA_APPWIDGET_ID and is read back by
         * WidgetIntents.getWidgetId.
         */
        public final Intent createIntent(Context context, int widgetId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent putExtra = new Intent(context, WidgetDeployActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            Intrinsics.checkExpressionValueIsNotNull(putExtra, "Intent(context, WidgetDe\u2026A_APPWIDGET_ID, widgetId)");
            return putExtra;
        }

        /**
         * Called by the COMPANION initializer with a null marker; the marker carries no data.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
