package app.settings;

import bindings.SwitchBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Copies a Boolean from the view model into a switch. Kind 0 targets the first switch, 1 the
 * second, and any other value the third.
 */
public final class SwitchStateObserver implements Function1 {
    public final int kind;
    public final SwitchFragment fragment;

    public SwitchStateObserver(SwitchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * value must be a non-null Boolean. The fragment binding must still be set, or checkNotNull
     * throws once onDestroyView has cleared it. setChecked fires any attached change listener only when the
     * state actually changes.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                boolean checked = ((Boolean) value).booleanValue();
                SwitchBinding switchBinding = this.fragment.binding;
                Intrinsics.checkNotNull(switchBinding);
                switchBinding.firstSwitch.setChecked(checked);
                return Unit.INSTANCE;
            case 1:
                boolean checked2 = ((Boolean) value).booleanValue();
                SwitchBinding switchBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(switchBinding2);
                switchBinding2.secondSwitch.setChecked(checked2);
                return Unit.INSTANCE;
            default:
                boolean checked3 = ((Boolean) value).booleanValue();
                SwitchBinding switchBinding3 = this.fragment.binding;
                Intrinsics.checkNotNull(switchBinding3);
                switchBinding3.thirdSwitch.setChecked(checked3);
                return Unit.INSTANCE;
        }
    }
}
