/*
 * Dagger factory that builds a new DalviVelRepositoryImpl on every get, taking the local source
 * from the supplied provider at that moment.
 */
package app.client.base.data.oblelia;

import app.oblelia.model.ObleLiaLocalSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DalviVelRepositoryImplFactory implements Factory<DalviVelRepositoryImpl> {
    private final Provider<ObleLiaLocalSource> repositoryProvider;

    public DalviVelRepositoryImplFactory(Provider<ObleLiaLocalSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DalviVelRepositoryImplFactory create(Provider<ObleLiaLocalSource> repositoryProvider) {
        return new DalviVelRepositoryImplFactory(repositoryProvider);
    }

    @Override
    public DalviVelRepositoryImpl get() {
        // Nothing is cached here, so two get calls yield two distinct repository objects.
        return new DalviVelRepositoryImpl(this.repositoryProvider.get());
    }
}
