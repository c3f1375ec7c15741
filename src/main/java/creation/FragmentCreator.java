/*
 * Chooses the ViewModelProvider.Factory for a fragment's view model when invoked. It resolves the
 * lazy owner and uses that owner's default factory when it offers one; otherwise it falls back to
 * the fragment's own default factory.
 */
package creation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producer of a fragment's view model: the owner's default factory, else the fragment's.
 */
public final class FragmentCreator implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public FragmentCreator(Fragment fragment, int kind, Lazy owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Resolving the Lazy here means the owner is obtained on the first factory request, not at
        // construction.
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        // Fallback for owners without a default factory, such as a plain ViewModelStoreOwner.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
