/*
 * Hosts the app's main screen. It inflates the layout with a bottom navigation bar, turns on
 * analytics and crash reporting when stored preferences allow, and configures and fetches remote
 * config with defaults read from an XML resource. It then wires navigation, starts the ads
 * manager, and observes playback and ad-free state. Most collaborators sit behind SynchronizedLazy
 * or ViewModelLazy fields, so each is built on first use. onResume refreshes the adFree value from
 * FirstOpenChecker and requests an ad, onPause pauses playback, and loadNativeAd relies on
 * onCreate having assigned adHelper.
 */
package solsario.animalsounds;




import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import androidx.core.view.ViewCompat;

import com.google.android.material.navigation.NavigationBarView;

import app.ads.AdsManager;
import app.ads.AdsViewModel;
import app.ads.NativeAdCallback;
import app.ads.ObserverWrapper;
import app.ads.AdsProvider;

import app.ui.ActivityCallback;
import app.ui.ActivityFactory;
import app.ui.ActivityProvider;
import app.ui.ReviewPrompt;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import androidx.core.app.ActivityCompat;
import androidx.core.view.WindowCompat;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.ump.ConsentInformationImpl;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import androidx.viewbinding.ViewBindings;

import app.bindings.MainBinding;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.analytics.RemoteFlags;
import app.logging.EventReporter;
import callback.ErrorCallback;
import firebase.FirebaseAnalyticsProvider;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;

import app.util.SynchronizedLazy;

import app.date.FirstOpenChecker;

import app.sound.PlaybackViewModel;

