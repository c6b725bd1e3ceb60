package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;

/**
 * Case numbers for the switches of WidgetTemplateViewModel, indexed by ordinal.
 * $EnumSwitchMapping$0: SHARE is never allowed (1), CREATE, DUPLICATE and EDIT need the golden key
 * (2 to 4), RENAME and DELETE are always allowed (5, 6).
 * $EnumSwitchMapping$1 and $2: the screen the templates are shown on, HOME (1) or WIDGET_DEPLOY (2).
 */
final class WidgetTemplateViewModelWhenMappings {
  static final int[] $EnumSwitchMapping$0 = new int[EditorProjectAction.values().length];
  static final int[] $EnumSwitchMapping$1 = new int[StartDestination.values().length];
  static final int[] $EnumSwitchMapping$2 = $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[EditorProjectAction.SHARE.ordinal()] = 1;
    $EnumSwitchMapping$0[EditorProjectAction.CREATE.ordinal()] = 2;
    $EnumSwitchMapping$0[EditorProjectAction.DUPLICATE.ordinal()] = 3;
    $EnumSwitchMapping$0[EditorProjectAction.EDIT.ordinal()] = 4;
    $EnumSwitchMapping$0[EditorProjectAction.RENAME.ordinal()] = 5;
    $EnumSwitchMapping$0[EditorProjectAction.DELETE.ordinal()] = 6;
    $EnumSwitchMapping$1[StartDestination.HOME.ordinal()] = 1;
    $EnumSwitchMapping$1[StartDestination.WIDGET_DEPLOY.ordinal()] = 2;
  }

  private WidgetTemplateViewModelWhenMappings() {
  }
}
