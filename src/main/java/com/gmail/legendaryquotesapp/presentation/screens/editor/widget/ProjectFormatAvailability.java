package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import app.billing.membership.ProductStatus;
import app.billing.membership.PurchaseStatusKt;

import java.util.Map;

import io.reactivex.functions.BiFunction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns whether the format is available and which SKU unlocks it. WIDGET_TEMPLATE depends on the
 * golden key, as the widgets page's gate, and a missing status counts as not bought; CONTENT is always available under
 * the premium SKU.
 */
final class ProjectFormatAvailability<T1, T2, R> implements BiFunction<EditorProject, Map<String, ? extends ProductStatus>, Pair<? extends Boolean, ? extends String>> {
  public static final ProjectFormatAvailability INSTANCE = new ProjectFormatAvailability<>();

  @Override
  public final Pair<Boolean, String> apply(EditorProject project, Map<String, ? extends ProductStatus> statuses) {
    Intrinsics.checkParameterIsNotNull(project, "project");
    Intrinsics.checkParameterIsNotNull(statuses, "statuses");
    switch (project.getType()) {
      case WIDGET_TEMPLATE:
         BillingProducts products = BillingProducts.instance;
         ProductStatus status = statuses.get(products.getGoldenKeySku().getSku());
         Pair<Boolean, String> availability = TuplesKt.to(status != null ? PurchaseStatusKt.isPurchased(status) : false, products.getGoldenKeySku().getSku());
         return availability;
      case CONTENT:
         return TuplesKt.to(Boolean.TRUE, BillingProducts.instance.getGoldenKeySku().getSku());
      default:
         throw new NoWhenBranchMatchedException();
    }
  }
}
