/*
 * Builds the settings screen and connects it to two view models, a logger and two result
 * launchers. The constructor only creates lazy holders and registers the launchers, so no view
 * model exists until onViewCreated calls getValue. Android then sets the order: onCreate makes the
 * logger, onCreateView binds the layout, fills the version row, picks the header and attaches row
 * listeners, onViewCreated observes the theme and gives the ringtone applier a host, and onResume
 * logs a view. The binding field is the state every view step shares, and it is valid only between
 * onCreateView and onDestroyView.
 */
package app.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.appbar.MaterialToolbar;

import solsario.feature_settings.SettingsComponentView;
import solsario.feature_settings.SettingsTitleView;

import analytics.EventLogger;
import functions.FunctionWrapper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.util.SynchronizedLazy;
import kotlin.NoWhenBranchMatchedException;
import app.ringtone.DefaultRingtoneApplier;
import app.ads.ObserverWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.theme.ThemeViewModel;
import app.animal.state.UiStateObserver;
import app.animal.state.LazyViewModelSupplier;
import androidx.viewbinding.ViewBindings;
import callbacks.SettingsHost;

/**
 * Settings screen. It binds the layout, shows the installed version name on one row, picks the
 * header from getToolbarType, and routes every row click to a SettingsMenuClickListener case.
 */
public class SettingsFragment extends Fragment {
    /**
     * Set in onCreateView and set back to null in onDestroyView. Every read below checks it again,
     * so a listener or observer that fires after onDestroyView fails with an exception.
     */
    public SettingsBinding binding;
    /**
     * Created in onCreate, not in the constructor. onResume throws if it runs before onCreate has
     * set this field.
     */
    public EventLogger firebaseAnalyticsHelper;
    /**
     * Resolved on the first getValue call. It is built from the view model class, a store and
     * extras supplier that share one lazy owner, and the ServiceProvider case 0 factory.
     */
    public final ViewModelLazy ringtoneApplier;
    /**
     * Built the same way as ringtoneApplier, but with ServiceProvider case 1 and its own
     * owner.
     */
    public final ViewModelLazy themeViewModel;
    /**
     * Wraps ServiceProvider case 2. The initializer runs on first access, not at construction.
     */
    public final SynchronizedLazy analyticsTracker;
    /**
     * Wraps ServiceProvider case 3, with the same first-access rule as analyticsTracker.
     */
    public final SynchronizedLazy permissionHelper;
    /**
     * Created as a field during construction. Its result is handled by PermissionResultCallback case
     * 0.
     */
    public final ActivityResultLauncher writeSettingsLauncher;
    /**
     * Uses the RequestMultiplePermissions contract. Its input is an array of permission names, and
     * its result maps each name to whether it was granted.
     */
    public final ActivityResultLauncher permissionsLauncher;

