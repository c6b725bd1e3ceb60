package com.gmail.legendaryquotesapp.rx

import app.util.OptionUtilsKt
import arrow.core.Option
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/** Drops the empty options and emits the values of the defined ones. */
fun <T> Flowable<Option<T>>.filterSome(): Flowable<T> = OptionUtilsKt.filterSomeFlowable(this)

/** Completes empty on an empty option and emits the value of a defined one. */
fun <T> Single<Option<T>>.unwrapOption(): Maybe<T> = OptionUtilsKt.filterSomeSingle(this)
