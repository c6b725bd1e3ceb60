package com.gmail.legendaryquotesapp.presentation.screens.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.android.utils.WidgetIntents;
import app.id.IdGenerator;
import app.prefs.AppPreferences;

import com.gmail.legendaryquotesapp.presentation.screens.home.HomeActivity;
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage;
import com.gmail.legendaryquotesapp.presentation.screens.onboarding2.OnboardingActivityV2;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The launcher: sends new users to onboarding and the others to the home screen, passing on the
 * widget id it was started with. It shows nothing itself and finishes once it has routed (a new
 * user's onboarding first, then home).
 */
public final class SplashActivity2 extends DaggerAppCompatActivity {
    public static final IntentFactory Companion = new IntentFactory();

    /* Dependencies */
    public AppPreferences userPreferencesUseCases;
    public SharedPreferences sharedPreferences;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private int onboardingRequestCode = IdGenerator.INSTANCE.nextId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            onboardingRequestCode = savedInstanceState.getInt("splash.onboarding_request_code", onboardingRequestCode);
        }

        // A failed or empty onboarding lookup counts as not complete, as in WidgetValidatorActivity.
        disposables.add(userPreferencesUseCases.isOnboardingComplete()
                .first(false)
                .onErrorReturnItem(false)
                .map(this::createNextIntent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::startNextActivity));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("splash.onboarding_request_code", onboardingRequestCode);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Onboarding is done only when it is complete and the default theme has been set; the widget
     * id, when there is one, goes on with the next screen.
     */
    private Intent createNextIntent(boolean isOnboardingComplete) {
        boolean themeIsSet = sharedPreferences.getBoolean("splash.defaults.theme.is_set", false);
        int widgetId = WidgetIntents.getWidgetId(getIntent());

        if (isOnboardingComplete && themeIsSet) {
            Intent intent = HomeActivity.launcher.createIntent(this, HomeScreenPage.QUOTE_CONTENT, null);
            if (widgetId != 0) {
                intent.putExtra("appWidgetId", widgetId);
            }
            return intent;
        }
        // The onboarding is the splash flow's theme step: once it has been shown the theme counts as set.
        sharedPreferences.edit().putBoolean("splash.defaults.theme.is_set", true).apply();
        return OnboardingActivityV2.Companion.createIntent(this, widgetId);
    }

    private void startNextActivity(Intent nextIntent) {
        // A recreated splash routes again, after the onboarding's result may have routed it and finished it.
        if (isFinishing()) {
            return;
        }
        // A widget configuration waits for a result: the next screen answers the caller directly.
        if (getCallingActivity() != null) {
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        } else if (nextIntent.getComponent().getClassName().equals(OnboardingActivityV2.class.getName())) {
            // The onboarding closes with result 2 once it is complete: home opens then.
            startActivityForResult(nextIntent, onboardingRequestCode);
            return;
        }
        startActivity(nextIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == onboardingRequestCode) {
            if (resultCode == 2) {
                startActivity(HomeActivity.launcher.createIntent(this, HomeScreenPage.QUOTE_CONTENT, null));
            }
            finish();
        }
    }

    public static Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, SplashActivity2.class);
        }

        public final Intent createWidgetIntent(Context context, int appWidgetId) {
            Intent intent = createIntent(context);
            intent.putExtra("appWidgetId", appWidgetId);
            return intent;
        }
    }
}
