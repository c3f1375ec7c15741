package solsario.animalsounds;

import A2.t_2;

import A3.E_2;

import D3.u0_2;

import D4.q_2;

import J1.o_2;

import Q.F_2;
import Q.S_2;

import V2.k_2;

import Y4.AdsManager;
import Y4.AdsViewModel;
import Y4.NativeAdCallback;
import Y4.ObserverWrapper;
import Y4.Provider;

import Z4.ActivityCallback;
import Z4.ActivityFactory;
import Z4.ActivityProvider;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.D_2;

import c4.f_2;

import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.I_2;
import g.g_2;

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

import m0.z_2;

import n3.b_2;

import o2.e;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import r2.L;

import app.util.SynchronizedLazy;

import app.date.FirstOpenChecker;

import u5.NativeAdViewModel;

/**
 * Main screen. It binds the bottom navigation to the nav controller, applies the analytics and
 * crash preferences, starts the Remote Config defaults and fetch, and wires ad consent and native
 * ads.
 */
public final class MainActivity extends g_2 {
    public static final int stableFlags;
    public AdsManager adHelper;
    public e binding;
    public final o_2 consentViewModel;

    public final o_2 navViewModel;
    public final SynchronizedLazy adsLazy;
    public final SynchronizedLazy settingsLazy;
    public final SynchronizedLazy firstOpenLazy;
    public final SynchronizedLazy remoteConfigLazy;
    public final ArrayList pendingViews;
    public boolean started;
    public final SynchronizedLazy preferencesLazy;

    static {
        stableFlags = 0;
    }

    /**
     * The SynchronizedLazy fields defer their factories until first getValue, so none of those
     * factories run during construction.
     */
    public MainActivity() {
        ActivityFactory factoryProducer = new ActivityFactory(this, 2);
        this.consentViewModel = new o_2(q_2.a(NativeAdViewModel.class), new ActivityProvider(this, 0), factoryProducer, new ActivityProvider(this, 1));
        ActivityProvider viewModelFactory = new ActivityProvider(this, 2);
        this.navViewModel = new o_2(q_2.a(AdsViewModel.class), new ActivityProvider(this, 3), viewModelFactory, new ActivityProvider(this, 4));
        this.adsLazy = new SynchronizedLazy(new ActivityFactory(this, 3));
        this.settingsLazy = new SynchronizedLazy(new ActivityFactory(this, 4));
        this.firstOpenLazy = new SynchronizedLazy(new ActivityFactory(this, 5));
        this.remoteConfigLazy = new SynchronizedLazy(new Provider(2));
        this.pendingViews = new ArrayList();
        this.preferencesLazy = new SynchronizedLazy(new ActivityFactory(this, 6));
    }

