/*
 * Custom FrameLayout that inflates its own ad layout, looks up the media, headline, call-to-action
 * and ad-container views after inflation, and binds a NativeAd to them. setNativeAd registers each
 * view with the NativeAdView so the SDK knows which view shows which asset. It copies the ad's
 * headline and call-to-action text into those views and attaches the ad last.
 */
package solsario.animalsounds;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewForAnimals extends FrameLayout {
    public MediaView mediaView;
    public TextView headlineView;
    public Button callToActionView;
    public NativeAdView nativeAdView;

    /**
     * This two-argument constructor is the only one, so the view can be created from XML, and
     * attrs must not be null.
     */
    public NativeAdViewForAnimals(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Passing this as the root attaches the inflated content as children of this view.
        View.inflate(getContext(), 2131492994, this);
    }

    @Override
    public final void onFinishInflate() {
        // Until this runs, every view field is null and setNativeAd throws at its first check.
        super.onFinishInflate();
        this.mediaView = findViewById(R.id.ad_media);
        this.headlineView = findViewById(R.id.ad_headline);
        this.callToActionView = findViewById(R.id.ad_call_to_action);
        this.nativeAdView = findViewById(R.id.ad_view);
    }

    /**
     * Each field is checked before use and throws if still null, so calling this before inflation
     * has finished fails at the first missing view.
     */
    public final void setNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        String headline = nativeAd.getHeadline();
        NativeAdView nativeAdView = this.nativeAdView;
        if (nativeAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
            throw null;
        }
        TextView textView = this.headlineView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headlineView");
            throw null;
        }
        nativeAdView.setHeadlineView(textView);

        TextView textView2 = this.headlineView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headlineView");
            throw null;
        }
        // A null headline from the ad leaves the text view empty.
        textView2.setText(headline);

        String callToAction = nativeAd.getCallToAction();
        NativeAdView nativeAdView2 = this.nativeAdView;
        if (nativeAdView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
            throw null;
        }
        Button button = this.callToActionView;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callToActionView");
            throw null;
        }
        nativeAdView2.setCallToActionView(button);

        Button button2 = this.callToActionView;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callToActionView");
            throw null;
        }
        button2.setText(callToAction);

        NativeAdView nativeAdView3 = this.nativeAdView;
        if (nativeAdView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
            throw null;
        }
        MediaView mediaView = this.mediaView;
        if (mediaView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaView");
            throw null;
        }
        nativeAdView3.setMediaView(mediaView);

        NativeAdView nativeAdView4 = this.nativeAdView;
        if (nativeAdView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
            throw null;
        }
        // The ad is attached last, after every asset view has been registered with the container
        // and filled.
        nativeAdView4.setNativeAd(nativeAd);
    }
}
