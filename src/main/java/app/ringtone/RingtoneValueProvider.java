/*
 * Runs one fragment request per instance: invoke switches on the kind fixed at construction and
 * either reads a value from the fragment's arguments, builds a URI or helper object, or runs an
 * action and returns Unit. Kinds 1, 6 and 9 call requireContext, which throws unless the fragment
 * is attached to a context. Kinds 1 and 5 read other fragment values through its getters and
 * delegates, so those must be readable when invoked.
 */
package app.ringtone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ads.AdsManager;
import app.ads.AdsProvider;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;

/**
 * Supplies lazy values and actions for the fragment by kind. Missing arguments give an empty
 * string for text and -1 for resource ids.
 */
public final class RingtoneValueProvider implements Function0 {
    // Selects which value or action this provider supplies.
    public final int kind;
    public final RingtoneFragment fragment;

    public RingtoneValueProvider(RingtoneFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each kind returns a different type (String, Uri, Integer, PermissionHelper, AdsManager
        // or Unit), so a caller must cast the result to the type that matches the kind it built
        // the provider with.
        switch (this.kind) {
            case 0:
                BaseBundle soundArguments = this.fragment.getArguments();
                // A missing argument bundle or key yields an empty name, never null.
                String soundFileName = soundArguments != null ? soundArguments.getString("SOUND_FILE_NAME") : null;
                return soundFileName == null ? "" : soundFileName;
            case 1:
                RingtoneFragment ringtoneFragment = this.fragment;
                Context context = ringtoneFragment.requireContext();
                String fileName = ringtoneFragment.getFileName();
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + fileName);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                return uri;
            case 2:
                BaseBundle prefixArguments = this.fragment.getArguments();
                // The prefix follows the same null rule as the sound name, so an absent prefix and
                // an empty one look alike to callers.
                String filePrefix = prefixArguments != null ? prefixArguments.getString("FILE_PREFIX") : null;
                return filePrefix == null ? "" : filePrefix;
            case 3:
                BaseBundle imageArguments = this.fragment.getArguments();
                // -1 marks an absent image resource id.
                return Integer.valueOf(imageArguments != null ? imageArguments.getInt("RINGTONE_IMAGE_RES_ID", -1) : -1);
            case 4:
                BaseBundle titleArguments = this.fragment.getArguments();
                // This is the same lookup as kind 3 under the title key, so a missing bundle and a
                // missing key both give -1.
                return Integer.valueOf(titleArguments != null ? titleArguments.getInt("RINGTONE_TITLE_RES_ID", -1) : -1);
            case 5:
                // Starts loading both ads. Each loaded ad reaches the fragment through
                // ViewModelCallback.
                RingtoneFragment ringtoneFragment2 = this.fragment;
                ((AdsManager) ringtoneFragment2.adsManagerDelegate.getValue()).loadInterstitialAd((String) ringtoneFragment2.interstitialAdUnitIdDelegate.getValue(), new ViewModelCallback(ringtoneFragment2, 0));
                ((AdsManager) ringtoneFragment2.adsManagerDelegate.getValue()).loadNativeAd(1, (String) ringtoneFragment2.nativeAdUnitIdDelegate.getValue(), new ViewModelCallback(ringtoneFragment2, 1), new AdsProvider(0));
                // The only effect of this kind is starting the loads, so Unit is its result.
                return Unit.INSTANCE;
            case 6:
                // Each invoke builds a new helper, so how often one is made depends on how often
                // the fragment invokes this kind.
                return new PermissionHelper(this.fragment.requireContext());
            case 7:
                BaseBundle interstitialArguments = this.fragment.getArguments();
                // An empty ad unit id is not rejected here. It is returned like any other string.
                String interstitialAdUnitId = interstitialArguments != null ? interstitialArguments.getString("AD_UNIT_ID_INTERSTITIAL") : null;
                return interstitialAdUnitId == null ? "" : interstitialAdUnitId;
            case 8:
                BaseBundle nativeArguments = this.fragment.getArguments();
                String nativeAdUnitId = nativeArguments != null ? nativeArguments.getString("AD_UNIT_ID_NATIVE") : null;
                return nativeAdUnitId == null ? "" : nativeAdUnitId;
            case 9:
                return new AdsManager(this.fragment.requireContext());
            // Kinds 10 to 12 and every other value apply a ringtone type, falling back to the
            // phone ringtone.
            case 10:
                RingtoneFragment.applyType(this.fragment, EventType.IS_ALARM);
                return Unit.INSTANCE;
            case 11:
                RingtoneFragment.applyType(this.fragment, EventType.IS_NOTIFICATION);
                return Unit.INSTANCE;
            case 12:
                RingtoneFragment.applyType(this.fragment, EventType.IS_CONTACT_RINGTONE);
                return Unit.INSTANCE;
            default:
                RingtoneFragment.applyType(this.fragment, EventType.IS_RINGTONE);
                return Unit.INSTANCE;
        }
    }
}
