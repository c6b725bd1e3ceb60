package app.permission;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Builds a new, empty relay for each permission name.
 */
final class RelayFactory extends Lambda<h.g.d.b<Boolean>> implements Function1<String, h.g.d.b<Boolean>> {
  public static final RelayFactory FACTORY = new RelayFactory();

  @Override
  public final h.g.d.b<Boolean> invoke(String it) {
    // The name is only null-checked and does not affect the relay.
    Intrinsics.h(it, "it");
    h.g.d.b<Boolean> relay = h.g.d.b.Z0();
    Intrinsics.d(relay, "BehaviorRelay.create()");
    return relay;
  }

  RelayFactory() {
    super(1);
  }
}
