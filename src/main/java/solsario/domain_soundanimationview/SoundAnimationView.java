/*
 * A plain View with only the two-argument constructor, so it can be inflated from XML but not
 * created in code from a context alone.
 */
package solsario.domain_soundanimationview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The sound card's playing mark; the card shows it while its sound plays. */
public class SoundAnimationView extends View {
    public SoundAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
