package app.settings;

import android.content.DialogInterface;
import android.widget.ScrollView;

import com.google.android.gms.internal.ads.Wi;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The type of param depends on action: a SettingsFragment for 0, a Ref.IntRef for any other value.
 * A mismatch throws ClassCastException.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public final Object param;

    public ChoiceClickListener(Object param, int action) {
        this.action = action;
        this.param = param;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                ((SettingsFragment) this.param)
                        .settingsViewModelFactory
                        .getValue();
                q3.a_2 instance = q3.a_2.a();
                g0_2 cr;
                cr = instance.a;

                l0_2 delete = new l0_2(cr);
                cr.f(delete);
                Wi binding = ((SettingsFragment) this.param).binding;
                Intrinsics.b(binding);
                ScrollView root = (ScrollView) binding.a;
                Snackbar.f(root, R.string.dummy_string, -1).h();
                break;
            }
            // Only records the tapped row position. The theme dialog's OK listener reads it later.
            default: {
                ((Ref.IntRef) param).element = which;
                break;
            }
        }
    }
}
