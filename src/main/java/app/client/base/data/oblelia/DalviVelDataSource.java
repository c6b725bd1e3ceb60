/*
 * Read contract for tips: lookup by id, a single stream, and a filtered observable list.
 */
package app.client.base.data.oblelia;

import app.collections.changes.ObservableCollection;
import app.oblelia.model.ObleLia;
import app.oblelia.model.DalviVelFilter;

import arrow.core.Option;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Defines the contract to publish data of the weekly tips.
 */
public interface DalviVelDataSource {
    /**
     * Each emission is wrapped in an Option, so an absent tip can be expressed without null.
     */
    Flowable<Option<ObleLia>> getTipById(String id);

    Flowable<Option<ObleLia>> getDalviVel();

    ObservableCollection<List<ObleLia>> observeDalviVel(Observable<DalviVelFilter> filter);
}
