/*
 * Creates ViewModel instances from a map of class keys to providers, so one object can serve as
 * the ViewModelProvider.Factory for every ViewModel. create first looks the requested class up
 * directly. If that fails, it scans for a key that can stand in for it. A missing provider, or one
 * that returns null, ends in a RuntimeException.
 */
package com.gmail.legendaryquotesapp.application.di.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory
implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        Intrinsics.checkParameterIsNotNull(creators, "creators");
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // A class that is itself a key returns here and never reaches the scan below.
        Provider<ViewModel> creator = this.creators.get(modelClass);
        if (creator == null) {
            // Fall back to the first creator registered for a subclass of the requested class.
            Iterator<Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>>> iterator = this.creators.entrySet().iterator();
            Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry;
            // The loop stops at the first key that is the requested class or one of its
            // subclasses, so when several keys match, the map's iteration order decides which one
            // wins. An empty map or no match leaves entry null.
            do {
                if (!iterator.hasNext()) {
                    entry = null;
                    break;
                }
                entry = iterator.next();
            } while (!modelClass.isAssignableFrom(entry.getKey()));
            creator = entry != null ? entry.getValue() : null;
        }
        ViewModel viewModel = null;
        if (creator != null) {
            viewModel = creator.get();
        }
        if (viewModel != null) {
            // This unchecked cast holds only while each key is mapped to a provider of that same
            // class.
            return (T) viewModel;
        }
        throw new RuntimeException("Can't provide ViewModel for class:" + modelClass.getCanonicalName());
    }
}
