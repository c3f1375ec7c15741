/*
 * Handles the keyboard's search action for two search boxes, chosen by kind. Kind 0 treats data as
 * the animal fragment, and any other kind treats it as the category-specific animals activity. On
 * IME_ACTION_SEARCH with text present, both paths clear focus, hide the soft keyboard, log a
 * "search" analytics event with the typed text as search_term, and return true. Any other action
 * returns false and leaves the editor's own handling in place.
 */
package app.animal.state;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import analytics.EventLogger;

import solsario.animalsounds.animal.AnimalFragment2;
import solsario.animalsounds.recommends.CategorySpecificAnimalsActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    /**
     * Cast according to kind on every action, so a kind that does not match the data object throws
     * ClassCastException.
     */
    public final Object data;
    public final int kind;

    public SearchEditorActionListener(EditText editText, Object data, int kind)
    {
        this.kind = kind;
        this.editText = editText;
        this.data = data;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        switch (this.kind)
        {
            case 0:
            {
                AnimalFragment2 fragment = (AnimalFragment2) data;
                // Kind 0 also requires editText to be an AppCompatEditText, because it is cast
                // here.
                AppCompatEditText text = (AppCompatEditText) editText;
                Editable searchText = text.getText();
                // A null Editable leaves handled false, so the action falls through to the default
                // handling.
                if (searchText != null) {
                String query = searchText.toString();
                    if (query != null) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH)
                    {
                        text.clearFocus();
                        // Hiding the keyboard uses the window token of v, the view that raised the
                        // action, and checkNotNull throws if v is null.
                        Intrinsics.checkNotNull(v);
                        Context context = text.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);
                        // If the input method service is unavailable, the keyboard is left open
                        // but the search is still logged and handled.
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                        EventLogger eventLogger = fragment.getAnalyticsHelper();
                        eventLogger.getClass();
                        Bundle params = new Bundle();
                        // The query is logged exactly as typed, with no trimming or length check.
                        params.putString("search_term", query);
                        FirebaseAnalytics analytics = eventLogger.analytics;
                        analytics.getClass();
                        analytics.logEvent("search", params);
                        handled = true;
                    }
                }
            } return handled;
        }
        default:
        {
            // Other kinds take the logger from the activity's analyticsLogger holder instead of
            // the fragment's helper. Otherwise the steps match kind 0.
            CategorySpecificAnimalsActivity activity = (CategorySpecificAnimalsActivity) data;
            Editable searchText = editText.getText();
            if (searchText != null) {
                String query = searchText.toString();
                if (query != null) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH)
                    {
                        editText.clearFocus();
                        Intrinsics.checkNotNull(v);
                        Context context = editText.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                        EventLogger eventLogger = (EventLogger) activity.analyticsLogger.getValue();
                        eventLogger.getClass();
                        Bundle params = new Bundle();
                        params.putString("search_term", query);
                        FirebaseAnalytics analytics = eventLogger.analytics;
                        analytics.getClass();
                        analytics.logEvent("search", params);
                        handled = true;
                    }
                }
            }
        }return handled;}
    }
}
