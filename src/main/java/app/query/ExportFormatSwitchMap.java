package app.query;

// Ordinal-to-branch table used by switches over ImageFormat.
public final class ExportFormatSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[ImageFormat.values().length];

    static {
        // Each constant is keyed by ordinal, so reordering ImageFormat needs no change here.
        $EnumSwitchMapping$0[ImageFormat.JPEG.ordinal()] = 1;
        $EnumSwitchMapping$0[ImageFormat.PNG.ordinal()] = 2;
    }
}
