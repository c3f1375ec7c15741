/*
 * Renders MainActivity's window offscreen and saves it as a PNG under target. It runs as a test so
 * that Robolectric supplies the Android runtime. NATIVE graphics mode makes the draw call produce
 * real pixels in the bitmap.
 */
package solsario.animalsounds;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The README's start command: launches the app and writes a PNG of its main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets posted startup work finish before the screen is measured.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 1920 measure and layout gives the decor view the bitmap's size, so the
        // draw fills it without scaling.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The relative path resolves against the working directory. The target directory must
        // already exist, or FileOutputStream throws.
        File out = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Main screen written to " + out);
    }
}