    /**
     * Everything here runs at construction. Registering launchers now meets the AndroidX rule that
     * registerForActivityResult runs before the fragment is past the created state; a later call,
     * such as one from onViewCreated, throws IllegalStateException.
     */
    public SettingsFragment() {
        // ServiceProvider case 0 is passed below as the factory producer, so it decides how
        // DefaultRingtoneApplier is built the first time ringtoneApplier is read.
        ServiceProvider ringtoneFactory = new ServiceProvider(this, 0);
        // HostProvider case 0 yields the owner. Wrapping it in a lazy delays asking for that owner
        // until a store or extras supplier first needs it, which is after construction.
        HostProvider ringtoneOwner = new HostProvider(this, 0);
        // NONE skips locking, so each owner lazy must first be read from a single thread. The
        // reads in this class happen in lifecycle callbacks on the main thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // LazyKt.lazy calls the wrapped provider at most once and returns the cached owner on
        // every later read.
        Lazy ringtoneOwnerLazy = LazyKt.lazy(mode, new FunctionWrapper(ringtoneOwner, 19));
        // ViewModelLazy uses this class to pick the instance from the store, so later reads
        // against the same store return the same DefaultRingtoneApplier.
        KClass ringtoneClass = Reflection.getOrCreateKotlinClass(DefaultRingtoneApplier.class);
        // The store and extras suppliers share ringtoneOwnerLazy, so both resolve against the
        // same owner instance.
        LazyViewModelSupplier ringtoneStore = new LazyViewModelSupplier(ringtoneOwnerLazy, 18);
        LazyViewModelSupplier ringtoneExtras = new LazyViewModelSupplier(ringtoneOwnerLazy, 19);
        // The arguments are positional: class, store producer, factory producer, extras producer.
        // Swapping the two supplier arguments would put the extras supplier in the store slot.
        // Nothing is created until getValue.
        ringtoneApplier = new ViewModelLazy(ringtoneClass, ringtoneStore, ringtoneFactory, ringtoneExtras);
        ServiceProvider themeFactory = new ServiceProvider(this, 1);
        // HostProvider case 1 is separate from case 0, so the theme view model can come from a
        // different owner and store than the ringtone applier.
        HostProvider themeOwner = new HostProvider(this, 1);
        Lazy themeOwnerLazy = LazyKt.lazy(mode, new FunctionWrapper(themeOwner, 20));
        KClass themeClass = Reflection.getOrCreateKotlinClass(ThemeViewModel.class);
        // The theme suppliers share themeOwnerLazy and are kept apart from the ringtone owner.
        LazyViewModelSupplier themeStore = new LazyViewModelSupplier(themeOwnerLazy, 20);
        LazyViewModelSupplier themeExtras = new LazyViewModelSupplier(themeOwnerLazy, 21);
        // First resolved in onViewCreated, where themeState is read.
        themeViewModel = new ViewModelLazy(themeClass, themeStore, themeFactory, themeExtras);
        ServiceProvider analyticsInitializer = new ServiceProvider(this, 2);
        analyticsTracker = new SynchronizedLazy(analyticsInitializer);
        ServiceProvider permissionInitializer = new ServiceProvider(this, 3);
        permissionHelper = new SynchronizedLazy(permissionInitializer);
        // Both launchers are created here, during construction. Results go to
        // PermissionResultCallback case 0 for the first launcher and case 1 for the second.
        writeSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 0));
        // The StartActivityForResult launcher above takes an Intent. This one takes a String array
        // of permission names.
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 1));
    }

    /**
     * Runs super.onDestroyView and drops the binding. After this, any binding read in this class fails its
     * checkNotNull.
     */
    @Override
    public final void onDestroyView() {
        // Skipping the super call makes the fragment manager throw SuperNotCalledException. The
        // fragment outlives its view, so dropping the binding lets the old view hierarchy be
        // released, and a later onCreateView builds a fresh binding.
        super.onDestroyView();
        binding = null;
    }

    /**
     * Logs one screen view each time it runs. It requires onCreate to have created the logger first.
     */
    @Override
    public final void onResume() {
        // A super call is required; without it the fragment manager throws
        // SuperNotCalledException.
        super.onResume();
        EventLogger helper = this.firebaseAnalyticsHelper;
        if (helper == null) {
            // The Kotlin helper throws UninitializedPropertyAccessException, and its message names
            // firebaseAnalyticsHelper.
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            // Ends the branch, so logScreen is never called with a null helper.
            throw null;
        }
        // Runs on every resume, so coming back to this screen from another one logs another view
        // with the same two fixed labels.
        helper.logScreen("SettingsFragment", "settings");
    }

    /**
     * Calling getValue here forces both view models to resolve. The ringtone applier's host is
     * replaced on every call, so only the latest SettingsHost is kept.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws NullPointerException naming view if null is passed.
        Intrinsics.checkNotNullParameter(view, "view");
        // The first getValue builds ThemeViewModel through ServiceProvider case 1 and caches it.
        // themeState is the live data whose values feed the observer below.
        MutableLiveData theme = ((ThemeViewModel) themeViewModel.getValue()).themeState;
        // The view lifecycle owner stops delivery once this view is destroyed, so a recreated view
        // registers a fresh observer instead of adding to one bound to a dead view.
        LifecycleOwner owner = getViewLifecycleOwner();
        // UiStateObserver case 3 handles each theme value. ObserverWrapper kind 2 adapts it to the
        // Observer that LiveData.observe takes.
        UiStateObserver callback = new UiStateObserver(this, 3);
        // LiveData delivers only while the owner is at least started, and then it sends the latest
        // value. The current theme therefore arrives after this view starts, not inside this call.
        theme.observe(owner, new ObserverWrapper(2, callback));
        ((DefaultRingtoneApplier) ringtoneApplier.getValue()).host = new SettingsHost(this);
    }

    /**
     * onCreateView reads this by ordinal: 0 shows only the toolbar, 1 shows only the title, 2 hides both, and
     * any other value throws. Reordering the ToolbarType constants changes which header appears.
     */
    public ToolbarType getToolbarType() {
        // The method is public and not final in a non-final class, so a subclass can override it
        // to change the header that onCreateView picks.
        return ToolbarType.TOOLBAR;
    }

    /**
     * Creates the logger that onResume requires. onResume throws if it runs before this method.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The super call comes first, as the fragment manager requires, or it throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Each fragment instance, including one recreated by the system, gets its own logger here.
        firebaseAnalyticsHelper = new EventLogger();
    }

    // Binds the settings layout; a missing required view ends in an exception naming its id.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument false returns the inflated root itself. container is used only for layout
        // parameters, and the caller attaches the view.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(2131492930, container, false);
        // viewId always holds the id currently being looked up. When a lookup returns null, the message
        // at the end names the first missing view.
        int viewId = 2131296563;
        // findChildViewById searches the inflated root's descendants and returns null instead of
        // throwing when the id is absent. The null checks below rely on that.
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131296563);
        // Each lookup runs only after the one before it succeeded, so the lookups follow a fixed
        // order and stop at the first missing view.
        if (titleView != null) {
            viewId = 2131296564;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflated, 2131296564);
            if (toolbar != null) {
                viewId = 2131296827;
                SettingsComponentView reviewAppItem = (SettingsComponentView) ViewBindings.findChildViewById(inflated, 2131296827);
                if (reviewAppItem != null) {
                    viewId = 2131296828;
                    View dividerView = ViewBindings.findChildViewById(inflated, 2131296828);
                    if (dividerView != null) {
                        viewId = 2131296829;
                        SettingsComponentView privacyConsentItem = (SettingsComponentView) ViewBindings.findChildViewById(inflated, 2131296829);
                        if (privacyConsentItem != null) {
                            viewId = 2131296830;
                            SettingsComponentView deleteDataItem = (SettingsComponentView) ViewBindings.findChildViewById(inflated, 2131296830);
                            if (deleteDataItem != null) {
                                viewId = 2131296831;
                                SettingsComponentView sendFeedbackItem = (SettingsComponentView) ViewBindings.findChildViewById(inflated, 2131296831);
                                if (sendFeedbackItem != null) {
                                    viewId = 2131296832;
                                    // This Guideline is only checked for presence and is not
                                    // passed to the binding, yet a layout without it still fails
                                    // here.
                                    if ((Guideline) ViewBindings.findChildViewById(inflated, 2131296832) != null) {
                                        viewId = 2131296833;
                                        SettingsComponentView licensesItem = (SettingsComponentView) ViewBindings.findChildViewById(inflated, 2131296833);
                                        if (licensesItem != null) {
                                            viewId = 2131296834;
                                            // Title rows are likewise only checked and never
                                            // stored.
                                            if ((SettingsTitleView) ViewBindings.findChildViewById(inflated, 2131296834) != null) {
                                                viewId = 2131296835;
                                                SettingsComponentView privacyPolicyItem = (SettingsComponentView) ViewBindings.findChildViewById(inflated, 2131296835);
                                                if (privacyPolicyItem != null) {
                                                    viewId = 2131296836;
                                                    if ((SettingsTitleView) ViewBindings.findChildViewById(inflated, 2131296836) != null) {
                                                        viewId = 2131296837;
                                                        SettingsComponentView revertRingtoneItem = (SettingsComponentView) ViewBindings.findChildViewById(inflated, 2131296837);
                                                        if (revertRingtoneItem != null) {
                                                            viewId = 2131296838;
                                                            if ((Guideline) ViewBindings.findChildViewById(inflated, 2131296838) != null) {
                                                                viewId = 2131296839;
                                                                if ((SettingsTitleView) ViewBindings.findChildViewById(inflated, 2131296839) != null) {
                                                                    viewId = 2131296840;
                                                                    SettingsComponentView shareAppItem = (SettingsComponentView) ViewBindings.findChildViewById(inflated, 2131296840);
                                                                    if (shareAppItem != null) {
                                                                        viewId = 2131296841;
                                                                        SettingsComponentView mediaLicensesItem = (SettingsComponentView) ViewBindings.findChildViewById(inflated, 2131296841);
                                                                        if (mediaLicensesItem != null) {
                                                                            viewId = 2131296842;
                                                                            if ((SettingsTitleView) ViewBindings.findChildViewById(inflated, 2131296842) != null) {
                                                                                viewId = 2131296843;
                                                                                SettingsComponentView themeItem = (SettingsComponentView) ViewBindings.findChildViewById(inflated, 2131296843);
                                                                                if (themeItem != null) {
                                                                                    viewId = 2131296844;
                                                                                    // Last required view. Only when every lookup above
                                                                                    // succeeded does the code below build the binding
                                                                                    // and return.
                                                                                    SettingsComponentView versionItem = (SettingsComponentView) ViewBindings.findChildViewById(inflated, 2131296844);
                                                                                    if (versionItem != null) {
                                                                                        ScrollView rootView;
                                                                                        // The root is cast to ScrollView, so a layout with
                                                                                        // another root type fails with ClassCastException.
                                                                                        // SettingsBinding takes its views by position, so
                                                                                        // this argument order must match its constructor.
                                                                                        this.binding = new SettingsBinding(rootView = (ScrollView) inflated,
                                                                                                titleView, toolbar, reviewAppItem, dividerView, privacyConsentItem,
                                                                                                deleteDataItem, sendFeedbackItem, licensesItem, privacyPolicyItem, revertRingtoneItem,
                                                                                                shareAppItem, mediaLicensesItem, themeItem, versionItem);
                                                                                        // Cannot fail, because inflated came from a
                                                                                        // successful inflate.
                                                                                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                                        SettingsBinding currentBinding = this.binding;
                                                                                        // this.binding was set on the line before, so this
                                                                                        // check and the later checks on the same field pass
                                                                                        // while onCreateView runs.
                                                                                        Intrinsics.checkNotNull(currentBinding);
                                                                                        // requireContext throws IllegalStateException when
                                                                                        // the fragment is not attached. onCreateView only
                                                                                        // runs while it is attached, so this returns the
                                                                                        // host context.
                                                                                        Context context = requireContext();
                                                                                        // The lookup targets this app's own package, so
                                                                                        // NameNotFoundException is not expected, but it is a
                                                                                        // checked exception and must still be caught.
                                                                                        PackageManager packageManager = context.getPackageManager();
                                                                                        // Starts empty so the subtitle still gets a value
                                                                                        // when the lookup below throws.
                                                                                        String versionName = "";
                                                                                        try {
                                                                                            // From API 33 the PackageInfoFlags overload is used,
                                                                                            // because the int-flags form is deprecated there.
                                                                                            // Both forms ask for this package with no extra
                                                                                            // flags, which is enough for versionName.
                                                                                            versionName = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                                                                                    ? packageManager.getPackageInfo(context.getPackageName(),
                                                                                                    PackageManager.PackageInfoFlags.of(0))
                                                                                                    : packageManager.getPackageInfo(context.getPackageName(),
                                                                                                    0)).versionName;
                                                                                        } catch (PackageManager.NameNotFoundException ignored) {
                                                                                            // the version subtitle stays empty
                                                                                        }
                                                                                        // settingsVersion also gets a click listener below.
                                                                                        // The subtitle is set before any listener exists.
                                                                                        currentBinding.settingsVersion.setSubTitle(versionName);
                                                                                        // Ordinal 0
                                                                                        // gives toolbar visible and title gone, 1 gives the
                                                                                        // reverse, and 2 hides both.
                                                                                        int ordinal = getToolbarType().ordinal();
                                                                                        // Worked trace: ordinal 0 fails the outer test and
                                                                                        // takes the outer else. Ordinal 1 fails the middle
                                                                                        // test and takes the inner else. Ordinal 2 passes
                                                                                        // both tests, skips the throw and hides both views.
                                                                                        // Ordinal 3 reaches the throw.
                                                                                        if (ordinal != 0) {
                                                                                            if (ordinal != 1) {
                                                                                                if (ordinal != 2) {
                                                                                                    throw new NoWhenBranchMatchedException();
                                                                                                }
                                                                                                // Each branch reads this.binding again before every
                                                                                                // use instead of reusing currentBinding. Nothing
                                                                                                // between those reads changes the field.
                                                                                                SettingsBinding toolbarBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(toolbarBinding);
                                                                                                toolbarBinding.settingsToolbar.setVisibility(View.GONE);
                                                                                                SettingsBinding titleBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(titleBinding);
                                                                                                titleBinding.settingsScreenTitle.setVisibility(View.GONE);
                                                                                            } else {
                                                                                                SettingsBinding toolbarBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(toolbarBinding);
                                                                                                toolbarBinding.settingsToolbar.setVisibility(View.GONE);
                                                                                                SettingsBinding titleBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(titleBinding);
                                                                                                titleBinding.settingsScreenTitle.setVisibility(View.VISIBLE);
                                                                                            }
                                                                                        } else {
                                                                                            SettingsBinding toolbarBinding = this.binding;
                                                                                            Intrinsics.checkNotNull(toolbarBinding);
                                                                                            toolbarBinding.settingsToolbar.setVisibility(View.VISIBLE);
                                                                                            SettingsBinding titleBinding = this.binding;
                                                                                            Intrinsics.checkNotNull(titleBinding);
                                                                                            titleBinding.settingsScreenTitle.setVisibility(View.GONE);
                                                                                        }
                                                                                        // Listener case numbers do not follow field order:
                                                                                        // settingsRevertRingtone gets 9, settingsTheme 0,
                                                                                        // settingsReviewApp 1, and so on. settingsVersion
                                                                                        // receives both the version subtitle and case 10,
                                                                                        // and the toolbar navigation icon gets case 11.
                                                                                        // Changing a number reroutes that row's click.
                                                                                        SettingsBinding binding1 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding1);
                                                                                        // Each row gets its own listener instance holding
                                                                                        // this fragment, and the case number alone selects
                                                                                        // what SettingsMenuClickListener does for that row.
                                                                                        SettingsMenuClickListener listener1 = new SettingsMenuClickListener(this, 9);
                                                                                        binding1.settingsRevertRingtone
                                                                                                .setOnClickListener(listener1);
                                                                                        SettingsBinding binding2 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding2);
                                                                                        SettingsMenuClickListener listener2 = new SettingsMenuClickListener(this, 0);
                                                                                        binding2.settingsTheme
                                                                                                .setOnClickListener(listener2);
                                                                                        SettingsBinding binding3 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding3);
                                                                                        SettingsMenuClickListener listener3 = new SettingsMenuClickListener(this, 1);
                                                                                        binding3.settingsReviewApp
                                                                                                .setOnClickListener(listener3);
                                                                                        SettingsBinding binding4 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding4);
                                                                                        SettingsMenuClickListener listener4 = new SettingsMenuClickListener(this, 2);
                                                                                        binding4.settingsShareApp
                                                                                                .setOnClickListener(listener4);
                                                                                        SettingsBinding binding5 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding5);
                                                                                        SettingsMenuClickListener listener5 = new SettingsMenuClickListener(this, 3);
                                                                                        binding5.settingsPrivacyPolicy
                                                                                                .setOnClickListener(listener5);
                                                                                        SettingsBinding binding6 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding6);
                                                                                        SettingsMenuClickListener listener6 = new SettingsMenuClickListener(this, 4);
                                                                                        binding6.settingsPrivacyConsent
                                                                                                .setOnClickListener(listener6);
                                                                                        SettingsBinding binding7 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding7);
                                                                                        SettingsMenuClickListener listener7 = new SettingsMenuClickListener(this, 5);
                                                                                        binding7.settingsDeleteData
                                                                                                .setOnClickListener(listener7);
                                                                                        SettingsBinding binding8 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding8);
                                                                                        SettingsMenuClickListener listener8 = new SettingsMenuClickListener(this, 6);
                                                                                        binding8.settingsLicenses
                                                                                                .setOnClickListener(listener8);
                                                                                        SettingsBinding binding9 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding9);
                                                                                        SettingsMenuClickListener listener9 = new SettingsMenuClickListener(this, 7);
                                                                                        binding9.settingsMediaLicenses
                                                                                                .setOnClickListener(listener9);
                                                                                        SettingsBinding binding10 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding10);
                                                                                        SettingsMenuClickListener listener10 = new SettingsMenuClickListener(this, 8);
                                                                                        binding10.settingsSendFeedback
                                                                                                .setOnClickListener(listener10);
                                                                                        SettingsBinding binding11 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding11);
                                                                                        // Any tap on the version row runs case 10, even
                                                                                        // though the row also shows the version subtitle.
                                                                                        SettingsMenuClickListener listener11 = new SettingsMenuClickListener(this, 10);
                                                                                        binding11.settingsVersion
                                                                                                .setOnClickListener(listener11);
                                                                                        SettingsBinding binding12 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding12);
                                                                                        // Attached to the navigation icon only, not to the
                                                                                        // whole toolbar. When getToolbarType yields ordinal
                                                                                        // 1 or 2 the toolbar is GONE, so a tap cannot reach
                                                                                        // this listener.
                                                                                        SettingsMenuClickListener listener12 = new SettingsMenuClickListener(this, 11);
                                                                                        binding12.settingsToolbar
                                                                                                .setNavigationOnClickListener(listener12);
                                                                                        // Returns the same ScrollView that the binding holds
                                                                                        // as its root.
                                                                                        return rootView;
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id held in viewId into a
        // readable resource name for the message.
        String name = inflated.getResources().getResourceName(viewId);
        // An unchecked exception lets onCreateView fail without adding a throws clause to its
        // signature.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