    public final AdsViewModel getNavViewModel() {
        return (AdsViewModel) this.navViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // getDecorView() installs the window decor if it is missing, so the decor exists before
        // super.onCreate.
        getWindow().getDecorView();
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492894, (ViewGroup) null, false);
        // i holds the id of the first required view found missing, so the exception at the end
        // names it.
        int i = 2131296331;
        FrameLayout frameLayout = (FrameLayout) b_2.i(inflate, 2131296331);
        if (frameLayout != null) {
            BottomNavigationView bottomNavigationView = (BottomNavigationView) b_2.i(inflate, R.id.nav_view);
            if (bottomNavigationView != null) {
                // Later code reads the navigation bar back as binding.x and the root as binding.v.
                this.binding = new e((ConstraintLayout) inflate, frameLayout, bottomNavigationView, 7);
                setContentView(inflate);

                o5.AppPreferences preferences = (o5.AppPreferences) this.preferencesLazy.getValue();
                preferences.getClass();

                // analytics

                Context context = preferences.context;
                k5.PreferenceStore store = new k5.PreferenceStore(context);
                String string = context.getString(2131952703);
                D4.i_2.d(string, "getString(...)");
                // With no stored choice, collection is on unless the store reports opt-out by
                // default.
                boolean analyticsDefault = !store.isOptOutByDefault();
                if (store.getPreferences().getBoolean(string, analyticsDefault)) {
                    FirebaseAnalytics analytics = q3.a_2.a();
                    Boolean enabled = Boolean.TRUE;
                    g0_2 measurementClient = analytics.a;
                    measurementClient.getClass();
                    // Only enabling happens here. A stored false makes no call at all.
                    measurementClient.f(new k0_2(measurementClient, enabled, 0));
                }

                String string2 = context.getString(2131952702);
                D4.i_2.d(string2, "getString(...)");
                boolean crashReportDefault = !store.isOptOutByDefault();
                if (store.getPreferences().getBoolean(string2, crashReportDefault)) {
                    // Like analytics, this is called only when the setting is true.
                    k2.a_2.n().a(true);
                }

                // remote config

                o5.RemoteConfigProvider remoteConfig = (o5.RemoteConfigProvider) this.remoteConfigLazy.getValue();
                remoteConfig.getClass();

                v3.i_2 direct = v3.i_2.INSTANCE;

                b4.g_2 settings = new b4.g_2();
                int[] intervals = c4.i_2.j;
                // minimum fetch interval of 12 hours, in seconds
                settings.a = 43200L;

                b4.g_2 fetchSettings = new b4.g_2();
                // Only field a is copied into the object that is handed to the settings task.
                fetchSettings.a = settings.a;
                b4.b_2 remoteConfigInstance = remoteConfig.instance;
                remoteConfigInstance.getClass();
                b1.d_2 applySettings = new b1.d_2(remoteConfigInstance, 1, fetchSettings);
                Executor executor = remoteConfigInstance.c;
                u0_2.e(executor, applySettings);

                Context configContext = remoteConfigInstance.a;
                HashMap hashMap = new HashMap();
                // A parse error is logged, and the entries read before it are still applied as
                // defaults.
                try {
                    Resources resources = configContext.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xml = resources.getXml(2132148229);
                        String key = null;
                        String tag = null;
                        String value = null;
                        // XmlPullParser event types: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG, 4
                        // TEXT.
                        for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                            if (eventType == 2) {
                                tag = xml.getName();
                            } else if (eventType == 3) {
                                // An entry needs both a key and a value. Both are reset at each
                                // end of an entry, so a half-filled entry cannot bleed into the
                                // next one.
                                if (xml.getName().equals("entry")) {
                                    if (key != null && value != null) {
                                        // A repeated key overwrites the earlier value, so the last
                                        // entry wins.
                                        hashMap.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    key = null;
                                    value = null;
                                }
                                // Clearing tag on every end tag keeps text between elements from
                                // being taken as a key or a value.
                                tag = null;
                            } else if (eventType == 4 && tag != null) {
                                // 65535 marks "no tag matched", which leads to the warning below.
                                char tagType = 65535;
                                int hashCode = tag.hashCode();
                                // The hash checks only preselect. equals() decides, so a tag with
                                // a colliding hash still falls through to the warning.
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
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                }
                applyDefaults: {
                    c4.e defaults;
                    try {
                        // keeps the JSONException handler valid whatever the builder declares
                        if (false) {
                            throw (JSONException) null;
                        }
                        c4.d_2 builder = c4.e.c();
                        builder.b = new JSONObject(hashMap);
                        defaults = builder.a();
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                        // When the map cannot be built, no defaults are set, but the fetch below
                        // still runs.
                        u0_2.r(null);
                        break applyDefaults;
                    }
                    remoteConfigInstance.f.d(defaults).k(direct, new E3.a_2(21));
                }
                c4.i_2 config = remoteConfigInstance.g;
                c4.l_2 metadataClient = config.g;
                long defaultInterval = c4.i_2.i;
                long minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
                // The headers are copied so that adding the fetch-type header leaves config.h
                // unchanged.
                HashMap hashMap2 = new HashMap(config.h);
                hashMap2.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                t_2 fetchTask = config.e.b();
                f_2 fetchContinuation = new f_2(config, minimumFetchInterval, hashMap2);
                fetchTask.f(config.c, fetchContinuation).k(direct, new E3.a_2(22)).k(executor, new b4.a_2(remoteConfigInstance));

                // end remote config

                e eVar = this.binding;
                if (eVar == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                k_2 navigationBar = (BottomNavigationView) eVar.x;
                View viewById;
                // On every API level a missing nav host view throws IllegalArgumentException.
                if (Build.VERSION.SDK_INT >= 28) {
                    viewById = (View) E.b_2.a(this, R.id.nav_host_fragment);
                } else {
                    viewById = findViewById(R.id.nav_host_fragment);
                    if (viewById == null) {
                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                    }
                }
                D4.i_2.d(viewById, "requireViewById<View>(activity, viewId)");
                J4.f_2 parents = J4.g_2.n0(viewById, m0.b_2.E);
                m0.b_2 controllerOf = m0.b_2.F;
                J4.d_2 controllers = J4.g_2.m0(new J4.l_2(parents, controllerOf, 1));
                J4.c_2 it = new J4.c_2(controllers);
                // Only the first controller the sequence yields is used. An empty sequence leads
                // to the IllegalStateException below.
                z_2 navController = (z_2) (!it.hasNext() ? null : it.next());

                if (navController == null) {
                    throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296722");
                }

                Integer[] numArr = {Integer.valueOf(R.id.nav_fragments), Integer.valueOf(R.id.nav_about), Integer.valueOf(R.id.nav_share), Integer.valueOf(R.id.nav_sound)};
                Collection linkedHashSet = new LinkedHashSet(s4.t_2.L(numArr.length));
                for (int index = 0; index < numArr.length; index++) {
                    linkedHashSet.add(numArr[index]);
                }
                // The ids are copied into a HashSet, so duplicates collapse and the order kept by
                // the LinkedHashSet is lost.
                Set destinationIds = new HashSet();
                destinationIds.addAll(linkedHashSet);
                A2.k_2 configuration = new A2.k_2(destinationIds);
                navController.b(new p0.a_2(this, configuration));
                E_2 selectedListener = new E_2(navController, 11);
                navigationBar.setOnItemSelectedListener(selectedListener);
                // Only a weak reference to the bar is passed, so this listener does not keep the
                // bar reachable.
                WeakReference weakReference = new WeakReference(navigationBar);
                navController.b(new p0.b_2(weakReference, navController));
                I_2 actionBar = n();
                if (actionBar != null && !actionBar.r) {
                    actionBar.r = true;
                    actionBar.P(false);
                }
                k1.d_2 listener = new k1.d_2(this, 11);
                getNavViewModel().listener = listener;
                AdsManager adHelper = new AdsManager(this);
                this.adHelper = adHelper;
                ActivityFactory onInitialized = new ActivityFactory(this, 0);

                // adHelper is assigned before this call. loadNativeAd, which runs from onResume
                // after onCreate, throws if adHelper is null.
                adHelper.initialize(this, onInitialized);

                D_2 consentStatus = ((NativeAdViewModel) this.consentViewModel.getValue()).consentStatus;
                ActivityCallback observer = new ActivityCallback(this, 0);
                consentStatus.e(this, new ObserverWrapper(1, observer));
                D_2 adsEnabled = getNavViewModel().adsEnabledView;
                ActivityCallback observer2 = new ActivityCallback(this, 1);
                adsEnabled.e(this, new ObserverWrapper(1, observer2));

                k2.a_2.x(getWindow(), false);
                e eVar2 = this.binding;
                if (eVar2 == null) {
                    D4.i_2.h("binding");
                    throw null;
                }
                View root = (ConstraintLayout) eVar2.v;
                D4.i_2.d(root, "getRoot(...)");
                // The root's top and bottom margins are captured once, at this point. They are 0
                // when its layout params carry no margins.
                z5.InsetsListener insetsListener = new z5.InsetsListener(root, true, root.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) root.getLayoutParams()).topMargin : 0, false, root.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) root.getLayoutParams()).bottomMargin : 0);

                WeakHashMap weakHashMap = S_2.a;

                F_2.u(root, insetsListener);

                return;
            }
            // Reached only when the frame was found but the nav view was not, so the exception
            // names the nav view.
            i = R.id.nav_view;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((NativeAdViewModel) this.consentViewModel.getValue()).pause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        AdsViewModel navViewModel = getNavViewModel();

        // Checked on every resume, so the value follows the clock without restarting the activity.
        // It is false when no date is stored.
        boolean isBeforeStored = ((FirstOpenChecker) this.firstOpenLazy.getValue()).isBeforeStoredDate();
        navViewModel.adsEnabled.i(isBeforeStored);

        // A new native ad request is made on each resume.
        loadNativeAd();
    }

    /**
     * Throws if adHelper or its consent information is still null. An ad is requested only when
     * consentInformation.a() returns true.
     */
    public final void loadNativeAd() {
        ActivityCallback listener = new ActivityCallback(this, 3);
        Provider factory = new Provider(3);
        AdsManager helper = this.adHelper;
        if (helper == null) {
            D4.i_2.h("adHelper");
            throw null;
        }
        L consentInformation = helper.consentInfo;
        if (consentInformation == null) {
            D4.i_2.h("consentInformation");
            throw null;
        }
        if (consentInformation.a()) {
            D1.f_2 createAdRequest = helper.createAdRequest();
            NativeAdCallback callback = new NativeAdCallback(factory, listener);
            gd.a(helper.context, "ca-app-pub-0000000000000000/0000000000", createAdRequest, callback);
        }
    }
}
