/*
 * Registers the billing screens' injectors into the component's fragment and activity injector
 * maps: the plans screen, its two plan pages and the billing-required dialog. register builds one
 * lazily made billing client and one view model factory, and every injector closure captures those
 * same providers, so all of them share one client and one factory once these are first got. The
 * plans screen gets a provider of builders, and each builder turns the SubscriptionModule it is
 * given into the golden and the silver page entries. Lookups for these classes find entries only
 * after register has run.
 */
package com.gmail.legendaryquotesapp.application.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.subscription.GoldenSubscriptionFactory;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.subscription.SilverSubscriptionFactory;
import com.gmail.legendaryquotesapp.application.di.injection.fragments.subscription.SubscriptionModule;
import com.gmail.legendaryquotesapp.application.di.viewmodel.ViewModelFactory;
import com.gmail.legendaryquotesapp.billing.BillingClientLifecycle;
import com.gmail.legendaryquotesapp.billing.BillingClientLifecycleFactory;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.billing.BillingSubscriptionFragment;
import com.gmail.legendaryquotesapp.presentation.modules.billing.BillingSubscriptionFragmentInjector;
import com.gmail.legendaryquotesapp.presentation.modules.billing.BillingSubscriptionFragment_Factory;
import com.gmail.legendaryquotesapp.presentation.modules.billing.SubscriptionDetailsFragment;
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionActivity;
import com.gmail.legendaryquotesapp.presentation.screens.billing.BillingSubscriptionInjector;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.analytics.events.AnalyticsEvents;
import app.base.dialog.DialogFragmentInjection;
import app.base.ui.BaseActivityFieldInjector;
import app.base.ui.BaseFragmentFieldInjector;
import app.billing.effect.SubscriptionViewModel;
import app.billing.effect.SubscriptionViewModelFactory;
import app.prefs.AppPreferences;
import app.promotion.domain.PromotionRepository;
import app.signout.RequestSender;
import app.theme.preview2.ThemePreviewSource;
import app.user.merge.UserMergeSource;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import h.d.a.billing.EntitlementsSource;
import presentation.billing.BillingInjector;
import presentation.billing.BillingViewModel;
import presentation.billing.BillingViewModelFactory;
import presentation.billing.DetailedBillingRequiredDialog;

/**
 * The billing part of the graph: the plans screen with its two plan tabs, and the dialog that a
 * premium gate shows (it opens the plans). One Play Billing client serves them all.
 */
final class BillingInjectors {

    private BillingInjectors() {
    }

