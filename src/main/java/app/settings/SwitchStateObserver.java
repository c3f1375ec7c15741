package app.settings;

import bindings.SwitchBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Copies a Boolean from the view model into a switch. Kind 0 targets the first switch, 1 the
 * second, and any other value the third.
 */
public final class SwitchStateObserver implements Function1 {
    public final int kind;
    public final SwitchFragment fragment;

    public SwitchStateObserver(SwitchFragment switchFragment, int i) {
        this.kind = i;
        this.fragment = switchFragment;
    }

    /**
     * obj must be a non-null Boolean. The fragment binding must still be set, or checkNotNull
     * throws once A has cleared it. setChecked fires any attached change listener only when the
     * state actually changes.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                SwitchBinding switchBinding = this.fragment.binding;
                Intrinsics.checkNotNull(switchBinding);
                ((MaterialSwitch) switchBinding.firstSwitch).setChecked(zBooleanValue);
                return Unit.INSTANCE;
            case 1:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                SwitchBinding switchBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(switchBinding2);
                ((MaterialSwitch) switchBinding2.secondSwitch).setChecked(zBooleanValue2);
                return Unit.INSTANCE;
            default:
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                SwitchBinding switchBinding3 = this.fragment.binding;
                Intrinsics.checkNotNull(switchBinding3);
                ((MaterialSwitch) switchBinding3.thirdSwitch).setChecked(zBooleanValue3);
                return Unit.INSTANCE;
        }
    }
}
