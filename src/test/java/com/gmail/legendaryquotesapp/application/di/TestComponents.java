package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.application.LegendaryQuotesApplication;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** The component of the running LegendaryQuotesApplication (which keeps it private), for tests that read its data graph. */
public final class TestComponents {
    private TestComponents() {
    }

    public static AppComponentImpl running() {
        try {
            Field component = LegendaryQuotesApplication.class.getDeclaredField("appComponent");
            component.setAccessible(true);
            return (AppComponentImpl) component.get(RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
