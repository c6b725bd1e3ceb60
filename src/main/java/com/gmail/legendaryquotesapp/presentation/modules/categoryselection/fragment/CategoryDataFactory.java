/*
 * Acts as a constructor reference for CategorySelectionData: invoke takes a map from each category
 * to its Boolean selection stream and builds a new data object from it. The shared INSTANCE holds
 * no state, so one copy serves every call.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment;

import java.util.Map;

import app.categories.Category;
import categoryselection.CategorySelectionData;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CategoryDataFactory extends FunctionReference
        implements Function1 {
    public static final CategoryDataFactory INSTANCE = new CategoryDataFactory();

    CategoryDataFactory() {
        // This is an unbound reference of arity 1, so there is no receiver.
        super(1);
    }

    @Override
    public final CategorySelectionData invoke(Object selections) {
        // The cast is unchecked, and any non-Map input fails here with ClassCastException.
        return new CategorySelectionData((Map<Category, ? extends Flowable<Boolean>>) selections);
    }

    @Override
    public final String getName() {
        // The name <init>, together with the owner and signature below, marks this as a
        // constructor reference for Kotlin reflection.
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CategorySelectionData.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/util/Map;)V";
    }
}
