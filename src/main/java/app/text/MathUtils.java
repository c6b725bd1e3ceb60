package app.text;

/**
 * Small number helpers: clamping, parity and boolean-to-float conversion.
 */
public final class MathUtils {

    private MathUtils() {
    }

    // Keeps value within [min, max]
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isEven(int value) {
        return value % 2 == 0;
    }

    // Even positions are the light ones of an alternating pattern
    public static boolean isLight(int position) {
        return isEven(position);
    }

    public static int sign(int value) {
        return Integer.signum(value);
    }

    public static float sign(float value) {
        return Math.signum(value);
    }

    public static float toFloat(boolean value) {
        return value ? 1f : 0f;
    }

    public static float booleanToFloat(boolean value) {
        return toFloat(value);
    }
}
