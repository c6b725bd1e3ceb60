/*
 * Declares the injector for CategorySelectionFragment, whose nested Builder is the
 * AndroidInjector.Factory that makes it for a given fragment.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.onboarding;

import com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment.CategorySelectionFragment;
import dagger.android.AndroidInjector;

public interface CategoriesSelectionSubcomponent extends AndroidInjector<CategorySelectionFragment> {

  interface Builder extends AndroidInjector.Factory<CategorySelectionFragment> {

  }
}
