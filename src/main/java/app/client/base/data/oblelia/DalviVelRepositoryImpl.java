/*
 * Implements DalviVelDataSource over an ObleLiaLocalSource. Lookups by id and for the whole set
 * pass straight to the source. Filtered lists are built by a CollectionProjection, which is fed
 * the filter stream plus two function references bound to the same source: one fetches items for a
 * filter, the other computes the changes between two filters.
 */
package app.client.base.data.oblelia;

import app.collections.changes.CollectionProjection;
import app.collections.changes.DefaultProjectionHook;
import app.collections.changes.ObservableCollection;
import app.oblelia.model.ObleLia;
import app.oblelia.model.ObleLiaLocalSource;
import app.oblelia.model.DalviVelFilter;

import arrow.core.Option;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;

/**
 * Adaptor from the weekly tip repository to the concrete data source.
 */
public final class DalviVelRepositoryImpl implements DalviVelDataSource {
    private final ObleLiaLocalSource repository;

    public DalviVelRepositoryImpl(ObleLiaLocalSource dalviVelRepository) {
        Intrinsics.checkParameterIsNotNull(dalviVelRepository, "dalviVelRepository");
        this.repository = dalviVelRepository;
    }

    @Override
    public Flowable<Option<ObleLia>> getTipById(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Passes the id straight through, so every emission comes from the source's observeTips
        // for that id.
        return this.repository.observeTips(id);
    }

    @Override
    public Flowable<Option<ObleLia>> getDalviVel() {
        return this.repository.observeAllTips();
    }

    @Override
    public ObservableCollection<List<ObleLia>> observeDalviVel(Observable<DalviVelFilter> filter) {
        // Both function references share this.repository, so item fetches and change calculations
        // read the same source.
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        // the fourth constructor argument is the projection's default hook
        return new CollectionProjection(filter, new ChangesetFunction(this.repository), new CollectionChangesFunction(this.repository), DefaultProjectionHook.INSTANCE);
    }
}
