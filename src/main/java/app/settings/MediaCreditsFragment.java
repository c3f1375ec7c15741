/*
 * Static screen: it inflates fragment_media_credits into the container without attaching it,
 * leaves attachment to the fragment host, and has no logic of its own.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import solsario.animalsounds.R;

/** The sound and image credits, opened from the settings screen. */
public final class MediaCreditsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_credits, container, false);
    }
}
