/*
 * Routes a widget setup request to its next screen and relays that screen's outcome back to the
 * caller. onCreate reads the onboarding flag and a theme flag from preferences, then picks the
 * deploy screen or the splash screen and launches it for a result. onActivityResult matches the
 * request code, queues a widget update on success, returns the widget id and finishes. requestCode
 * and childLaunched survive recreation through the saved state, so a recreated activity waits for
 * the pending result instead of launching a second screen.
 */
package com.gmail.legendaryquotesapp.presentation.screens.validator;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.android.utils.WidgetIntents;
import app.base.ui.BaseActivity;
import app.id.IdGenerator;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.screens.splash.SplashActivity2;
import com.gmail.legendaryquotesapp.presentation.screens.widget.deploy.WidgetDeployActivity;
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;

import kotlin.Unit;

import io.reactivex.Single;

public final class WidgetValidatorActivity extends BaseActivity {
    /**
     * A fresh id is drawn per instance, but onCreate replaces it with the saved one after
     * recreation, so the child's result still matches.
     */
    private int requestCode = IdGenerator.INSTANCE.nextId();
    /**
     * Set before the child is started, and only then is requestCode saved. A recreation before
     * launch therefore runs navigation again.
     */
    private boolean childLaunched;
    private static final String KEY_REQUEST_CODE = "widget_validator.request_code";

    public SharedPreferences sharedPreferences;
    public static final IntentFactory intentFactory = new IntentFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_validator);
        // A saved code means the child is already running, so returning here avoids a second
        // launch while the result is still pending.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_REQUEST_CODE)) {
            requestCode = savedInstanceState.getInt(KEY_REQUEST_CODE);
            childLaunched = true;
            return;
        }

        // Only the first flag is used, and false is used when the stream ends empty. The error
        // fallback is built while the chain is assembled, so sharedPreferences must already be set
        // when onCreate runs.
        Single navigationTask = getUserPreferencesUseCases()
                .isOnboardingComplete()
                .firstElement().toSingle(false)
                .map(new FunctionMapper(onboardingComplete -> chooseNextIntent((Boolean) onboardingComplete)))
                .onErrorReturnItem(chooseNextIntent(false));

        io.reactivex.disposables.Disposable subscription = navigationTask.subscribe(new FunctionConsumer(nextIntent -> {
            startNextActivity((Intent) nextIntent);
            return Unit.INSTANCE;
        }));
        // The subscription is tied to the activity's disposables container instead of being held
        // in a field.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results carrying any other request code are ignored here.
        if (requestCode == this.requestCode) {
            Intent resultIntent = new Intent();
            // On a cancel or any non-OK code, the code is forwarded with an empty intent and no
            // update is queued.
            if (resultCode == RESULT_OK) {
                Intent targetIntent = getIntent();

                int widgetId = WidgetIntents.getWidgetId(targetIntent);
                WidgetUpdateService.WidgetUpdateLauncher launcher = WidgetUpdateService.launcher;
                Context context = getApplicationContext();

                // mask 60 leaves the four trailing arguments at their defaults
                WidgetUpdateService.WidgetUpdateLauncher.enqueueUpdate$default(launcher, context, widgetId, null, null, null, null, 60, null);
                resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            }

            // The activity finishes on every matched result, success or not.
            setResult(resultCode, resultIntent);
            finish();
        }
    }

    /**
     * The theme flag defaults to false. For example, onboarding true with the flag missing leads
     * to the splash screen.
     */
    private final Intent chooseNextIntent(boolean onboardingComplete) {
        SharedPreferences prefs = sharedPreferences;
        boolean themeIsSet = prefs.getBoolean("splash.defaults.theme.is_set", false);

        Intent targetIntent;
        if (onboardingComplete && themeIsSet) {
            WidgetDeployActivity.Companion companion = WidgetDeployActivity.COMPANION;
            Intent currentIntent = getIntent();
            targetIntent = companion.createIntent(this, WidgetIntents.getWidgetId(currentIntent));
        } else {
            SplashActivity2.IntentFactory factory = SplashActivity2.Companion;
            Intent currentIntent = getIntent();
            targetIntent = factory.createWidgetIntent(this, WidgetIntents.getWidgetId(currentIntent));
        }

        return targetIntent;
    }

    /**
     * The flag is raised first so that onSaveInstanceState keeps requestCode even if recreation
     * happens before the result arrives.
     */
    private final void startNextActivity(Intent targetIntent) {
        childLaunched = true;
        startActivityForResult(targetIntent, requestCode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (childLaunched) {
            outState.putInt(KEY_REQUEST_CODE, requestCode);
        }
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * The widget id travels as the standard extra. NEW_TASK with CLEAR_TASK starts this
         * activity as the root of a cleared task.
         */
        public final Intent createIntent(Context context, int appWidgetId) {
            Intent intent = new Intent(context, WidgetValidatorActivity.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return intent;
        }
    }
}
