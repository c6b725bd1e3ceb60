/*
 * Runs when a rename is refused. It stores a RenameProject pending action with the project's id
 * and current name for onPurchasedSkus, then calls onBillingChanged with the current billing
 * rather than a fixed SKU.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import io.reactivex.functions.Action;

final class RenameUpgradeAction implements Action {
  final RenamePermissionMapper permissionMapper;

  @Override
  public final void run() {
    RenamePermissionMapper mapper = this.permissionMapper;
    mapper.projectMapper.viewModel.setPendingPremiumAction(new ProjectMenuViewModel.PendingPremiumAction.RenameProject(mapper.project.getId(), this.permissionMapper.project.getName()));
    ProjectMenuViewModel viewModel = this.permissionMapper.projectMapper.viewModel;
    viewModel.onBillingChanged(viewModel.getCurrentBilling());
  }

  RenameUpgradeAction(RenamePermissionMapper permissionMapper) {
    this.permissionMapper = permissionMapper;
  }
}
