/*
 * Stores a gradient as parallel colour and offset arrays, where index i of one belongs with index
 * i of the other. The list constructor unboxes both lists into arrays. The fixed forms spread the
 * stops evenly, at 0 and 1 or at 0, 0.5 and 1.
 */
package app.ringtone;

import java.util.List;

/** The colours and offsets of a gradient (androidx.core keeps its own such class private). */
final class ColorStops {
    final int[] colors;
    final float[] offsets;

    ColorStops(List<Integer> colors, List<Float> offsets) {
        this.colors = new int[colors.size()];
        this.offsets = new float[offsets.size()];
        for (int i = 0; i < this.colors.length; i++) {
            this.colors[i] = colors.get(i);
            this.offsets[i] = offsets.get(i);
        }
    }

    ColorStops(int start, int end) {
        colors = new int[]{start, end};
        offsets = new float[]{0f, 1f};
    }

    ColorStops(int start, int center, int end) {
        colors = new int[]{start, center, end};
        offsets = new float[]{0f, 0.5f, 1f};
    }
}
