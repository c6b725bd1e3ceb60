package app.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import h.g.d.b;

import m.a.r_2;

import p.g0.d.Intrinsics;

public final class NetworkMonitor {

  private final BroadcastReceiver connectivityReceiver;
  private final b<Boolean> connectivityStateRelay;
  private final ConnectivityManager connectivityManager;

  /**
   * Publishes the current state at once, so subscribers get a value before any broadcast.
   */
  public NetworkMonitor(Application application) {
    Intrinsics.h(application, "application");
    connectivityStateRelay =  b.Z0();
    Object systemService = application.getSystemService("connectivity");
    // Left null if the service is missing, and then the device is always reported offline.
    this.connectivityManager = (ConnectivityManager) (systemService instanceof ConnectivityManager ? systemService : null);
    connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            connectivityStateRelay.f(hasActiveNetwork());
        }
    };
    // The seed value comes before registering, so the relay holds a value before any broadcast
    // arrives.
    connectivityStateRelay.f(hasActiveNetwork());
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
    // Only Wi-Fi (1) and mobile (0) networks count as connected, and other types report false.
    return type != null && type == 1 || type != null && type == 0;
  }

  /**
   * Subscribers only get the read-only view and cannot push states.
   */
  public final r_2 <Boolean> observeConnectivity() {
    r_2 <Boolean> observable = this.connectivityStateRelay.i0();
    Intrinsics.d(observable, "connectivityStateRelay.hide()");
    return observable;
  }

  /**
   * Returns false while no state has been published.
   */
  public final boolean isConnected() {
    Boolean value = this.connectivityStateRelay.b1();
    return value != null ? value : false;
  }
}
