package app.theming;

import com.gmail.legendaryquotesapp.R;

/**
 * String resources that stand for special view tags in themes.
 */
public final class TagKeys {
  /** A themed "tag" equal to this string clears the view's tag. */
  public static final int noTag = R.string.theming_no_tag;

  private TagKeys() {
  }
}
