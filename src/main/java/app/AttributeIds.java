/*
 * Groups the integer attribute ids that custom views read from their styled attributes, as fixed
 * arrays in which each id's position is the index a view reads. Each numbered array holds its ids
 * in ascending order. The named fields below reuse these same arrays under readable names rather
 * than building new ones.
 */
package app;

// Styleable attribute sets; each array is named after its first attribute id.
public final class AttributeIds {
    /**
     * Five ids, so a view bound to this set may read indices 0 through 4. Reordering or inserting
     * an id shifts every later index that a reading view depends on.
     */
    public static final int[] styleable2130968634 = {
        2130968634, 2130968635, 2130968636, 2130968637, 2130968638};
    public static final int[] styleable2130968771 = {2130968771, 2130968957};
    public static final int[] styleable2130968735 = {
        2130968735, 2130968739, 2130969728, 2130969852};
    public static final int[] styleable2130968799 = {2130968799, 2130968800};
    public static final int[] styleable2130968684 = {
        2130968684,
        2130969179,
        2130969182,
        2130969476
    };
    public static final int[] styleable2130968817 = {2130968817};
    public static final int[] styleable2130969625 = {
        2130969625,
        2130969672,
        2130969861,
        2130969862,
        2130969865
    };
    public static final int[] styleable2130969158 = {2130969158};
    public static final int[] styleable2130969696 = {2130969696};
    public static final int[] styleable2130969055 = {2130969055, 2130969056};
    public static final int[] styleable2130969856 = {2130969856};
    public static final int[] styleable2130969805 = {2130969805, 2130969806, 2130969810};
    public static final int[] styleable2130969196 = {2130969196, 2130969446, 2130969606};
    public static final int[] styleable2130968677 = {2130968677, 2130969546};
    /**
     * This is the largest set, with eight ids, read through valueSliderViewAttrs at indices 0 to
     * 7.
     */
    public static final int[] styleable2130968849 = {
        2130968849,
        2130968850,
        2130969187,
        2130969188,
        2130969620,
        2130969674,
        2130969863,
        2130969864
    };

    // Names the views use, each bound to the numbered set whose size matches the indices the view reads.
    public static final int[] valueSliderViewAttrs = styleable2130968849;
    /**
     * Each alias is the same array object as its numbered set, not a copy. Writing an element
     * through either name changes what both return.
     */
    public static final int[] arrowViewAttrs = styleable2130968634;
    public static final int[] colorPickerViewAttrs = styleable2130968735;
    public static final int[] circleCheckBoxWithTextAttrs = styleable2130968684;
    public static final int[] homeToolbarAttrs = styleable2130969805;
    public static final int[] pickerRecyclerViewAttrs = styleable2130969196;
    public static final int[] circleCheckBoxAttrs = styleable2130968771;
    public static final int[] FrameView = styleable2130968799;
    public static final int[] homeScreenCutViewAttrs = styleable2130969158;
    public static final int[] EditorIconTypeLayout = styleable2130969696;
    public static final int[] EditorElementColorsLayout = styleable2130969856;
}
