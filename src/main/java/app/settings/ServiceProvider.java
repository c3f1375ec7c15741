/*
 * Lazy factory for the settings screen's helpers. Each invoke creates a new object, chosen by
 * `action`, from the fragment's context. Actions 0 and 1 build ViewModelFactory with different
 * type arguments, 2 builds the analytics tracker, and any other value builds the permission
 * helper.
 */
package app.settings;

import analytics.AnalyticsTracker;
import app.animal.state.ViewModelFactory;
import app.ringtone.PermissionHelper;
import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {
    public final SettingsFragment fragment;

    public final int action;

    public ServiceProvider(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                // requireContext throws IllegalStateException if the fragment is not attached. The
                // factory must therefore be invoked only while the fragment has a context.
                return new ViewModelFactory(this.fragment.requireContext(), 3);
            }

            case 1: {
                return new ViewModelFactory(this.fragment.requireContext(), 1);
            }
            case 2: {
                return new AnalyticsTracker(this.fragment.requireContext());
            }
            default: {
                return new PermissionHelper(this.fragment.requireContext());
            }
        }

    }

}
