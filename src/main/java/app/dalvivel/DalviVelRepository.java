package app.dalvivel;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.oblelia.model.ObleLia;
import app.oblelia.model.ObleLiaApi;
import app.oblelia.model.ObleLiaDTO;
import app.oblelia.model.ObleLiaLocalSource;
import app.oblelia.model.ObleLiaRepository;
import app.oblelia.model.ObleLiaResponse;
import app.oblelia.model.DalviVelFilter;

import arrow.core.Option;
import arrow.core.Some;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.reflect.KProperty1;

public final class DalviVelRepository implements ObleLiaLocalSource {
  private final ObleLiaApi api;

  private final ObleLiaRepository db;

  public DalviVelRepository(ObleLiaApi dalviVelApi, ObleLiaRepository dalviVelDB) {
    this.api = dalviVelApi;
    this.db = dalviVelDB;
  }

  /**
   * Observes the locally stored {@link ObleLia} with the given id.
   */
  @Override
  public Flowable<Option<ObleLia>> observeTips(String id) {
    return this.db.observeTips(id);
  }

  /**
   * Observes the first locally stored tip for the current UTC time, merged with a back-end
   * fetch that stores the current tip. Errors of the fetch are logged.
   */
  @Override
  public Flowable<Option<ObleLia>> observeAllTips() {
    Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    Date time = instance.getTime();
    // Each list of tips stored since now is reduced to an Option holding its first tip, or an
    // empty Option when the list is empty.
    Flowable eventFlux1 = this.db.getTipsSince(time).map(new FunctionAdapter(FirstOptionFunction.instance));
    Single<ObleLiaResponse> eventSingle = this.api.getObleLiaResponse();
    ErrorLogger errorLogger = ErrorLogger.instance;
    // A failed fetch is logged here and still reaches the merge; a response without a tip maps to
    // an empty Option and completes without saving.
    Flowable compose = eventSingle.doOnError(new FunctionConsumer(errorLogger)).map(ObleLiaOptionMapper.instance).flatMapCompletable(new Function<Option<ObleLiaDTO>, CompletableSource>() {
        public final CompletableSource apply(Option<ObleLiaDTO> obleLiaOption) {
          if (obleLiaOption instanceof Some) {
            return DalviVelRepository.getDb(DalviVelRepository.this).saveTip((ObleLiaDTO) ((Some) obleLiaOption).getT());
          }
          return Completable.complete();
        }
      }).toFlowable();
    // Delaying errors lets the database stream keep emitting when the back-end fetch fails, and
    // the error is only raised after both sources end.
    return Flowable.mergeArrayDelayError(eventFlux1, compose);
  }

  /**
   * Retrieves the {@link CollectionChanges} for both filters from the local database.
   */
  @Override
  public Single<CollectionChanges> fetchResult(DalviVelFilter filter1, DalviVelFilter filter2) {
    return this.db.fetchResult(filter1, filter2);
  }

  /**
   * Loads the tips matching the filter from the local database.
   */
  @Override
  public Single<? extends ObservableCollection<? extends List<ObleLia>>> fetchTipsPage(DalviVelFilter filter, boolean forceRefresh) {
    return this.db.fetchTipsPage(filter, forceRefresh);
  }

  /**
   * Fetches the tips for the non-empty list of ids returned by the database filter from the
   * back end and saves them in the database.
   */
  @Override
  public Completable deleteTips(List<String> obleLiaIds) {
    // An empty id list from the filter ends the Maybe, so neither the back end nor the database is
    // called.
    Maybe filterPredicate = this.db.filterIds(obleLiaIds).filter(new PredicateAdapter(NotEmptyListFunction.instance));
    DalviVelFetcher dalviVelFetcher = new DalviVelFetcher(this.api);
    Maybe dalviVelFlux = filterPredicate.flatMapSingleElement(new FunctionAdapter(dalviVelFetcher));
    KProperty1 kProperty1 = DalviVelProperty.PROPERTY;
    Function dalviVel = new FunctionAdapter(kProperty1);
    // The response is replaced by its list of tips before saving.
    Maybe eventStream = dalviVelFlux.map(dalviVel);
    DalviVelSaver dalviVelSaver = new DalviVelSaver(this.db);
    Completable compose = eventStream.flatMapCompletable(new FunctionAdapter(dalviVelSaver));
    return compose;
  }

  /**
   * Reads the database from the anonymous function in observeAllTips.
   */
  public static final ObleLiaRepository getDb(DalviVelRepository repository) {
    return repository.db;
  }
}
