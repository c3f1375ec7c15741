/*
 * Shows a bottom sheet offering four ways to apply one sound, and drives the save through
 * RingtoneWriter. Per-sound values and helpers come lazily from RingtoneValueProvider and are told
 * apart by a kind number. The four buttons and the four Activity Result launchers likewise hand a
 * kind to RingtoneClickListener and PermissionResultCallback. applyType handles a finished save:
 * the host listener hears the type, a loaded interstitial shows, and the info dialog follows with
 * the native ad when one is loaded. Errors reuse that dialog with a message instead.
 */
package app.ringtone;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdsManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import prefs.RingtonePreferences;

import solsario.animalsounds.R;

/** The ringtone sheet (tag "RingtoneSettingModalBottomSheet"): sets one sound as ringtone, notification, alarm or contact ringtone. */
public final class RingtoneFragment extends BottomSheetDialogFragment {
    /**
     * May be null; every use checks it first.
     */
    public RingtoneListener listener;
    /**
     * When null, applyType skips the interstitial and goes straight to the dialog.
     */
    public InterstitialAd interstitialAd;
    /**
     * When null, the done dialog shows no ad; a message also suppresses it.
     */
    public NativeAd nativeAd;
    /**
     * Kotlin's lazy runs each provider once, on the first getValue, and caches the result for the
     * fragment's life; each delegate has its own kind number.
     */
    public final Lazy fileNameDelegate = LazyKt.lazy(new RingtoneValueProvider(this, 0));
    public final Lazy filePathDelegate = LazyKt.lazy(new RingtoneValueProvider(this, 1));
    public final Lazy filePrefixDelegate = LazyKt.lazy(new RingtoneValueProvider(this, 2));
    public final Lazy imageResIdDelegate = LazyKt.lazy(new RingtoneValueProvider(this, 3));
    public final Lazy titleResIdDelegate = LazyKt.lazy(new RingtoneValueProvider(this, 4));
    public final Lazy permissionHelperDelegate = LazyKt.lazy(new RingtoneValueProvider(this, 6));
    public final Lazy interstitialAdUnitIdDelegate = LazyKt.lazy(new RingtoneValueProvider(this, 7));
    public final Lazy nativeAdUnitIdDelegate = LazyKt.lazy(new RingtoneValueProvider(this, 8));
    public final Lazy adsManagerDelegate = LazyKt.lazy(new RingtoneValueProvider(this, 9));
    // Each finished save reports its type: indexed by EventType ordinal.
    public final Lazy ringtoneWriterDelegate = LazyKt.lazy(() -> new RingtoneWriter(this, new RingtonePreferences(requireContext()),
            new Function0[]{new RingtoneValueProvider(this, 13), new RingtoneValueProvider(this, 10), new RingtoneValueProvider(this, 11), new RingtoneValueProvider(this, 12)}));
    /**
     * Registered in field initialisers, during construction, because AndroidX requires launchers
     * to be registered before the fragment is created; each result goes to
     * PermissionResultCallback with its own kind.
     */
    public final ActivityResultLauncher<String> storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 0));
    public final ActivityResultLauncher<String[]> contactPermissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 1));
    /**
     * RingtoneWriter launches this with the write-settings screen when Settings.System.canWrite is
     * false.
     */
    public final ActivityResultLauncher<android.content.Intent> writeSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 2));
    /**
     * PickContact's result is the chosen contact's Uri, or null when the user backs out.
     */
    public final ActivityResultLauncher<Void> contactPickerLauncher = registerForActivityResult(new ActivityResultContracts.PickContact(), new PermissionResultCallback(this, 3));

    public String getFileName() {
        return (String) fileNameDelegate.getValue();
    }

    public Uri getFilePath() {
        return (Uri) filePathDelegate.getValue();
    }

    public RingtoneWriter getRingtoneWriter() {
        return (RingtoneWriter) ringtoneWriterDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ringtone_setting, container, false);
        // A value of -1 leaves the layout's own image in place; any other value is set as the
        // image resource.
        int imageResId = (Integer) imageResIdDelegate.getValue();
        if (imageResId != -1) {
            ((ImageView) view.findViewById(R.id.ringtone_image)).setImageResource(imageResId);
        }
        int titleResId = (Integer) titleResIdDelegate.getValue();
        if (titleResId != -1) {
            ((TextView) view.findViewById(R.id.ringtone_title)).setText(titleResId);
        }
        // Button kinds follow the view ids: 0 ringtone, 1 contact, 2 notification, 3 alarm. This
        // differs from the EventType ordinals, where alarm is 1.
        view.findViewById(R.id.ringtone_set_ringtone).setOnClickListener(new RingtoneClickListener(this, 0));
        view.findViewById(R.id.ringtone_set_contact).setOnClickListener(new RingtoneClickListener(this, 1));
        view.findViewById(R.id.ringtone_set_notification).setOnClickListener(new RingtoneClickListener(this, 2));
        view.findViewById(R.id.ringtone_set_alarm).setOnClickListener(new RingtoneClickListener(this, 3));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // AdsManager is started only after the view exists, with the hosting activity and provider
        // kind 5.
        super.onViewCreated(view, savedInstanceState);
        ((AdsManager) adsManagerDelegate.getValue()).initialize((AppCompatActivity) requireActivity(), new RingtoneValueProvider(this, 5));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Called only when the dialog is cancelled (back or a tap outside), not on every dismiss,
        // so the listener hears only a user cancel.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void showError(int messageResId) {
        // Shown as kind 1 with the text, so the native ad branch is never taken for an error.
        showDialog(getString(messageResId), 1);
    }

    /** A save finished: the host hears of it, the interstitial (if loaded) shows, then the done dialog with the native ad. */
    public static void applyType(RingtoneFragment fragment, EventType type) {
        // The host hears the type before any ad or dialog appears.
        if (fragment.listener != null) {
            fragment.listener.onUpdated(type);
        }
        if (fragment.interstitialAd != null) {
            fragment.interstitialAd.show(fragment.requireActivity());
        }
        // A null message selects the done variant, with the native ad when one is loaded.
        fragment.showDialog(null, 0);
    }

    // Kind 0 is the done dialog, 1 an error; its button closes the dialog and the sheet.
    void showDialog(String message, int kind) {
        View content = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_content_info_done, null);
        // A message wins: the native ad is bound only when there is no message.
        if (message != null) {
            ((TextView) content.findViewById(R.id.dialog_message)).setText(message);
        } else if (nativeAd != null) {
            // Asset views such as the headline are registered before setNativeAd so the ad SDK can
            // attach clicks and impressions to them.
            NativeAdView adView = content.findViewById(R.id.dialog_native_ad);
            TextView headline = content.findViewById(R.id.dialog_ad_headline);
            headline.setText(nativeAd.getHeadline());
            adView.setHeadlineView(headline);
            adView.setNativeAd(nativeAd);
            adView.setVisibility(View.VISIBLE);
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(content).create();
        content.findViewById(R.id.dialog_action_one).setOnClickListener(new DismissClickListener(this, dialog, kind));
        dialog.show();
    }
}
