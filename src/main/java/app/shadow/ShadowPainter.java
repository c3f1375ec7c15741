/*
 * Holds the paints, path and colour values used to draw a shadow, with colour and stop arrays
 * shared by all instances. updateColors derives three alpha levels of one shadow colour and
 * applies the strongest to ambientPaint. It first runs from the instance initializer with black.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0f, 0.5f, 1f};
    public static final int[] spotColors = new int[4];
    /**
     * The first two stops are both 0, so the first two spotColors entries start at the same
     * position.
     */
    public static final float[] spotPositions = {0f, 0f, 0.5f, 1f};

    public final Path path = new Path();

    public int midColor;
    public int endColor;
    public int startColor;

    public final Paint clearPaint = new Paint();

    public final Paint ambientPaint = new Paint();

    public final Paint fillPaint;
    public final Paint blurPaint;

    {
        // Runs before the constructor body, so the colour fields and ambientPaint start out based
        // on black.
        updateColors(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
    }

    public ShadowPainter() {
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        blurPaint = new Paint(fillPaint);
    }

    public final void updateColors(int shadowColor) {
        // Keeps the same RGB at alpha 0x44, 0x14 and 0, so the shadow fades from 68/255 opacity to
        // fully transparent.
        startColor = ColorUtils.setAlphaComponent(shadowColor, 0x44);
        midColor = ColorUtils.setAlphaComponent(shadowColor, 0x14);
        endColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        ambientPaint.setColor(startColor);
    }
}
