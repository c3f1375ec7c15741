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
import app.ringtone2.DefaultRingtoneApplier;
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
 * header from getToolbarType, and routes every row click to a SettingsClickListener case.
 */
public class SettingsFragment extends Fragment {
    /**
     * Set in y and set back to null in A. Every read below checks it again, so a listener or
     * observer that fires after A fails with an exception.
     */
    public SettingsBinding binding;
    /**
     * Created in x, not in the constructor. F throws if it runs before x has set this field.
     */
    public EventLogger firebaseAnalyticsHelper;
    /**
     * Resolved on the first getValue call. It is built from the view model class, a store and
     * extras supplier that share one lazy owner, and the SettingsProvider case 0 factory.
     */
    public final ViewModelLazy settingsViewModel;
    /**
     * Built the same way as navigationViewModel, but with SettingsProvider case 1 and its own
     * owner.
     */
    public final ViewModelLazy themeViewModel;
    /**
     * Wraps SettingsProvider case 2. The initializer runs on first access, not at construction.
     */
    public final SynchronizedLazy firstDependency;
    /**
     * Wraps SettingsProvider case 3, with the same first-access rule as firstDependency.
     */
    public final SynchronizedLazy secondDependency;
    /**
     * Created as a field during construction. Its result is handled by SettingsResultCallback case
     * 0.
     */
    public final ActivityResultLauncher writeSettingsLauncher;
    public final ActivityResultLauncher permissionsLauncher;

    /**
     * The integer second arguments select a case inside each helper class. Changing one switches
     * which provider, owner or supplier runs, even though the types still match.
     */
    public SettingsFragment() {
        SettingsProvider navigationFactory = new SettingsProvider(this, 0);
        SettingsOwnerProvider navigationOwner = new SettingsOwnerProvider(this, 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        LazyHolder navigationOwnerLazy = FavoriteStore.lazy(mode, new FunctionWrapper(navigationOwner, 19));
        KClass navigationClass = Reflection.getOrCreateKotlinClass(NavigationViewModel.class);
        // The store and extras suppliers share navigationOwnerLazy, so both resolve against the
        // same owner instance.
        LazyViewModelSupplier navigationStore = new LazyViewModelSupplier(navigationOwnerLazy, 18);
        LazyViewModelSupplier navigationExtras = new LazyViewModelSupplier(navigationOwnerLazy, 19);
        navigationViewModel = new CategoryItemBinding(navigationClass, navigationStore, navigationFactory, navigationExtras);
        SettingsProvider themeFactory = new SettingsProvider(this, 1);
        SettingsOwnerProvider themeOwner = new SettingsOwnerProvider(this, 1);
        LazyHolder themeOwnerLazy = FavoriteStore.lazy(mode, new FunctionWrapper(themeOwner, 20));
        KClass themeClass = Reflection.getOrCreateKotlinClass(ThemeViewModel.class);
        // The theme suppliers share themeOwnerLazy and are kept apart from the navigation owner.
        LazyViewModelSupplier themeStore = new LazyViewModelSupplier(themeOwnerLazy, 20);
        LazyViewModelSupplier themeExtras = new LazyViewModelSupplier(themeOwnerLazy, 21);
        themeViewModel = new CategoryItemBinding(themeClass, themeStore, themeFactory, themeExtras);
        SettingsProvider firstInitializer = new SettingsProvider(this, 2);
        firstDependency = new SynchronizedLazy(firstInitializer);
        SettingsProvider secondInitializer = new SettingsProvider(this, 3);
        secondDependency = new SynchronizedLazy(secondInitializer);
        // Both launchers are created here, during construction. Results go to
        // SettingsResultCallback case 0 for the first launcher and case 1 for the second.
        firstLauncher = M(new I_2(3), new SettingsResultCallback(this, 0));
        secondLauncher = M(new I_2(1), new SettingsResultCallback(this, 1));
    }

    /**
     * Sets a0 and drops the binding. After this, any binding read in this class fails its
     * checkNotNull.
     */
    @Override
    public final void A() {
        a0 = true;
        binding = null;
    }

    /**
     * Logs one screen view each time it runs. It requires x to have created the logger first.
     */
    @Override
    public final void F() {
        a0 = true;
        EventLogger helper = this.firebaseAnalyticsHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            // Ends the branch, so logScreenView is never called with a null helper.
            throw null;
        }
        helper.logScreenView("SettingsFragment", "settings");
    }

