/*
 * Loads the bundled credits.json asset and parses it with Gson into the list returned by
 * observeActions. The Single is lazy, so each subscription opens the asset again. Reading and
 * parsing run on the io scheduler, and the list is delivered on the Android main thread. An
 * IOException or a parse failure reaches the subscriber as an error.
 */
package com.gmail.legendaryquotesapp.io.configuration.impl;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Provider;

import h.d.a.m.source.ActionSource;
import h.d.a.m.source.Action;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreditsLoader implements ActionSource {

  private final Provider<Context> contextProvider;

  private final Gson gson;

  public CreditsLoader(Provider<Context> contextProvider, Gson gson) {
    Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
    Intrinsics.checkNotNullParameter(gson, "gson");
    this.contextProvider = contextProvider;
    this.gson = gson;
  }

  @Override public Single<List<Action>> observeActions() {
    Single<List<Action>> credits =
        Single.fromCallable(new Callable<InputStream>() {
          @Override public InputStream call() throws IOException {
            Context context = contextProvider.get();
            Intrinsics.checkNotNullExpressionValue(context, "contextProvider.get()");
            // Runs on the subscribing thread, because observeOn only moves the later steps. A
            // missing asset throws IOException here.
            return context.getAssets().open("credits.json");
          }
        }).observeOn(Schedulers.io()).map(new Function<InputStream, List<Action>>() {
          @Override public final List<Action> apply(InputStream creditsFile) throws IOException {
            Intrinsics.checkNotNullParameter(creditsFile, "creditsFile");
            byte[] bytes;
            try {
              bytes = ByteStreamsKt.readBytes(creditsFile);
            } finally {
              creditsFile.close();
            }
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(\"UTF-8\")");
            // Bytes are decoded explicitly as UTF-8 rather than with the platform default charset.
            String json = new String(bytes, charset);
            List<Action> result =
                gson.fromJson(json, new CreditListType().getType());
            Intrinsics.checkNotNullExpressionValue(result, "creditsFile.readBytes()\n\u2026        )\n              }");
            return result;
          }
        }).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(credits, "Single.fromCallable { co\u2026dSchedulers.mainThread())");
    return credits;
  }
}
