/*
 * Each function passes its receiver or first argument, with the rest unchanged, to a static helper
 * in RealmExtensionsKt, RealmListExtensionsKt, RealmSchemaKt or RealmSchemaUtilsKt, and returns
 * that helper's result. Most helpers come in two forms, an extension and a top-level function with
 * an "In" JVM name. The two forms take the same parameters, so without the renaming they would
 * compile to the same JVM signature and clash. No state is kept here, and the calls need no order.
 */
@file:JvmName("RealmKotlinExtensionsKt")

package app.realm.ext

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObjectSchema
import io.realm.RealmQuery
import app.collections.changes.CollectionChanges
import kotlin.reflect.KProperty1

// The Kotlin callers' forms (extensions and named arguments) of the Realm helpers, whose bodies
// stand in the Java facades RealmExtensionsKt, RealmListExtensionsKt, RealmSchemaKt and
// RealmSchemaUtilsKt.

fun <E : RealmModel> Realm.getOrCreate(java: Class<E>): E = RealmExtensionsKt.getOrCreate(this, java)

/**
 * Reads the class from the type argument, so realm.getOrCreate<E>() passes E::class.java to the
 * form above; it only works from Kotlin because it is inline and reified.
 */
inline fun <reified E : RealmModel> Realm.getOrCreate(): E = getOrCreate(E::class.java)

@JvmName("getOrCreateIn")
fun <E : RealmModel> getOrCreate(realm: Realm, java: Class<E>): E = RealmExtensionsKt.getOrCreate(realm, java)

/**
 * Unlike its neighbours, this one has no extension form, so it keeps its plain name.
 */
fun <E : RealmModel> getOrCreateAsync(realm: Realm, java: Class<E>): Single<E> = RealmExtensionsKt.getOrCreateAsync(realm, java)

fun Realm.executeTransactionCompletable(transaction: Realm.Transaction): Completable =
    RealmExtensionsKt.executeTransactionCompletable(this, transaction)

@JvmName("executeTransactionCompletableIn")
fun executeTransactionCompletable(realm: Realm, transaction: Realm.Transaction): Completable =
    RealmExtensionsKt.executeTransactionCompletable(realm, transaction)

fun <R> Realm.executeForResultAsync(transaction: (Realm) -> R): Single<R> =
    RealmExtensionsKt.executeForResultAsync(this, transaction)

@JvmName("executeForResultAsyncIn")
fun <R> executeForResultAsync(realm: Realm, transaction: (Realm) -> R): Single<R> =
    RealmExtensionsKt.executeForResultAsync(realm, transaction)

fun Realm.executeIgnoringResult(transaction: (Realm) -> Any?): Completable =
    RealmExtensionsKt.executeIgnoringResult(this, transaction)

@JvmName("executeIgnoringResultIn")
fun executeIgnoringResult(realm: Realm, transaction: (Realm) -> Any?): Completable =
    RealmExtensionsKt.executeIgnoringResult(realm, transaction)

fun <E> RealmList<E>.processDistinctIterable(update: Boolean, iterable: Iterable<E>) =
    RealmListExtensionsKt.processDistinctIterable(this, update, iterable)

/**
 * The varargs become a list over the items and go through the iterable helper, so
 * processDistinctArray(true, a, b) calls processDistinctIterable with add set to true and the list
 * [a, b].
 */
fun <E> RealmList<E>.processDistinctArray(add: Boolean, vararg items: E) =
    RealmListExtensionsKt.processDistinctIterable(this, add, items.asList())

fun <E> RealmList<E>.distinctAdd(element: E): Boolean = RealmListExtensionsKt.distinctAdd(this, element)

fun DynamicRealm.updateSchema(tableName: String, update: (RealmObjectSchema) -> Unit) =
    RealmSchemaKt.updateSchema(this, tableName, update)

/**
 * Callers of this form who use named arguments must write objectSchemaName and onSchemaAction, not
 * the extension's tableName and update.
 */
@JvmName("updateSchemaIn")
fun updateSchema(realm: DynamicRealm, objectSchemaName: String, onSchemaAction: (RealmObjectSchema) -> Unit) =
    RealmSchemaKt.updateSchema(realm, objectSchemaName, onSchemaAction)

fun DynamicRealm.safeCreateTable(tableName: String, factory: (RealmObjectSchema) -> Unit) =
    RealmSchemaKt.safeCreateTable(this, tableName, factory)

fun RealmObjectSchema.removeFieldIfPresent(fieldName: String) = RealmSchemaUtilsKt.removeFieldIfPresent(this, fieldName)

/**
 * The empty default lets Kotlin callers leave out the callback, and the helper always receives a
 * function.
 */
fun RealmObjectSchema.addFieldIfMissing(fieldName: String, fieldType: Class<*>, onFieldAdded: () -> Unit = {}) =
    RealmSchemaUtilsKt.addFieldIfMissing(this, fieldName, fieldType, onFieldAdded)

/**
 * The spread operator passes the attributes on as the helper's own vararg, so an empty call passes
 * no attributes.
 */
fun RealmObjectSchema.addFieldIfMissingAttributes(fieldName: String, fieldType: Class<*>, vararg attributes: FieldAttribute) =
    RealmSchemaUtilsKt.addFieldIfMissingAttributes(this, fieldName, fieldType, *attributes)

fun RealmObjectSchema.addRealmListFieldIfMissing(fieldName: String, fieldType: Class<*>, onFieldAdded: () -> Unit = {}) =
    RealmSchemaUtilsKt.addRealmListFieldIfMissing(this, fieldName, fieldType, onFieldAdded)

/**
 * Any property reference is accepted, and then cast to a property of E; because of erasure the
 * cast is not checked at this point.
 */
@Suppress("UNCHECKED_CAST")
fun <P, E : RealmModel> Realm.collectionChanges(
    query: (Realm, P) -> RealmQuery<E>, first: P, second: P, idProperty: KProperty1<*, *>
): Single<CollectionChanges> = RealmExtensionsKt.collectionChanges(this, query, first, second, idProperty as KProperty1<E, *>)

fun <E : RealmModel> Realm.deleteFromRealm(queryProvider: (Realm) -> RealmQuery<E>): Completable =
    RealmExtensionsKt.deleteFromRealm(this, queryProvider)
