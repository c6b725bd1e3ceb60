package h.d.a.billing;

import app.billing.membership.ProductStatus;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import m.a.h0.k_2;

import p.b0.h0;
import p.b0.n_2;

// Indexes product statuses by their SKU.
final class ProductStatusMapper<T, R> implements k_2 {
  public static final ProductStatusMapper instance = new ProductStatusMapper<>();

  public final Map<java.lang.String, ProductStatus> apply(List<? extends ProductStatus> it) {
    // Presizes from the list size, with 16 as the lower bound.
    int capacity = p.j0.d_2.b(h0.b(n_2.t(it, 10)), 16);
    Map<String, ProductStatus> statusesBySku = new LinkedHashMap<>(capacity);
    Iterator<? extends ProductStatus> iterator = it.iterator();
    while (iterator.hasNext()) {
      ProductStatus status = iterator.next();
      // Later entries win on duplicate SKUs, so list order decides which status survives.
      statusesBySku.put(status.getSku(), status);
    }
    return statusesBySku;
  }

  @Override
  public Object apply(Object o) {
    return apply((List) o);
  }
}
