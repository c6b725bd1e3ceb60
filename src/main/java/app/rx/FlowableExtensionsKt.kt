/*
 * Adds Kotlin extensions on RxJava Flowable: one passes a consumer, wrapped in FirstMatchConsumer,
 * to doOnNext; another combines a map of flowables into a flowable of maps.
 */
@file:JvmName("FlowableExtensionsKt")

package app.rx

import app.rx.statechange.FunctionConsumer
import app.rx.statechange.FirstMatchConsumer
import io.reactivex.Flowable
import io.reactivex.functions.Consumer

fun <T> Flowable<T>.doOnFirstOnly(consumer: Consumer<T>): Flowable<T> {
    return doOnNext(FirstMatchConsumer(consumer))
}

fun <T> Flowable<T>.doOnFirstOnly(consumer: T.() -> Unit): Flowable<T> {
    return doOnFirstOnly(FunctionConsumer(consumer))
}

fun <K, V> Map<K, Flowable<V>>.toFlowable(): Flowable<Map<K, V>> {
    val pairFlowables = map { entry -> entry.value.map { entry.key to it } }
    // combineLatest emits only after every source has emitted, and each emission rebuilds the map
    // from the latest pairs.
    return Flowable.combineLatest(pairFlowables, app.rx.PairsToMap) as Flowable<Map<K, V>>
}