    /**
     * Calling getValue here forces both view models to resolve. The navigation model's callback is
     * replaced on every call, so only the latest CallbackHolder is kept.
     */
    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        D_2 theme = ((ThemeViewModel) themeViewModel.getValue()).theme;
        Y_2 owner = o();
        FragmentCallback callback = new FragmentCallback(this, 3);
        theme.e(owner, new FunctionObserver(2, callback));
        ((NavigationViewModel) navigationViewModel.getValue()).callback = new CallbackHolder(this);
    }

    /**
     * y reads this by ordinal: 0 shows only the toolbar, 1 shows only the title, 2 hides both, and
     * any other value throws. Reordering the ToolbarType constants changes which header appears.
     */
    public ToolbarType getToolbarType() {
        return ToolbarType.TOOLBAR;
    }

    /**
     * Creates the logger that F requires. F throws if it runs before this method.
     */
    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        firebaseAnalyticsHelper = new EventLogger();
    }

    // Binds the settings layout; a missing required view ends in an exception naming its id.
    @Override
    public final View y(LayoutInflater inflater, ViewGroup group) {
        // The third argument false returns the inflated root itself. group is used only for layout
        // parameters, and the caller attaches the view.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(2131492930, group, false);
        // i always holds the id currently being looked up. When a lookup returns null, the message
        // at the end names the first missing view.
        int i = 2131296563;
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131296563);
        if (titleView != null) {
            i = 2131296564;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflate, 2131296564);
            if (toolbar != null) {
                i = 2131296827;
                SettingsComponentView firstItem = (SettingsComponentView) ViewBindings.findChildViewById(viewInflate, 2131296827);
                if (firstItem != null) {
                    i = 2131296828;
                    View dividerView = ViewBindings.findChildViewById(viewInflate, 2131296828);
                    if (dividerView != null) {
                        i = 2131296829;
                        SettingsComponentView secondItem = (SettingsComponentView) ViewBindings.findChildViewById(viewInflate, 2131296829);
                        if (secondItem != null) {
                            i = 2131296830;
                            SettingsComponentView thirdItem = (SettingsComponentView) ViewBindings.findChildViewById(viewInflate, 2131296830);
                            if (thirdItem != null) {
                                i = 2131296831;
                                SettingsComponentView fourthItem = (SettingsComponentView) ViewBindings.findChildViewById(viewInflate, 2131296831);
                                if (fourthItem != null) {
                                    i = 2131296832;
                                    // Guidelines and SettingsTitleView entries are checked but not
                                    // kept. The layout must still contain them, or inflation fails
                                    // with their id.
                                    if ((Guideline) ViewBindings.findChildViewById(viewInflate, 2131296832) != null) {
                                        i = 2131296833;
                                        SettingsComponentView fifthItem = (SettingsComponentView) ViewBindings.findChildViewById(viewInflate, 2131296833);
                                        if (fifthItem != null) {
                                            i = 2131296834;
                                            if ((SettingsTitleView) ViewBindings.findChildViewById(viewInflate, 2131296834) != null) {
                                                i = 2131296835;
                                                SettingsComponentView sixthItem = (SettingsComponentView) ViewBindings.findChildViewById(viewInflate, 2131296835);
                                                if (sixthItem != null) {
                                                    i = 2131296836;
                                                    if ((SettingsTitleView) ViewBindings.findChildViewById(viewInflate, 2131296836) != null) {
                                                        i = 2131296837;
                                                        SettingsComponentView seventhItem = (SettingsComponentView) ViewBindings.findChildViewById(viewInflate, 2131296837);
                                                        if (seventhItem != null) {
                                                            i = 2131296838;
                                                            if ((Guideline) ViewBindings.findChildViewById(viewInflate, 2131296838) != null) {
                                                                i = 2131296839;
                                                                if ((SettingsTitleView) ViewBindings.findChildViewById(viewInflate, 2131296839) != null) {
                                                                    i = 2131296840;
                                                                    SettingsComponentView eighthItem = (SettingsComponentView) ViewBindings.findChildViewById(viewInflate, 2131296840);
                                                                    if (eighthItem != null) {
                                                                        i = 2131296841;
                                                                        SettingsComponentView ninthItem = (SettingsComponentView) ViewBindings.findChildViewById(viewInflate, 2131296841);
                                                                        if (ninthItem != null) {
                                                                            i = 2131296842;
                                                                            if ((SettingsTitleView) ViewBindings.findChildViewById(viewInflate, 2131296842) != null) {
                                                                                i = 2131296843;
                                                                                SettingsComponentView tenthItem = (SettingsComponentView) ViewBindings.findChildViewById(viewInflate, 2131296843);
                                                                                if (tenthItem != null) {
                                                                                    i = 2131296844;
                                                                                    SettingsComponentView versionItem = (SettingsComponentView) ViewBindings.findChildViewById(viewInflate, 2131296844);
                                                                                    if (versionItem != null) {
                                                                                        ScrollView rootView;
                                                                                        // The root of the layout must be a ScrollView, or
                                                                                        // this cast throws ClassCastException.
                                                                                        this.binding = new Wi(rootView = (ScrollView) viewInflate,
                                                                                                titleView, toolbar, firstItem, dividerView, secondItem,
                                                                                                thirdItem, fourthItem, fifthItem, sixthItem, seventhItem,
                                                                                                eighthItem, ninthItem, tenthItem, versionItem);
                                                                                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                                        Wi currentBinding = this.binding;
                                                                                        Intrinsics.checkNotNull(currentBinding);
                                                                                        Context context = O();
                                                                                        PackageManager packageManager = context.getPackageManager();
                                                                                        // Stays empty when the package lookup throws
                                                                                        // NameNotFoundException.
                                                                                        String versionName = "";
                                                                                        try {
                                                                                            // The getPackageInfo overload that takes a flags
                                                                                            // object exists only from API 33. Older releases use
                                                                                            // the int overload with 0.
                                                                                            versionName = (Build.VERSION.SDK_INT >= 33
                                                                                                    ? packageManager.getPackageInfo(context.getPackageName(),
                                                                                                    PackageFlags.none())
                                                                                                    : packageManager.getPackageInfo(context.getPackageName(),
                                                                                                    0)).versionName;
                                                                                        } catch (PackageManager.NameNotFoundException e) {
                                                                                            // the version subtitle stays empty
                                                                                        }
                                                                                        ((SettingsComponentView) currentBinding.o).setSubTitle(versionName);
                                                                                        // 0 is View.VISIBLE and 8 is View.GONE. Ordinal 0
                                                                                        // gives toolbar visible and title gone, 1 gives the
                                                                                        // reverse, and 2 hides both.
                                                                                        int ordinal = getToolbarType().ordinal();
                                                                                        if (ordinal != 0) {
                                                                                            if (ordinal != 1) {
                                                                                                if (ordinal != 2) {
                                                                                                    throw new UnexpectedBranchException(0);
                                                                                                }
                                                                                                Wi toolbarBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(toolbarBinding);
                                                                                                ((MaterialToolbar) toolbarBinding.c).setVisibility(8);
                                                                                                Wi titleBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(titleBinding);
                                                                                                ((AppCompatTextView) titleBinding.b).setVisibility(8);
                                                                                            } else {
                                                                                                Wi toolbarBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(toolbarBinding);
                                                                                                ((MaterialToolbar) toolbarBinding.c).setVisibility(8);
                                                                                                Wi titleBinding = this.binding;
                                                                                                Intrinsics.checkNotNull(titleBinding);
                                                                                                ((AppCompatTextView) titleBinding.b).setVisibility(0);
                                                                                            }
                                                                                        } else {
                                                                                            Wi toolbarBinding = this.binding;
                                                                                            Intrinsics.checkNotNull(toolbarBinding);
                                                                                            ((MaterialToolbar) toolbarBinding.c).setVisibility(0);
                                                                                            Wi titleBinding = this.binding;
                                                                                            Intrinsics.checkNotNull(titleBinding);
                                                                                            ((AppCompatTextView) titleBinding.b).setVisibility(8);
                                                                                        }
                                                                                        // Listener case numbers do not follow field order: k
                                                                                        // gets 9, n gets 0, d gets 1, and so on. Field o
                                                                                        // receives both the version subtitle and case 10,
                                                                                        // and the toolbar navigation icon gets case 11.
                                                                                        // Changing a number reroutes that row's click.
                                                                                        Wi binding1 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding1);
                                                                                        SettingsClickListener listener1 = new SettingsClickListener(this, 9);
                                                                                        ((SettingsComponentView) binding1.k)
                                                                                                .setOnClickListener(listener1);
                                                                                        Wi binding2 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding2);
                                                                                        SettingsClickListener listener2 = new SettingsClickListener(this, 0);
                                                                                        ((SettingsComponentView) binding2.n)
                                                                                                .setOnClickListener(listener2);
                                                                                        Wi binding3 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding3);
                                                                                        SettingsClickListener listener3 = new SettingsClickListener(this, 1);
                                                                                        ((SettingsComponentView) binding3.d)
                                                                                                .setOnClickListener(listener3);
                                                                                        Wi binding4 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding4);
                                                                                        SettingsClickListener listener4 = new SettingsClickListener(this, 2);
                                                                                        ((SettingsComponentView) binding4.l)
                                                                                                .setOnClickListener(listener4);
                                                                                        Wi binding5 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding5);
                                                                                        SettingsClickListener listener5 = new SettingsClickListener(this, 3);
                                                                                        ((SettingsComponentView) binding5.j)
                                                                                                .setOnClickListener(listener5);
                                                                                        Wi binding6 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding6);
                                                                                        SettingsClickListener listener6 = new SettingsClickListener(this, 4);
                                                                                        ((SettingsComponentView) binding6.f)
                                                                                                .setOnClickListener(listener6);
                                                                                        Wi binding7 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding7);
                                                                                        SettingsClickListener listener7 = new SettingsClickListener(this, 5);
                                                                                        ((SettingsComponentView) binding7.g)
                                                                                                .setOnClickListener(listener7);
                                                                                        Wi binding8 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding8);
                                                                                        SettingsClickListener listener8 = new SettingsClickListener(this, 6);
                                                                                        ((SettingsComponentView) binding8.i)
                                                                                                .setOnClickListener(listener8);
                                                                                        Wi binding9 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding9);
                                                                                        SettingsClickListener listener9 = new SettingsClickListener(this, 7);
                                                                                        ((SettingsComponentView) binding9.m)
                                                                                                .setOnClickListener(listener9);
                                                                                        Wi binding10 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding10);
                                                                                        SettingsClickListener listener10 = new SettingsClickListener(this, 8);
                                                                                        ((SettingsComponentView) binding10.h)
                                                                                                .setOnClickListener(listener10);
                                                                                        Wi binding11 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding11);
                                                                                        SettingsClickListener listener11 = new SettingsClickListener(this, 10);
                                                                                        ((SettingsComponentView) binding11.o)
                                                                                                .setOnClickListener(listener11);
                                                                                        Wi binding12 = this.binding;
                                                                                        Intrinsics.checkNotNull(binding12);
                                                                                        SettingsClickListener listener12 = new SettingsClickListener(this, 11);
                                                                                        ((MaterialToolbar) binding12.c)
                                                                                                .setNavigationOnClickListener(listener12);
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
        // Reached only when a lookup returned null. getResourceName turns the id held in i into a
        // readable resource name for the message.
        String name = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
