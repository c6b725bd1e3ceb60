/*
 * Dagger factory that builds a BillingClientLifecycleImpl from a provided Context: each get() call
 * makes a new instance, taking the Context from the provider at that moment, and create() is a
 * static shortcut for the constructor.
 */
package com.gmail.legendaryquotesapp.billing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingClientLifecycleFactory implements Factory<BillingClientLifecycleImpl> {
  private final Provider<Context> contextProvider;

  public BillingClientLifecycleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BillingClientLifecycleFactory create(Provider<Context> contextProvider) {
    return new BillingClientLifecycleFactory(contextProvider);
  }

  @Override
  public BillingClientLifecycleImpl get() {
    return new BillingClientLifecycleImpl(this.contextProvider.get());
  }
}
