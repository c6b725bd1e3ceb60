/*
 * Tracks whether the device has an active network and exposes it both as a replaying stream and as
 * a synchronous flag. The constructor seeds the relay with the current state, then registers a
 * connectivity broadcast receiver that re-reads the state on each change and pushes it.
 * Subscribers therefore get the latest value first and then every update.
 */
package app.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor {

  private final BroadcastReceiver connectivityReceiver;
  private final BehaviorRelay<Boolean> connectivityStateRelay;
  private final ConnectivityManager connectivityManager;

  public NetworkMonitor(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");
    connectivityStateRelay =  BehaviorRelay.create();
    Object systemService = application.getSystemService("connectivity");
    // A missing or wrongly typed service leaves the manager null, and hasActiveNetwork then
    // reports false.
    this.connectivityManager = (ConnectivityManager) (systemService instanceof ConnectivityManager ? systemService : null);
    connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            connectivityStateRelay.accept(hasActiveNetwork());
        }
    };
    connectivityStateRelay.accept(hasActiveNetwork());
    application.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
  }

  private final boolean hasActiveNetwork() {
    ConnectivityManager manager = this.connectivityManager;
    Integer type = null;
    if (manager != null) {
      NetworkInfo networkInfo = manager.getActiveNetworkInfo();
      if (networkInfo != null) {
          type = networkInfo.getType();
      }
    }
    // True only when the active network's type is 0 or 1; no manager, no active network or any
    // other type gives false.
    return type != null && type == 1 || type != null && type == 0;
  }

  public final Observable <Boolean> observeConnectivity() {
    // hide stops callers from casting back to the relay and pushing values.
    Observable <Boolean> observable = this.connectivityStateRelay.hide();
    Intrinsics.checkExpressionValueIsNotNull(observable, "connectivityStateRelay.hide()");
    return observable;
  }

  public final boolean isConnected() {
    Boolean value = this.connectivityStateRelay.getValue();
    return value != null ? value : false;
  }
}