public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public AdsManager adHelper;
    public MainBinding binding;
    public final ViewModelLazy playerViewModel;

    public final ViewModelLazy adsViewModel;
    public final SynchronizedLazy reviewPromptLazy;
    public final SynchronizedLazy completionHandlerLazy;
    public final SynchronizedLazy firstOpenLazy;
    public final SynchronizedLazy remoteConfigLazy;
    public final ArrayList nativeAds;
    public boolean bannerInitialized;
    public final SynchronizedLazy eventReporterLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainActivity() {
        ActivityFactory factoryProducer = new ActivityFactory(this, 2);
        // ViewModelLazy takes the class, then producers for the ViewModelStore, the factory and
        // the creation extras, and builds the view model only on the first getValue.
        this.playerViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), new ActivityProvider(this, 0), factoryProducer, new ActivityProvider(this, 2));
        ActivityProvider viewModelFactory = new ActivityProvider(this, 1);
        this.adsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdsViewModel.class), new ActivityProvider(this, 3), viewModelFactory, new ActivityProvider(this, 2));
        // SynchronizedLazy does not invoke its initializer here; each of these objects is created
        // on its first getValue and then reused for the activity's lifetime.
        this.reviewPromptLazy = new SynchronizedLazy(new ActivityFactory(this, 3));
        this.completionHandlerLazy = new SynchronizedLazy(new ActivityFactory(this, 4));
        this.firstOpenLazy = new SynchronizedLazy(new ActivityFactory(this, 5));
        this.remoteConfigLazy = new SynchronizedLazy(new AdsProvider(2));
        this.nativeAds = new ArrayList();
        this.eventReporterLazy = new SynchronizedLazy(new ActivityFactory(this, 6));
    }

    public final AdsViewModel getAdsViewModel() {
        return (AdsViewModel) this.adsViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // getDecorView creates the window decor if it does not exist yet, so the decor is in place
        // before super.onCreate runs.
        getWindow().getDecorView();
        super.onCreate(bundle);
        // A null bundle means a fresh start rather than a recreation from saved state, so
        // recreations are not counted as launches.
        if (bundle == null) {
            ((ReviewPrompt) this.reviewPromptLazy.getValue()).countLaunch();
        }
        View contentView = getLayoutInflater().inflate(2131492894, (ViewGroup) null, false);
        // missingId holds the id of the first required view found missing, so the exception at the end
        // names it.
        int missingId = 2131296331;
        // The two required views are checked in order. If adContainer is missing, the exception
        // names its id; if only the navigation view is missing, missingId is switched to
        // R.id.nav_view before control falls through to the throw.
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(contentView, 2131296331);
        if (adContainer != null) {
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(contentView, R.id.nav_view);
            if (bottomNavigationView != null) {
                this.binding = new MainBinding((ConstraintLayout) contentView, adContainer, bottomNavigationView);
                setContentView(contentView);

                EventReporter reporter = (EventReporter) this.eventReporterLazy.getValue();
                // getClass() throws NullPointerException if the reporter is null and has no other
                // effect.
                reporter.getClass();

                // analytics

                Context context = reporter.context;
                PreferenceStore store = new PreferenceStore(context);
                String analyticsKey = context.getString(2131952703);
                Intrinsics.checkNotNullExpressionValue(analyticsKey, "getString(...)");
                // With no stored choice, collection is turned on for non-release builds and left
                // alone in release builds. A stored false only skips enabling here; it never turns
                // collection off.
                boolean analyticsDefault = !store.isRelease();
                if (store.sharedPreferences().getBoolean(analyticsKey, analyticsDefault)) {
                    FirebaseAnalytics analytics = FirebaseAnalyticsProvider.get();
                    analytics.setAnalyticsCollectionEnabled(true);
                }

                String crashReportsKey = context.getString(2131952702);
                Intrinsics.checkNotNullExpressionValue(crashReportsKey, "getString(...)");
                boolean crashReportDefault = !store.isRelease();
                // Follows the same rule as analytics, using its own preference key.
                if (store.sharedPreferences().getBoolean(crashReportsKey, crashReportDefault)) {
                    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
                }

                // remote config

                RemoteFlags remoteConfig = (RemoteFlags) this.remoteConfigLazy.getValue();
                remoteConfig.getClass();

                FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
                // minimum fetch interval of 12 hours, in seconds
                settings.setMinimumFetchIntervalInSeconds(43200L);

                FirebaseRemoteConfigSettings fetchSettings = settings.build();
                FirebaseRemoteConfig remoteConfigInstance = remoteConfig.instance;
                remoteConfigInstance.getClass();
                // The Task returned by setConfigSettingsAsync is not awaited before defaults and
                // the fetch are requested.
                remoteConfigInstance.setConfigSettingsAsync(fetchSettings);

                Context configContext = getApplicationContext();
                // Collects key and value strings from the entry elements of the defaults XML. It
                // stays empty if resources are missing, and keeps whatever entries were read
                // before a parse error.
                HashMap defaultsMap = new HashMap();
                try {
                    Resources resources = configContext.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xml = resources.getXml(2132148229);
                        String key = null;
                        String tag = null;
                        String value = null;
                        // Walks parser events until END_DOCUMENT (1). START_TAG (2) records the
                        // open tag, END_TAG (3) closes an entry or clears the tag, and TEXT (4)
                        // stores the text as key or value depending on the open tag.
                        for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                            if (eventType == 2) {
                                tag = xml.getName();
                            } else if (eventType == 3) {
                                // At the end of each entry, the pair is stored only if both a key
                                // and a value were seen. Both are reset either way, so a partial
                                // entry cannot leak into the next one; a repeated key overwrites
                                // the earlier value in the map.
                                if (xml.getName().equals("entry")) {
                                    if (key != null && value != null) {
                                        defaultsMap.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    key = null;
                                    value = null;
                                }
                                // Clearing the tag on every end tag means text that follows a
                                // closed element is ignored rather than taken as a key or value.
                                tag = null;
                            } else if (eventType == 4 && tag != null) {
                                // 65535 marks an unrecognised tag. The hash test only selects a
                                // branch, and the equals check confirms "key" (0) or "value" (1).
                                // For example, inside <key>volume</key> the text event sets key to
                                // "volume", while text inside any other element logs a warning and
                                // is ignored.
                                char tagType = 65535;
                                int hashCode = tag.hashCode();
                                if (hashCode != 106079) {
                                    if (hashCode == 111972721) {
                                        if (tag.equals("value")) {
                                            tagType = 1;
                                        }
                                    }
                                } else if (tag.equals("key")) {
                                    tagType = 0;
                                }
                                if (tagType == 0) {
                                    key = xml.getText();
                                } else if (tagType != 1) {
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                } else {
                                    value = xml.getText();
                                }
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    // Parse errors are logged, not rethrown, so startup continues with whatever
                    // defaults were collected.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                }
                // The labelled block lets a JSON failure skip setDefaultsAsync without leaving
                // onCreate. The map itself, not the JSONObject, is what gets passed on.
                applyDefaults: {
                    JSONObject defaults;
                    try {
                        // keeps the JSONException handler valid whatever the builder declares
                        if (false) {
                            throw (JSONException) null;
                        }
                        defaults = new JSONObject(defaultsMap);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                        break applyDefaults;
                    }
                    remoteConfigInstance.setDefaultsAsync(defaultsMap);
                }
                // Requested after the settings and defaults calls; its Task result is not observed
                // here.
                remoteConfigInstance.fetchAndActivate();

                // end remote config

                MainBinding binding = this.binding;
                // binding was assigned earlier in this method, so this throw does not fire on this
                // path.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NavigationBarView navigationBar = binding.navView;
                View navHostView;
                // On API 28 and above, requireViewById throws on its own if the id is absent.
                // Older versions do the same check by hand and throw IllegalArgumentException.
                if (Build.VERSION.SDK_INT >= 28) {
                    navHostView = ActivityCompat.requireViewById(this, R.id.nav_host_fragment);
                } else {
                    navHostView = findViewById(R.id.nav_host_fragment);
                    if (navHostView == null) {
                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                    }
                }
                Intrinsics.checkNotNullExpressionValue(navHostView, "requireViewById<View>(activity, viewId)");
                NavController navController = Navigation.findNavController(navHostView);

                if (navController == null) {
                    throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296722");
                }

                // These four destinations count as top level, so the action bar shows no Up arrow
                // on them.
                Integer[] topLevelIds = {Integer.valueOf(R.id.nav_fragments), Integer.valueOf(R.id.nav_about), Integer.valueOf(R.id.nav_share), Integer.valueOf(R.id.nav_sound)};
                // LinkedHashSet drops duplicates while keeping order; the ids are then copied into
                // the HashSet that the builder takes.
                Collection orderedIds = new LinkedHashSet();
                for (int index = 0; index < topLevelIds.length; index++) {
                    orderedIds.add(topLevelIds[index]);
                }
                Set destinationIds = new HashSet();
                destinationIds.addAll(orderedIds);
                AppBarConfiguration configuration = new AppBarConfiguration.Builder(destinationIds).build();
                NavigationUI.setupActionBarWithNavController(this, navController, configuration);
                NavigationUI.setupWithNavController(navigationBar, navController);
                // The action bar is wired to navigation above but hidden straight away.
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
                ErrorCallback listener = new ErrorCallback(this, 11);
                getAdsViewModel().listener = listener;
                AdsManager adHelper = new AdsManager(this);
                // adHelper is stored before initialize runs, so loadNativeAd, which onResume calls
                // after onCreate, finds it set.
                this.adHelper = adHelper;
                ActivityFactory onInitialized = new ActivityFactory(this, 0);

                // The ActivityFactory passed as onInitialized is handed to initialize along with
                // this activity.
                adHelper.initialize(this, onInitialized);

                MutableLiveData playbackState = ((PlaybackViewModel) this.playerViewModel.getValue()).playbackState;
                ActivityCallback playbackObserver = new ActivityCallback(this, 0);
                // Both observers are bound to this activity's lifecycle, so they receive updates
                // only while it is at least started and are removed when it is destroyed.
                playbackState.observe(this, new ObserverWrapper(1, playbackObserver));
                MutableLiveData adFree = getAdsViewModel().adFreeView;
                ActivityCallback adFreeObserver = new ActivityCallback(this, 1);
                adFree.observe(this, new ObserverWrapper(1, adFreeObserver));

                // With decor fitting turned off, content draws behind the system bars; the insets
                // listener set on the root below receives the window insets.
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                MainBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = binding2.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The root's current top and bottom margins are passed in, or 0 when its layout
                // params carry no margins.
                insets.InsetsListener insetsListener = new insets.InsetsListener(root, true, root.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) root.getLayoutParams()).topMargin : 0, false, root.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) root.getLayoutParams()).bottomMargin : 0);

                ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

                return;
            }
            missingId = R.id.nav_view;
        }

        // Reached only when a required view is missing; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        // Playback pauses whenever the activity leaves the foreground; onResume does not restart
        // it.
        super.onPause();
        ((PlaybackViewModel) this.playerViewModel.getValue()).pause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        AdsViewModel adsViewModel = getAdsViewModel();

        // Recomputed on every resume, so the value turns false once the stored date passes, even
        // if the app stayed open.
        boolean isBeforeStored = ((FirstOpenChecker) this.firstOpenLazy.getValue()).isBeforeStoredDate();
        adsViewModel.adFree.setValue(isBeforeStored);

        // Runs on every resume, so each return to the foreground issues a new ad request when
        // consent allows.
        loadNativeAd();
    }

    /**
     * Throws if adHelper or its consent information is still null. An ad is requested only when
     * consentInformation.canRequestAds() returns true.
     */
    public final void loadNativeAd() {
        // The listener and factory are bundled into a NativeAdCallback, which receives the load
        // result.
        ActivityCallback listener = new ActivityCallback(this, 3);
        AdsProvider factory = new AdsProvider(3);
        AdsManager helper = this.adHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adHelper");
            throw null;
        }
        ConsentInformationImpl consentInformation = helper.consentInfo;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consentInformation.canRequestAds()) {
            AdRequest adRequest = helper.createAdRequest();
            NativeAdCallback callback = new NativeAdCallback(factory, listener);
            // Loads a RewardedAd with the helper's context and a request it builds; the result
            // arrives asynchronously through the callback.
            RewardedAd.load(helper.context, "ca-app-pub-0000000000000000/0000000000", adRequest, callback);
        }
    }
}
