package com.gmail.legendaryquotesapp.application.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.realm.Realm;

/** Builds the component as LegendaryQuotesApplication does, for tests that read its data graph (the Application keeps it private). */
public class ComponentTestApp extends Application implements HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector {
    AppComponentImpl component;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        component = (AppComponentImpl) AppComponentImpl.createFactory().application(this).build();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return component.activityInjector();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return component.supportFragmentInjector();
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return component.serviceInjector();
    }
}
