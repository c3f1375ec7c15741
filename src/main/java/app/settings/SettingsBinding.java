package app.settings;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;

import solsario.feature_settings.SettingsComponentView;

/**
 * View binding of fragment_settings. a root, b title, c toolbar, e divider; the rows: d review, f
 * privacy consent, g delete data, h feedback, i licences, j privacy policy, k revert ringtone,
 * l share, m sound and image licences, n theme, o version.
 */
public final class SettingsBinding {
    public final ScrollView a;
    public final AppCompatTextView b;
    public final MaterialToolbar c;
    public final SettingsComponentView d;
    public final View e;
    public final SettingsComponentView f, g, h, i, j, k, l, m, n, o;

    public SettingsBinding(ScrollView a, AppCompatTextView b, MaterialToolbar c, SettingsComponentView d, View e,
            SettingsComponentView f, SettingsComponentView g, SettingsComponentView h, SettingsComponentView i,
            SettingsComponentView j, SettingsComponentView k, SettingsComponentView l, SettingsComponentView m,
            SettingsComponentView n, SettingsComponentView o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
