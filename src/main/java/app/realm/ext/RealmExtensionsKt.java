package app.realm.ext;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.annotations.RealmClass;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.collections.changes.CollectionChanges;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty1;

import kotlin.collections.CollectionsKt;

public final class RealmExtensionsKt {

  //region synchronous operations
  /**
   * Create an object and preset the primary key to 0.
   */
  public static <E extends RealmModel> E create(Realm realm, Class<E> model) {
    // Resolves the schema name the same way the model is registered: the @RealmClass name when
    // present, else its value, otherwise the simple class name.
    RealmSchema schema = realm.getSchema();
    RealmClass annotation = model.getAnnotation(RealmClass.class);
    String className;
    if (annotation == null || (className = annotation.name().isEmpty() ? annotation.value() : annotation.name()).isEmpty()) {
      className = model.getSimpleName();
    }
    RealmObjectSchema objectSchema = schema.get(className);
    // A model missing from this realm's schema fails here instead of inside createObject.
    if (objectSchema == null) {
      throw new IllegalArgumentException("unknown realm model: " + model.getName());
    }

    // Models with a primary key must be created with one, so 0 is preset; calling twice in one
    // realm collides on that key.
    if (objectSchema.hasPrimaryKey()) {
      return realm.createObject(model, 0);
    } else {
      return realm.createObject(model);
    }
  }
  //endregion


  /**
   * Counts the number of entries that match the given [query].
   *
   * @return number of entries matching the query
   */
  public static <E extends RealmModel> Flowable<Integer> countAsync(Realm realm, RealmQuery<E> query) {
    return RealmRxQueryKt.countAsync(query);
  }


  /**
   * Counts the number of entries that match the given [model].
   *
   * @return number of entries of the given type
   */
  public static <E extends RealmModel> Flowable<Integer> countAsync(Realm realm, Class<E> model) {
    return countAsync(realm, realm.where(model));
  }


