/*
 * Maps the editor's three text alignments to the android.text.Layout alignments that StaticLayout
 * takes.
 */
package app.editor.render;

import android.text.Layout;

import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment;

import kotlin.NoWhenBranchMatchedException;

public final class TextAlignmentMapper {

  public static final Layout.Alignment toLayoutAlignment(EditorTextAlignment alignment) {
    return TextAlignmentMapper.mapAlignment(alignment);
  }

  private static final Layout.Alignment mapAlignment(EditorTextAlignment alignment) {
    Layout.Alignment result;
    switch (alignment) {
      case LEFT:
        // ALIGN_NORMAL and ALIGN_OPPOSITE follow paragraph direction, so LEFT and RIGHT swap sides
        // for right-to-left text.
        result = Layout.Alignment.ALIGN_NORMAL;
        break;
      case CENTER:
        result = Layout.Alignment.ALIGN_CENTER;
        break;
      case RIGHT:
        result = Layout.Alignment.ALIGN_OPPOSITE;
        break;
      default:
        // Any value outside the three cases throws; a null alignment fails earlier, with a
        // NullPointerException from the switch.
        throw new NoWhenBranchMatchedException();
    }
    return result;
  }
}
