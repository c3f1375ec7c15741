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

    public RingtoneValueProvider(RingtoneFragment ringtoneFragment, int i) {
        this.kind = i;
        this.fragment = ringtoneFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseBundle baseBundle = this.fragment.getArguments();
                // A missing argument bundle or key yields an empty name, never null.
                String string = baseBundle != null ? baseBundle.getString("SOUND_FILE_NAME") : null;
                return string == null ? "" : string;
            case 1:
                RingtoneFragment ringtoneFragment = this.fragment;
                Context context = ringtoneFragment.requireContext();
                String fileName = ringtoneFragment.getFileName();
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                Uri parse = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + fileName);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                return parse;
            case 2:
                BaseBundle baseBundle2 = this.fragment.getArguments();
                String string2 = baseBundle2 != null ? baseBundle2.getString("FILE_PREFIX") : null;
                return string2 == null ? "" : string2;
            case 3:
                BaseBundle baseBundle3 = this.fragment.getArguments();
                // -1 marks an absent image resource id.
                return Integer.valueOf(baseBundle3 != null ? baseBundle3.getInt("RINGTONE_IMAGE_RES_ID", -1) : -1);
            case 4:
                BaseBundle baseBundle4 = this.fragment.getArguments();
                return Integer.valueOf(baseBundle4 != null ? baseBundle4.getInt("RINGTONE_TITLE_RES_ID", -1) : -1);
            case 5:
                // Starts loading both ads. Each loaded ad reaches the fragment through
                // ViewModelCallback.
                RingtoneFragment ringtoneFragment2 = this.fragment;
                ((AdsManager) ringtoneFragment2.adsManagerDelegate.getValue()).loadInterstitialAd((String) ringtoneFragment2.interstitialAdUnitIdDelegate.getValue(), new ViewModelCallback(ringtoneFragment2, 0));
                ((AdsManager) ringtoneFragment2.adsManagerDelegate.getValue()).loadNativeAd(1, (String) ringtoneFragment2.nativeAdUnitIdDelegate.getValue(), new ViewModelCallback(ringtoneFragment2, 1), new AdsProvider(0));
                return Unit.INSTANCE;
            case 6:
                return new PermissionHelper(this.fragment.requireContext());
            case 7:
                BaseBundle baseBundle5 = this.fragment.getArguments();
                String string3 = baseBundle5 != null ? baseBundle5.getString("AD_UNIT_ID_INTERSTITIAL") : null;
                return string3 == null ? "" : string3;
            case 8:
                BaseBundle baseBundle6 = this.fragment.getArguments();
                String string4 = baseBundle6 != null ? baseBundle6.getString("AD_UNIT_ID_NATIVE") : null;
                return string4 == null ? "" : string4;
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
