/*
 * Lists the icon choices the editor offers, each tied to the drawable resource it displays;
 * EditorIconTypeLayout builds its spinner entries from all values in declaration order.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.icon;

import com.gmail.legendaryquotesapp.R;

public enum EditorIconType
{
  HEART(R.drawable.ic_heart_empty),  HEART_FILL(R.drawable.ic_heart_full),  SHARE(R.drawable.ic_share_white),  STAR(R.drawable.ic_star_white_24),  STAR_FILL(R.drawable.ic_star_fill_white_24),  QUOTE(R.drawable.ic_editor_quote_icon),  CYCLE(R.drawable.ic_baseline_autorenew_24);
  
  private final int drawableRes;
  
  private EditorIconType(int drawableRes)
  {
    this.drawableRes = drawableRes;
  }
  
  public final int getDrawableRes()
  {
    return this.drawableRes;
  }
}