  /**
   * Runs both queries inside one async transaction so both result sets come from the same
   * snapshot, then diffs them by idProperty for identity and by item equality for content.
   */
  public static <P, E extends RealmModel> Single<CollectionChanges> collectionChanges(Realm realm,
                                                                                      Function2<? super Realm, ? super P, ? extends RealmQuery<E>> query,
                                                                                      P first,
                                                                                      P second,
                                                                                      KProperty1<E, ?> idProperty) {
    Function1<Realm, CollectionChanges> callback = transactionRealm -> {
      RealmResults<E> results = query.invoke(transactionRealm, first).findAll();
      RealmResults<E> results1 = query.invoke(transactionRealm, second).findAll();

      // Items are matched as the same entry when their idProperty values are equal, including both
      // null.
      Function2<Integer, Integer, Boolean> comparator = (index, index1) -> {
        E item = results.get(index);
        if (item == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        Object id = idProperty.get(item);
        E item1 = results1.get(index1);
        if (item1 == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        return Objects.equals(id, idProperty.get(item1));
      };

      return CollectionChanges.Factory.calculateDiff(results, results1, comparator, new ResultItemComparator(results, results1));
    };

    // Emits the diff once the transaction commits; disposing cancels the pending transaction.
    return executeForResultAsync(realm, callback);
  }


  /**
   * Checks for the existence of any instances of [model].
   *
   * @return true if no instances are currently present in the realm
   */
  public static <E extends RealmModel> Flowable<Boolean> isEmpty(Realm realm, Class<E> model) {
    // Emits true whenever the live count is 0, re-emitting as the count changes.
    return countAsync(realm, model).map(IsZeroMapper.INSTANCE);
  }


  /**
   * Checks for the existence of any instances of [model].
   *
   * @return true if any instances are currently present in the realm
   */
  public static <E extends RealmModel> Flowable<Boolean> isNotEmpty(Realm realm, Class<E> model) {
    return isEmpty(realm, model).map(new FunctionAdapter<Boolean, Boolean>(NotFunction.INSTANCE));
  }


  /**
   * Does not open a transaction, so the caller must already be inside one when nothing exists yet.
   */
  public static <E extends RealmModel> E getOrCreate(Realm realm, Class<E> model) {
    E local = realm.where(model).findFirst();
    return local == null ? create(realm, model) : local;
  }


  /**
   * Opens its own transaction only when nothing exists, so this must not be called inside an open
   * transaction.
   */
  public static <E extends RealmModel> E getOrCreateWithTransaction(Realm realm, Class<E> model) {
    E local = realm.where(model).findFirst();

    return local == null ? executeResultTransaction(realm, it -> create(it, model)) : local;
  }


  /**
   * The creating callable runs only when the loaded query yields no item; initializer sees the new
   * object before the transaction commits.
   */
  public static <E extends RealmModel> Single<E> getOrCreateAsync(Realm realm, Class<E> model, Function1<? super E, Unit> initializer) {
    // emits the first loaded match or, when there is none, creates it in a transaction
    Single single = ((Single) Single.fromCallable(() -> realm.where(model)))
        .flatMapMaybe(QueryFlowableMapper.INSTANCE)
        .switchIfEmpty(Single.fromCallable(new GetOrCreateCallable<>(realm, model, initializer)));
    return single;
  }


  public static <E extends RealmModel> Single<E> getOrCreateAsync(Realm realm, Class<E> model) {
    return getOrCreateAsync(realm, model, NoOpConsumer.INSTANCE);
  }

  //region completable
  public static <E extends RealmModel> Completable deleteFromRealm(Realm realm, Function1<? super Realm, ? extends RealmQuery<E>> queryProvider) {
    // Deletes every match of the query built on the transaction's realm; zero matches still
    // completes.
    return executeTransactionCompletable(realm, transactionRealm -> {
      return queryProvider.invoke(transactionRealm).findAll().deleteAllFromRealm();
    });
  }


  public static Completable executeTransactionCompletable(Realm realm, Realm.Transaction transaction) {
    return executeTransactionCompletable(realm, it -> {
      transaction.execute(it);
      return Unit.INSTANCE;
    });
  }
  //endregion


  /**
   * Executes given [transaction] for it's result.
   *
   * This method will run the block in a transaction and returns the results.
   *
   * @param transaction block containing the code to be executed with the [Realm]
   * @return result of [transaction]
   */
  public static <R> R executeResultTransaction(Realm realm, Function1<? super Realm, ? extends R> transaction) {
    // A one-slot list carries the value out of the transaction lambda, which cannot assign a
    // local.
    ArrayList<R> result = new ArrayList<>(1);
    realm.executeTransaction(it -> result.add(transaction.invoke(it)));
    return (R) CollectionsKt.first(result);
  }


  public static <R> Single<R> executeForResultAsync(Realm realm, Function1<? super Realm, ? extends R> transaction) {
    return Single.create(emitter -> {
      AtomicReference<R> reference = new AtomicReference<>();
      RealmAsyncTask task = realm.executeTransactionAsync(
          transactionRealm -> reference.set(transaction.invoke(transactionRealm)),
          new OnSuccessCallback<>(reference, emitter),
          new ErrorCallbackAdapter(new ErrorForwarder(emitter)));

      // Disposing the Single cancels the Realm async task.
      emitter.setDisposable(Disposables.fromAction(new DisposeAction(task)));
    });
  }


  public static Completable executeIgnoringResult(Realm realm, Function1<? super Realm, ?> transaction) {
    return executeTransactionCompletable(realm, transaction);
  }


  /**
   * Executes given [transaction] and ignores the result.
   *
   * This method will run the block in a transaction and afterwards throws away it's result.
   *
   * @param transaction block containing the code to be executed with the [Realm]
   * @return completable that completes once the transaction has been committed
   */
  public static Completable executeTransactionCompletable(Realm realm, Function1<? super Realm, ?> transaction) {
    // Inherits the null rule of executeResultTransactionAsync: a transaction returning null errors
    // instead of completing.
    return executeForResultAsync(realm, transaction).ignoreElement();
  }
}
