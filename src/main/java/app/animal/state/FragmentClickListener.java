package app.animal.state;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.events.TapSearchBarEvent;
import app.events.TapSendFeedbackEvent;

import app.feedback.FeedbackHelper;

import solsario.animalsounds.animal.AnimalFragment2;

/**
 * Click handler chosen by kind. 0 logs a search-bar tap. 1 logs the tap and sends feedback. Any
 * other kind logs a button_click with no parameters and opens the rewarded-ad dialog.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final AnimalFragment2 fragment;
    public final int kind;

    public FragmentClickListener(AnimalFragment2 fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind)
        {
            case 0:
                fragment.getAnalyticsHelper().log(TapSearchBarEvent.TAP_SEARCH_BAR);
                break;
            case 1:
                fragment.getAnalyticsHelper().log(TapSendFeedbackEvent.TAP_SEND_FEEDBACK);
                FeedbackHelper.sendFeedback(fragment.requireActivity());
                break;
            default:
                FirebaseAnalytics analytics = fragment.getAnalyticsHelper().analytics;
                analytics.getClass();
                analytics.logEvent("button_click", null);
                fragment.showRewardedAdDialog();
        }
    }
}
