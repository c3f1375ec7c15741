/*
 * Shows three privacy switches in a bottom sheet and keeps them in step with SwitchViewModel. The
 * constructor only prepares a lazy view model. onCreateView binds the layout and registers one
 * SwitchStateObserver per setting, and onViewCreated then attaches SwitchCheckListener cases 0, 1
 * and 2 to write user changes back. Observers and listeners share the binding, which is valid only
 * between onCreateView and onDestroyView.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

import bindings.SwitchBinding;
import app.ads.ObserverWrapper;
import functions.FunctionWrapper;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import owners.OwnerProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.animal.state.LazyViewModelSupplier;
import androidx.viewbinding.ViewBindings;

/**
 * Bottom sheet with three switches. Values flow from SwitchViewModel to the switches through
 * observers registered in onCreateView. They flow back through the listeners attached in
 * onViewCreated.
 */
public final class SwitchFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and set back to null in onDestroyView. SwitchStateObserver reads it and
     * fails if it is already null.
     */
    public SwitchBinding binding;
    /**
     * getSwitchViewModel resolves this on first read and returns the cached instance afterwards.
     * The observers here and SwitchCheckListener both work with that one instance.
     */
    public final ViewModelLazy viewModel;

    public SwitchFragment() {
        // OwnerProvider case 2 is passed third to ViewModelLazy, which makes it the factory
        // producer.
        OwnerProvider factoryProducer = new OwnerProvider(this, 2);
        FunctionWrapper ownerProducer = new FunctionWrapper(this, 21);
        // The owner producer is wrapped again in a NONE-mode lazy, so without locking it runs at
        // most once, on first view model access.
        Lazy delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FunctionWrapper(ownerProducer, 22));
        KClass modelClass = Reflection.getOrCreateKotlinClass(SwitchViewModel.class);
        // Both suppliers read the same owner lazy, so the store and the creation extras come from
        // one owner.
        LazyViewModelSupplier storeProducer = new LazyViewModelSupplier(delegate, 22);
        LazyViewModelSupplier extrasProducer = new LazyViewModelSupplier(delegate, 23);
        // No view model exists yet; the first getValue creates it.
        this.viewModel = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Returns the instance ViewModelLazy built for SwitchViewModel. Every call after the first
     * returns the same object while the store holds it.
     */
    public final SwitchViewModel getSwitchViewModel() {
        return (SwitchViewModel) this.viewModel.getValue();
    }

    /**
     * Runs super.onDestroyView first, then drops the binding. Observer callbacks arriving after this point
     * throw on checkNotNull.
     */
    @Override
    public final void onDestroyView() {
        // Skipping the super call makes the fragment manager throw SuperNotCalledException.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, inflate returns the layout root itself, and this method hands
        // that root back.
        View inflated = inflater.inflate(2131492960, parent, false);
        // viewId holds the id being looked up, so a null lookup reports the first missing view by name.
        int viewId = 2131296651;
        // The drag handle, texts, dividers and guidelines are only checked and not kept. A layout
        // without any one of them fails just as a missing switch does.
        if (((BottomSheetDragHandleView) ViewBindings.findChildViewById(inflated, 2131296651)) != null) {
            viewId = 2131296662;
            if (((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131296662)) != null) {
                viewId = 2131296663;
                if (((MaterialDivider) ViewBindings.findChildViewById(inflated, 2131296663)) != null) {
                    viewId = 2131296664;
                    // This first switch is paired with the analytics setting through observer case
                    // 0 and listener case 0.
                    final MaterialSwitch firstSwitch = (MaterialSwitch) ViewBindings.findChildViewById(inflated, 2131296664);
                    if (firstSwitch != null) {
                        viewId = 2131296665;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131296665)) != null) {
                            viewId = 2131296666;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131296666)) != null) {
                                viewId = 2131296667;
                                if (((MaterialDivider) ViewBindings.findChildViewById(inflated, 2131296667)) != null) {
                                    viewId = 2131296668;
                                    // This second switch is paired with crash reports through
                                    // observer case 1 and listener case 1.
                                    final MaterialSwitch secondSwitch = (MaterialSwitch) ViewBindings.findChildViewById(inflated, 2131296668);
                                    if (secondSwitch != null) {
                                        viewId = 2131296669;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131296669)) != null) {
                                            viewId = 2131296670;
                                            if (((Guideline) ViewBindings.findChildViewById(inflated, 2131296670)) != null) {
                                                viewId = 2131296671;
                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131296671)) != null) {
                                                    viewId = 2131296672;
                                                    if (((MaterialDivider) ViewBindings.findChildViewById(inflated, 2131296672)) != null) {
                                                        viewId = 2131296673;
                                                        // This third switch is paired with personalized ads
                                                        // through observer case 2 and listener case 2.
                                                        final MaterialSwitch thirdSwitch = (MaterialSwitch) ViewBindings.findChildViewById(inflated, 2131296673);
                                                        if (thirdSwitch != null) {
                                                            viewId = 2131296674;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131296674)) != null) {
                                                                viewId = 2131296675;
                                                                if (((Guideline) ViewBindings.findChildViewById(inflated, 2131296675)) != null) {
                                                                    viewId = 2131296676;
                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131296676)) != null) {
                                                                        // The root must be a ConstraintLayout or the cast
                                                                        // throws ClassCastException. Only the root and the
                                                                        // three switches are stored.
                                                                        this.binding = new SwitchBinding((ConstraintLayout) inflated, firstSwitch, secondSwitch, thirdSwitch);
                                                                        // Observers are registered here, but the check
                                                                        // listeners are attached only in onViewCreated. A value applied
                                                                        // to a switch before onViewCreated runs therefore reaches no
                                                                        // SwitchCheckListener.
                                                                        MutableLiveData analyticsSetting = getSwitchViewModel().analyticsSetting;
                                                                        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                                                        SwitchStateObserver firstObserver = new SwitchStateObserver(this, 0);
                                                                        ObserverWrapper firstWrapper = new ObserverWrapper(10, firstObserver);
                                                                        // Nothing is delivered yet. LiveData waits until the
                                                                        // view lifecycle is started, which comes after
                                                                        // onViewCreated, and then sends the Boolean the view
                                                                        // model loaded.
                                                                        analyticsSetting.observe(lifecycleOwner, firstWrapper);
                                                                        MutableLiveData crashReportsSetting = getSwitchViewModel().crashReportsSetting;
                                                                        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
                                                                        SwitchStateObserver secondObserver = new SwitchStateObserver(this, 1);
                                                                        ObserverWrapper secondWrapper = new ObserverWrapper(10, secondObserver);
                                                                        crashReportsSetting.observe(lifecycleOwner2, secondWrapper);
                                                                        // Observer case 2 reaches SwitchStateObserver's
                                                                        // default branch, which sets the third switch.
                                                                        MutableLiveData personalizedAdsSetting = getSwitchViewModel().personalizedAdsSetting;
                                                                        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
                                                                        SwitchStateObserver thirdObserver = new SwitchStateObserver(this, 2);
                                                                        ObserverWrapper thirdWrapper = new ObserverWrapper(10, thirdObserver);
                                                                        personalizedAdsSetting.observe(lifecycleOwner3, thirdWrapper);
                                                                        SwitchBinding switchBinding = this.binding;
                                                                        Intrinsics.checkNotNull(switchBinding);
                                                                        ConstraintLayout root = switchBinding.root;
                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                        // The check passes because binding was set above and
                                                                        // nothing clears it before this return.
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The exception names the resource of the id in
        // viewId.
        String name = inflated.getResources().getResourceName(viewId);
        // An unchecked exception keeps onCreateView free of a throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Requires onCreateView to have set the binding. Once these listeners exist, each observer setChecked
     * that changes a switch re-enters SwitchCheckListener and writes the same value back to
     * preferences.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws NullPointerException naming view if null is passed.
        Intrinsics.checkNotNullParameter(view, "view");
        SwitchBinding switchBinding = this.binding;
        // Passes because onCreateView returns a view only after it has set binding.
        Intrinsics.checkNotNull(switchBinding);
        // Case 0 writes the analytics setting to live data and preferences and sets analytics
        // collection.
        SwitchCheckListener switchCheckListener = new SwitchCheckListener(this, 0);
        switchBinding.firstSwitch.setOnCheckedChangeListener(switchCheckListener);
        SwitchBinding switchBinding2 = this.binding;
        Intrinsics.checkNotNull(switchBinding2);
        // Case 1 writes crash reports to live data and preferences and also toggles crash
        // collection.
        SwitchCheckListener switchCheckListener2 = new SwitchCheckListener(this, 1);
        switchBinding2.secondSwitch.setOnCheckedChangeListener(switchCheckListener2);
        SwitchBinding switchBinding3 = this.binding;
        Intrinsics.checkNotNull(switchBinding3);
        // Case 2 writes personalized ads to live data and preferences only.
        SwitchCheckListener switchCheckListener3 = new SwitchCheckListener(this, 2);
        // setOnCheckedChangeListener replaces any listener set earlier on this switch, so each
        // switch ends with a single listener.
        switchBinding3.thirdSwitch.setOnCheckedChangeListener(switchCheckListener3);
    }
}
