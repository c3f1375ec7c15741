/*
 * Routes clicks on the settings screen's rows, with `action` choosing which row's behaviour runs.
 * Most branches first log a SelectSettingsEvent through the fragment's firebaseAnalyticsHelper.
 * They then open a dialog, an external screen, a share sheet or a navigation destination. The
 * theme dialog wires ChoiceClickListener and ThemeSelectListener to a shared Ref.IntRef that
 * carries the pending choice. The delete-media dialog uses ChoiceClickListener action 0 to reset
 * analytics data.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import app.ads.AdsProvider;
import analytics.EventLogger;
import app.feedback.FeedbackHelper;
import app.ringtone.DefaultRingtoneApplier;
import app.theme.AppTheme;
import app.theme.ThemeViewModel;
import app.ui.UiHelpers;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import java.util.ArrayList;
import solsario.animalsounds.R;

public final class SettingsMenuClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsMenuClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        switch (this.action) {

            // Theme picker: it lists every AppTheme, preselects the stored theme, and applies the
            // change only when OK is pressed.
            case 0: {
                SettingsFragment settingsFragment = this.fragment;
                Context context = settingsFragment.getContext();
                // A detached fragment has no context, so the click is ignored silently instead of
                // throwing.
                if (context != null) {
                    EventLogger analytics = settingsFragment.firebaseAnalyticsHelper;
                    // firebaseAnalyticsHelper is a late-initialized property. Clicking before it
                    // is set throws UninitializedPropertyAccessException instead of dropping the
                    // event.
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                        throw null;
                    }
                    analytics.log(new SelectSettingsEvent(SettingsItem.THEME));

                    AppTheme[] themes = AppTheme.values();
                    // Labels are built in AppTheme declaration order, so a list index equals the
                    // matching theme's ordinal. ThemeSelectListener relies on this when it turns
                    // the index back into a theme.
                    ArrayList<String> labels = new ArrayList<>(themes.length);
                    for (AppTheme theme : themes) {
                        labels.add(settingsFragment.getString(theme.labelRes));
                    }
                    String[] items = labels.toArray(new String[0]);
                    String title = settingsFragment.getResources().getString(R.string.select_theme);
                    // One IntRef is shared by the choice listener, which writes to it on each tap,
                    // and the OK listener, which reads it. Cancel leaves the stored theme
                    // untouched, so the pending choice is simply dropped.
                    final Ref.IntRef selectedTheme = new Ref.IntRef();
                    ThemeViewModel themeViewModel = (ThemeViewModel) settingsFragment.themeViewModel.getValue();
                    AppTheme currentTheme = UiHelpers.loadTheme(themeViewModel.storage.context);
                    // The current theme's ordinal starts out as the selection, for example 2 for
                    // the third theme. Pressing OK without tapping anything therefore writes the
                    // current theme back.
                    selectedTheme.element = currentTheme.ordinal();

                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    builder.setTitle(title);
                    builder.setSingleChoiceItems(items, selectedTheme.element, new ChoiceClickListener(selectedTheme, 1));
                    builder.setPositiveButton(settingsFragment.getResources().getString(R.string.ok), new ThemeSelectListener(selectedTheme, settingsFragment));
                    builder.setNegativeButton(settingsFragment.getResources().getString(R.string.cancel), new DismissClickListener(1));
                    builder.create().show();
                }
            }
            break;

            // Opens this app's own store listing, found by package name.
            case 1: {
                SettingsFragment settingsFragment = this.fragment;
                EventLogger analytics = settingsFragment.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.REVIEW_APP));
                // The context is fetched twice, and each requireContext call throws if the
                // fragment is detached.
                Context ctx = settingsFragment.requireContext();
                String pkg = settingsFragment.requireContext().getPackageName();
                Intrinsics.checkNotNullExpressionValue(pkg, "getPackageName(...)");
                AppUtils.openStoreListing(ctx, pkg);
            }
            break;

            // Shares a text message that promotes the app. The store address is appended directly
            // after the localized message, with no separator added here.
            case 2: {
                SettingsFragment settingsFragment = this.fragment;
                EventLogger analytics = settingsFragment.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.SHARE_APP));
                Context context = settingsFragment.getContext();
                if (context != null) {
                    String packageName = context.getPackageName();
                    String shareText = "https://play.google.com/store/apps/details?id=" + packageName;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT,
                            settingsFragment.getString(R.string.share_app_message) + shareText);
                    // Wrapping the intent in a chooser lets the user pick a share target each
                    // time.
                    settingsFragment.startActivity(Intent.createChooser(intent, settingsFragment.getString(R.string.share_app_message)));
                }
            }
            break;

            // Opens the privacy policy address through UiHelpers, using the fragment's activity.
            case 3: {
                SettingsFragment settingsFragment = this.fragment;
                EventLogger analytics = settingsFragment.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.PRIVACY_POLICY));
                UiHelpers.openUri(
                        settingsFragment.requireActivity(),
                        Uri.parse("https://gist.githubusercontent.com/sample-dev/privacy-policy/raw"),
                        new AdsProvider(0)
                );
            }
            break;

            // Opens the privacy-consent bottom sheet. This branch logs no analytics event.
            case 4: {
                SettingsFragment settingsFragment = this.fragment;
                SwitchFragment sheet = new SwitchFragment();
                // The child fragment manager ties the sheet to this fragment's lifecycle, and the
                // tag string identifies it inside that manager.
                FragmentManager childFm = settingsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFm, "getChildFragmentManager(...)");
                sheet.show(childFm, "ChangePrivacyConsentModalBottomSheet");
            }
            break;

            // Asks for confirmation before deleting cached media, and logs no event. On Delete,
            // ChoiceClickListener action 0 resets analytics data and shows a snackbar. Cancel only
            // closes the dialog.
            case 5: {
                SettingsFragment settingsFragment = this.fragment;
                Context context = settingsFragment.getContext();
                if (context != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    builder.setTitle(R.string.delete_cached_media);
                    builder.setMessage(R.string.confirm_delete_media);
                    ChoiceClickListener confirmListener = new ChoiceClickListener(settingsFragment, 0);
                    builder.setPositiveButton(R.string.delete, confirmListener);
                    DismissClickListener dismissListener = new DismissClickListener(0);
                    builder.setNegativeButton(R.string.cancel, dismissListener);
                    builder.create().show();
                }
            }
            break;

            // Opens the Play services open-source licenses screen.
            case 6: {
                SettingsFragment settingsFragment = this.fragment;
                EventLogger analytics = settingsFragment.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.OPEN_SOURCE_LICENSES));
                settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), OssLicensesMenuActivity.class));
                // The title is set through a static call after the launch is requested. It affects
                // the licenses screen whenever that screen reads it.
                OssLicensesMenuActivity.setActivityTitle(settingsFragment.getString(R.string.licenses_activity_title));
            }
            break;

            // Navigates to the media credits screen.
            case 7: {
                SettingsFragment settingsFragment = this.fragment;
                EventLogger analytics = settingsFragment.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.SOUND_AND_IMAGE_LICENSES));
                NavController navController = NavHostFragment.findNavController(settingsFragment);
                NavDestination current = navController.getCurrentDestination();
                // Navigation happens only while the settings screen is the current destination. A
                // second fast tap, made after the first navigation, finds another destination and
                // does nothing instead of asking the controller for an action unknown there.
                if (current != null
                        && current.getId() == R.id.settings_fragment) {
                    navController.navigate(R.id.action_settings_to_media_credits, null);
                }
            }
            break;

            case 8: {
                SettingsFragment settingsFragment = this.fragment;
                EventLogger analytics = settingsFragment.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.SEND_FEEDBACK));
                FeedbackHelper.sendFeedback(settingsFragment.requireActivity());
            }
            break;

            // Reapplies the default ringtone directly. This path does not pass through the
            // permission checks in PermissionResultCallback.
            case 9: {
                SettingsFragment settingsFragment = this.fragment;
                EventLogger analytics = settingsFragment.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.REVERT_RINGTONE));
                ((DefaultRingtoneApplier) settingsFragment.ringtoneApplier.getValue()).apply();
            }
            break;

            // Same behaviour as action 1: it opens the store listing and only the logged event
            // differs.
            case 10: {
                SettingsFragment settingsFragment = this.fragment;
                EventLogger analytics = settingsFragment.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.VERSION));
                Context ctx = settingsFragment.requireContext();
                String pkg = settingsFragment.requireContext().getPackageName();
                Intrinsics.checkNotNullExpressionValue(pkg, "getPackageName(...)");
                AppUtils.openStoreListing(ctx, pkg);
            }
            break;

            // Every action outside 0 to 10 ends up here.
            default: {
                // Pops the current destination off the back stack
                NavController navController = NavHostFragment.findNavController(this.fragment);
                navController.popBackStack();
            }
            break;
        }
    }
}
