package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import app.ads.AdProvider;
import app.analytics.EventLogger;
import app.feedback.FeedbackUtils;
import app.ringtone2.DefaultRingtoneApplier;
import app.theme.AppTheme;
import app.theme.ThemeViewModel;
import app.ui.UiHelpers;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import java.util.ArrayList;

/**
 * Handles a tap on one settings row, chosen by action 0 to 10. Any other value takes the
 * back-navigation branch. Most rows log a SelectSettingsEvent before acting, but rows 4 and 5 and
 * the default log nothing.
 */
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

            // This is the theme picker. When no context is available nothing is logged or shown,
            // so a tap on a fragment without one is ignored.
            case 0: {
                SettingsFragment f = this.fragment;
                Context context = f.j();
                if (context != null) {
                    EventLogger analytics = f.firebaseAnalyticsHelper;
                    if (analytics == null) {
                        Intrinsics.h("firebaseAnalyticsHelper");
                        throw null;
                    }
                    analytics.log(new SelectSettingsEvent(SettingsItem.THEME));

                    // Labels are built in AppTheme.values() order, so a row's position equals the
                    // theme's ordinal. ThemeSelectListener indexes values() with that position, so
                    // this order must stay aligned.
                    AppTheme[] themes = AppTheme.values();
                    ArrayList<String> labels = new ArrayList<>(themes.length);
                    for (AppTheme theme : themes) {
                        labels.add(f.n(theme.labelRes));
                    }
                    String[] items = labels.toArray(new String[0]);
                    String title = f.m().getString(R.string.select_theme);
                    // Shared by the row listener and the OK listener. Tapping a row only records
                    // the choice, and only OK applies and stores it, so Cancel leaves the theme
                    // unchanged.
                    final Ref.IntRef selectedTheme = new Ref.IntRef();
                    ThemeViewModel vm = (ThemeViewModel) f.themeViewModel.getValue();
                    AppTheme currentTheme = UiHelpers.loadTheme((Context) vm.storage.context);
                    // Starts on the stored theme's ordinal, so that theme is the checked row when
                    // the dialog opens.
                    selectedTheme.element = currentTheme.ordinal();

                    P2.b_2 builder = new P2.b_2(context);
                    g.b_2 params = (g.b_2) builder.v;
                    params.d = title;
                    params.l = items;
                    params.n = new ChoiceClickListener(selectedTheme, 1);
                    params.p = selectedTheme.element;
                    params.o = true;
                    params.g = f.m().getString(R.string.ok);
                    params.h = new ThemeSelectListener(selectedTheme, f);
                    params.i = f.m().getString(R.string.cancel);
                    params.j = new DismissClickListener(1);
                    builder.g().show();
                }
            }
            break;

            case 1: {
                SettingsFragment f = this.fragment;
                EventLogger analytics = f.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.h("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.REVIEW_APP));
                // The version row (action 10) does exactly the same thing: both open the store
                // page for this app's package.
                Context ctx = f.O();
                String pkg = f.O().getPackageName();
                Intrinsics.d(pkg, "getPackageName(...)");
                AppUtils.openStorePage(ctx, pkg);
            }
            break;

            case 2: {
                SettingsFragment f = this.fragment;
                EventLogger analytics = f.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.h("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.SHARE_APP));
                // The event is logged before the context check here, so it is recorded even when
                // nothing gets shared.
                Context context = f.j();
                if (context != null) {
                    String packageName = context.getPackageName();
                    String shareText = "https://play.google.com/store/apps/details?id=" + packageName;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The link is appended directly after the message text. Any space or line
                    // break between them must come from the string resource.
                    intent.putExtra(Intent.EXTRA_TEXT,
                            f.n(R.string.share_app_message) + shareText);
                    f.T(Intent.createChooser(intent, f.n(R.string.share_app_message)));
                }
            }
            break;

            case 3: {
                SettingsFragment f = this.fragment;
                EventLogger analytics = f.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.h("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.PRIVACY_POLICY));
                UiHelpers.openUri(
                        f.N(),
                        Uri.parse("https://gist.githubusercontent.com/sample-dev/privacy-policy/raw"),
                        new AdProvider(0)
                );
            }
            break;

            case 4: {
                SettingsFragment f = this.fragment;
                SwitchFragment sheet = new SwitchFragment();
                FragmentManager childFm = f.i();
                Intrinsics.d(childFm, "getChildFragmentManager(...)");
                // The sheet is added to the child fragment manager under this tag, so any lookup
                // by tag must use the same string.
                sheet.Z(childFm, "ChangePrivacyConsentModalBottomSheet");
            }
            break;

            // Asks for confirmation first. Deletion runs only from the Delete button, in
            // ChoiceClickListener action 0, and Cancel only dismisses. No event is logged for this
            // row.
            case 5: {
                SettingsFragment f = this.fragment;
                Context context = f.j();
                if (context != null) {
                    P2.b_2 builder = new P2.b_2(context);
                    g.b_2 params = (g.b_2) builder.v;
                    params.d = params.a.getText(R.string.delete_cached_media);
                    Context dialogContext = params.a;
                    params.f = dialogContext.getText(R.string.confirm_delete_media);
                    ChoiceClickListener confirmListener = new ChoiceClickListener(f, 0);
                    params.g = dialogContext.getText(R.string.delete);
                    params.h = confirmListener;
                    DismissClickListener dismissListener = new DismissClickListener(0);
                    params.i = params.a.getText(R.string.cancel);
                    params.j = dismissListener;
                    builder.g().show();
                }
            }
            break;

            case 6: {
                SettingsFragment f = this.fragment;
                EventLogger analytics = f.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.h("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.OPEN_SOURCE_LICENSES));
                f.T(new Intent(f.O(), OssLicensesMenuActivity.class));
                // The title reaches the licenses screen through a static field, not through the
                // intent.
                OssLicensesMenuActivity.Z = f.n(R.string.licenses_activity_title);
            }
            break;

            case 7: {
                SettingsFragment f = this.fragment;
                EventLogger analytics = f.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.h("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.SOUND_AND_IMAGE_LICENSES));
                NavController navController = AppUtils.findNavController(f);
                NavDestination current = navController.g();
                // Navigates only while the destination read here has the settings screen's id.
                // Otherwise, for example on a quick second tap, the tap is ignored.
                if (current != null
                        && current.B == R.id.settings_fragment) {
                    navController.k(R.id.action_settings_to_media_credits, null);
                }
            }
            break;

            case 8: {
                SettingsFragment f = this.fragment;
                EventLogger analytics = f.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.h("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.SEND_FEEDBACK));
                FeedbackUtils.sendFeedback(f.N());
            }
            break;

            // Applies the default ringtone directly, with no permission check at this point.
            case 9: {
                SettingsFragment f = this.fragment;
                EventLogger analytics = f.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.h("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.REVERT_RINGTONE));
                ((DefaultRingtoneApplier) f.settingsViewModel.getValue()).apply();
            }
            break;

            case 10: {
                SettingsFragment f = this.fragment;
                EventLogger analytics = f.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.h("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.log(new SelectSettingsEvent(SettingsItem.VERSION));
                Context ctx = f.O();
                String pkg = f.O().getPackageName();
                Intrinsics.d(pkg, "getPackageName(...)");
                AppUtils.openStorePage(ctx, pkg);
            }
            break;

            default: {
                // Pops the current destination off the back stack
                NavController navController = AppUtils.findNavController(this.fragment);
                // Does nothing when this collection is empty, so no destination is read from it.
                if (!navController.g.isEmpty()) {
                    NavDestination current = navController.g();
                    if (navController.m(current.B, true, false)) {
                        navController.c();
                    }
                }
            }
            break;
        }
    }
}
