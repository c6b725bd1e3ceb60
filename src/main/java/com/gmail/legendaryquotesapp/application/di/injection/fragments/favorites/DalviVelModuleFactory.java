/*
 * Obtains the DalviVel module descriptor from FavoritesModule through the static create method and
 * fails fast if that descriptor is null.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.favorites;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.dalvivel.DalviVelFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DalviVelModuleFactory {
  public static ModuleData create(FavoritesModule instance,
      Provider<DalviVelFragment> dalviVelFragmentProvider) {
    // The provider is passed on without calling get(), so no DalviVelFragment is created here. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDalviVelModule(dalviVelFragmentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
