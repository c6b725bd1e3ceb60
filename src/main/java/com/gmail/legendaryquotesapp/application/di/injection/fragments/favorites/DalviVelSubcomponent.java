/*
 * Declares the injector for DalviVelFragment, whose nested Builder is the AndroidInjector.Factory
 * that creates that injector for a given fragment instance.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites;

import com.gmail.legendaryquotesapp.presentation.modules.dalvivel.DalviVelFragment;
import dagger.android.AndroidInjector;

/**
 * Injects dependencies into DalviVelFragment.
 */
public interface DalviVelSubcomponent extends AndroidInjector<DalviVelFragment> {

  interface Builder extends AndroidInjector.Factory<DalviVelFragment> {

  }
}
