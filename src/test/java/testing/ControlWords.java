package testing;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The word that a tappable control drawn in a placeholder shape shows, as a user reads it in a picture of the screen. */
public final class ControlWords {
    private ControlWords() {
    }

    /**
     * Each id is held by at least one view wholly shown under the root, and each such view shows a word: its own text, a
     * shown text inside it, or a shown label beside it whose labelFor names it. The word is drawn whole (no word cut or split over lines), its strongest
     * pixel in the picture (the root drawn at its size) reads at 4.5:1 on the colour that most of its box shows, and it
     * sits inside its parent and the picture, overlapping no shown view beside the control (but the control, and views
     * that lie under the whole of its parent; an empty group draws nothing).
     */
    public static void assertWorded(View root, Bitmap picture, String where, int... ids) {
        for (int id : ids) {
            String name = where + " " + root.getResources().getResourceEntryName(id);
            int checked = 0;
            for (View control : all(root, id)) {
                if (wholly(control)) {
                    assertWord(root, picture, name, control, wordOf(root, control, name));
                    checked++;
                }
            }
            assertTrue(name + " is not shown", checked > 0);
        }
    }

    private static TextView wordOf(View root, View control, String name) {
        if (control instanceof TextView && ((TextView) control).getText().length() > 0) {
            return (TextView) control;
        }
        for (View view : leaves(control)) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                return (TextView) view;
            }
        }
        for (View view : leaves((View) control.getParent())) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getLabelFor() == control.getId()
                    && ((TextView) view).getText().length() > 0) {
                return (TextView) view;
            }
        }
        assertTrue(name + " shows no word", false);
        return null;
    }

    private static void assertWord(View root, Bitmap picture, String name, View control, TextView word) {
        name = name + " \"" + word.getText() + "\"";
        Layout layout = word.getLayout();
        assertTrue(name + " is not laid out", layout != null);
        int width = word.getWidth() - word.getCompoundPaddingLeft() - word.getCompoundPaddingRight();
        assertTrue(name + " is cut", layout.getHeight() <= word.getHeight() - word.getCompoundPaddingTop() - word.getCompoundPaddingBottom());
        for (int line = 0; line < layout.getLineCount(); line++) {
            assertTrue(name + " is cut", layout.getEllipsisCount(line) == 0 && layout.getLineWidth(line) <= width + 1);
            // A line that breaks inside a word splits the word.
            assertTrue(name + " is split", line == layout.getLineCount() - 1
                    || Character.isWhitespace(word.getText().charAt(layout.getLineEnd(line) - 1)));
        }
        Rect box = box(root, word);
        View parent = word == control ? (View) control.getParent() : (View) word.getParent();
        Rect around = box(root, parent);
        assertTrue(name + " leaves its parent", around.contains(box));
        assertTrue(name + " leaves the screen", new Rect(0, 0, picture.getWidth(), picture.getHeight()).contains(box));
        View scope = (View) control.getParent();
        while (!isWithin(word, scope)) {
            scope = (View) scope.getParent();
        }
        for (View other : leaves(scope)) {
            if (other != word && other != control && !(other instanceof ViewGroup) && other.isShown() && Rect.intersects(box(root, other), box)
                    && !box(root, other).contains(around) && !isWithin(word, other) && !isWithin(other, word)) {
                assertTrue(name + " overlaps " + other, false);
            }
        }
        int page = pageColour(picture, box);
        double strongest = 0;
        for (int x = box.left; x < box.right; x++) {
            for (int y = box.top; y < box.bottom; y++) {
                strongest = Math.max(strongest, ColorUtils.calculateContrast(picture.getPixel(x, y) | 0xFF000000, page | 0xFF000000));
            }
        }
        assertTrue(name + " reads at " + strongest, strongest >= 4.5);
    }

    /** The colour that most of the box shows in the picture: what a word drawn there is read on. */
    public static int pageColour(Bitmap picture, Rect box) {
        Map<Integer, Integer> counts = new HashMap<>();
        int page = 0;
        for (int x = box.left; x < box.right; x++) {
            for (int y = box.top; y < box.bottom; y++) {
                int pixel = picture.getPixel(x, y);
                counts.merge(pixel, 1, Integer::sum);
                if (counts.get(pixel) > counts.getOrDefault(page, 0)) {
                    page = pixel;
                }
            }
        }
        return page;
    }

    /** Whether the view and every parent up to the window are shown, and the view is not clipped by any of them. */
    private static boolean wholly(View view) {
        Rect visible = new Rect();
        float[] scale = scale(view);
        return view.isShown() && view.getGlobalVisibleRect(visible) && Math.abs(visible.width() - view.getWidth() * scale[0]) < 1
                && Math.abs(visible.height() - view.getHeight() * scale[1]) < 1;
    }

    /** The view's scale on the screen, with its parents' (a carousel draws its cards smaller). */
    private static float[] scale(View view) {
        float[] scale = {1, 1};
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            scale[0] *= at.getScaleX();
            scale[1] *= at.getScaleY();
        }
        return scale;
    }

    private static boolean isWithin(View view, View ancestor) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static Rect box(View root, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float[] scale = scale(view);
        int left = at[0] - origin[0];
        int top = at[1] - origin[1];
        return new Rect(left, top, left + Math.round(view.getWidth() * scale[0]), top + Math.round(view.getHeight() * scale[1]));
    }

    private static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    private static List<View> leaves(View root) {
        List<View> found = new ArrayList<>();
        if (root instanceof ViewGroup && ((ViewGroup) root).getChildCount() > 0) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(leaves(((ViewGroup) root).getChildAt(i)));
            }
        } else {
            found.add(root);
        }
        return found;
    }
}
