/*
 * Turns enum constants into small fixed case numbers indexed by ordinal, so a switch can branch on
 * a stable int instead of on the ordinal itself. Both tables are filled once, when the class is
 * initialised.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import com.gmail.legendaryquotesapp.presentation.components.theme.ThemePresenter.ThemeType;
import com.gmail.legendaryquotesapp.utils.login.LoginProvider;

// Ordinal lookup tables used by switches over ThemeMode and LoginProvider.
public final class EnumSwitchMaps {
   /**
    * Sized from ThemeType.values(), so every ordinal is a valid index. Any constant not assigned
    * below keeps the value 0.
    */
   public static final int[] $SwitchMap$app$shared$core$ui$theme$base$model$ThemeMode = new int[ThemeType.values().length];
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$utils$login$LoginProvider;

   static {
      $SwitchMap$app$shared$core$ui$theme$base$model$ThemeMode[ThemeType.DARK.ordinal()] = 1;
      $SwitchMap$app$shared$core$ui$theme$base$model$ThemeMode[ThemeType.LIGHT.ordinal()] = 2;
      // Allocated inside the static block rather than at its declaration, but sized the same way
      // from LoginProvider.values().
      $SwitchMap$com$gmail$legendaryquotesapp$utils$login$LoginProvider = new int[LoginProvider.values().length];
      // ANONYMOUS reads as case 1 and GOOGLE as case 2; any other provider reads 0.
      $SwitchMap$com$gmail$legendaryquotesapp$utils$login$LoginProvider[LoginProvider.ANONYMOUS.ordinal()] = 1;
      $SwitchMap$com$gmail$legendaryquotesapp$utils$login$LoginProvider[LoginProvider.GOOGLE.ordinal()] = 2;
   }
}
