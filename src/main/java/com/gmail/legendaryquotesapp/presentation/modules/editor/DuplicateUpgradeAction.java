/*
 * Runs when a duplicate is refused. It stores a DuplicateProject pending action with the project
 * id and copy prefix, so onPurchasedSkus can resume the copy after a purchase, and then calls
 * onBillingChanged with the golden key SKU.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.billing.BillingProducts;

import io.reactivex.functions.Action;

final class DuplicateUpgradeAction implements Action {
  final DuplicatePermissionMapper permissionMapper;

  @Override
  public final void run() {
    DuplicatePermissionMapper mapper = this.permissionMapper;
    mapper.projectMapper.viewModel.setPendingPremiumAction(new ProjectMenuViewModel.PendingPremiumAction.DuplicateProject(mapper.project.getId(), this.permissionMapper.projectMapper.copyPrefix));
    this.permissionMapper.projectMapper.viewModel.onBillingChanged(BillingProducts.instance.getGoldenKeySku());
  }

  DuplicateUpgradeAction(DuplicatePermissionMapper permissionMapper) {
    this.permissionMapper = permissionMapper;
  }
}
