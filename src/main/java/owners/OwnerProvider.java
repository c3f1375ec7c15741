/*
 * Builds a new ViewModelFactory from the fragment's context each time it is invoked, always
 * passing 6 whatever kind it holds.
 */
package owners;

import androidx.fragment.app.Fragment;

import app.animal.state.ViewModelFactory;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of a fragment's by-viewModels view model. Its one caller, the privacy
 * consent sheet, passes kind 2: a factory whose kind above 5 makes the SwitchViewModel.
 */
public final class OwnerProvider implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached, so invoke
        // must come after attachment.
        return new ViewModelFactory(fragment.requireContext(), 6);
    }
}