    static void register(AppComponentImpl c, Provider<AppPreferences> preferences, Provider<ThemePreviewSource> themes,
            Provider<UserMergeSource> users, Provider<AnalyticsEvents> events, Provider<RequestSender> profileChanges,
            Provider<PromotionRepository> promotions, Provider<EntitlementsSource> entitlements) {
        // DoubleCheck makes one BillingClientLifecycle per register call, built from the context
        // on its first get(); the raw casts only bridge the factory's generic type to the declared
        // provider type.
        Provider<BillingClientLifecycle> billing = (Provider) DoubleCheck.provider((Provider) BillingClientLifecycleFactory.create(c.contextProvider));
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
        // The system messenger is read through a lambda, so c.systemMessengerProvider is
        // dereferenced only when a SubscriptionViewModel is created, not while register runs; the
        // field may therefore be set after this call.
        creators.put(SubscriptionViewModel.class, (Provider) SubscriptionViewModelFactory.create(promotions, entitlements,
                users, events, profileChanges, () -> c.systemMessengerProvider.get()));
        creators.put(BillingViewModel.class, (Provider) BillingViewModelFactory.create(events));
        // One ViewModelFactory over both creators serves the screen, the two tabs and the dialog;
        // all puts into creators happen above, before its first get().
        Provider<ViewModelProvider.Factory> viewModels = DoubleCheck.provider(() -> new ViewModelFactory(creators));
        // The method reference calls supportFragmentInjector() again on each get(), at injection
        // time rather than now.
        Provider<DispatchingAndroidInjector<Fragment>> children = c::supportFragmentInjector;

        // The plan tabs share the screen's view model; they are filled again when they attach.
        AndroidInjector<BillingSubscriptionFragment> tab = page -> {
            DaggerFragment_MembersInjector.injectChildFragmentInjector(page, children.get());
            BaseFragmentFieldInjector.setViewModelFactory(page, viewModels.get());
            BillingSubscriptionFragmentInjector.injectBillingClientLifecycle(page, billing.get());
        };
        fragment(c, BillingSubscriptionFragment.class, tab);
        // tab::inject adapts the same closure to SubscriptionDetailsFragment, which compiles only
        // because that class is a BillingSubscriptionFragment; both pages therefore get the same
        // three fields.
        fragment(c, SubscriptionDetailsFragment.class, tab::inject);
        fragment(c, DetailedBillingRequiredDialog.class, dialog -> {
            DialogFragmentInjection.setChildFragmentInjector(dialog, children.get());
            DialogFragmentInjection.setViewModelFactory(dialog, viewModels.get());
            BillingInjector.injectBilling(dialog, billing.get());
        });

        // The golden page comes from the generated factory over the same three providers the tab
        // closure uses, while the silver page is constructed and then passed through tab.inject.
        Provider<BillingSubscriptionFragment> golden = BillingSubscriptionFragment_Factory.create(children, viewModels, billing);
        Provider<SubscriptionDetailsFragment> silver = () -> {
            SubscriptionDetailsFragment page = new SubscriptionDetailsFragment();
            tab.inject(page);
            return page;
        };
        // No caching: each get() returns a new builder, with no module set yet.
        Provider<SettingsModulesComponent.Builder> plans = () -> plans(golden, silver);
        AndroidInjector.Factory<BillingSubscriptionActivity> screen = activity -> instance -> {
            BaseActivityFieldInjector.setViewModelFactory(instance, viewModels.get());
            BaseActivityFieldInjector.setUserPreferencesUseCases(instance, preferences.get());
            BaseActivityFieldInjector.setThemeUseCases(instance, themes.get());
            BillingSubscriptionInjector.injectBillingService(instance, billing.get());
            // The screen receives the provider itself, so it can ask for a fresh plans builder
            // whenever it needs one.
            BillingSubscriptionInjector.injectSubscriptionStore(instance, plans);
            BillingSubscriptionInjector.injectAnalytics(instance, c.workScheduler());
            BillingSubscriptionInjector.injectPurchaseFlow(instance, c.uploadProfileChangesWork());
        };
        // The map's value is a provider that always returns this same factory, which ignores its
        // activity argument.
        c.activityInjectors.put(BillingSubscriptionActivity.class, () -> screen);
    }

    /** The plans (golden key, silver membership), made through the SubscriptionModule the screen adds. */
    private static SettingsModulesComponent.Builder plans(Provider<BillingSubscriptionFragment> golden,
            Provider<SubscriptionDetailsFragment> silver) {
        return new SettingsModulesComponent.Builder() {
            private SubscriptionModule module;

            @Override
            public SettingsModulesComponent.Builder addModule(SubscriptionModule module) {
                this.module = module;
                return this;
            }

            @Override
            public SettingsModulesComponent build() {
                // build reads the module stored by addModule, so addModule comes first; the
                // LinkedHashSet keeps golden before silver and would keep an equal pair once.
                Set<ModuleData> modules = new LinkedHashSet<>(Arrays.asList(GoldenSubscriptionFactory.create(module, golden).get(),
                        SilverSubscriptionFactory.create(module, silver).get()));
                // The returned component hands back the same set built in this build() call on
                // every read.
                return () -> modules;
            }
        };
    }

    private static <T> void fragment(AppComponentImpl c, Class<T> type, AndroidInjector<T> injector) {
        // The factory ignores the instance and returns the shared injector, so every fragment of
        // that type is filled by one closure.
        AndroidInjector.Factory<T> factory = instance -> injector;
        c.fragmentInjectors.put(type, () -> factory);
    }
}
