/*
 * Groups the privacy consent sheet's root layout with its three switches so the sheet can read and
 * set them as one object. It only stores what the constructor receives and looks nothing up.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

/** View binding of the privacy consent sheet: its root and the three switches. */
public final class SwitchBinding {
    public final ConstraintLayout root;
    public final MaterialSwitch firstSwitch;
    public final MaterialSwitch secondSwitch;
    public final MaterialSwitch thirdSwitch;

    public SwitchBinding(ConstraintLayout root, MaterialSwitch firstSwitch, MaterialSwitch secondSwitch, MaterialSwitch thirdSwitch) {
        this.root = root;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
    }
}
