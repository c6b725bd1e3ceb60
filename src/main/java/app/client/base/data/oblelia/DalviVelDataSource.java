package app.client.base.data.oblelia;

import app.collections.changes.ObservableCollection;
import app.oblelia.model.ObleLia;
import app.oblelia.model.DalviVelFilter;

import g.b.f_2;

import io.reactivex.Observable;

import java.util.List;

import m.a.h_2;

/**
 * Defines the contract to publish data of the weekly tips.
 */
public interface DalviVelDataSource {
    /**
     * Lookup of a single tip by its id, which must be non-null.
     */
    h_2<f_2<ObleLia>> getTipById(String id);

    h_2<f_2<ObleLia>> getDalviVel();

    /**
     * The filter stream drives which tips the returned collection holds.
     */
    ObservableCollection<List<ObleLia>> observeDalviVel(Observable<DalviVelFilter> filter);
}
