/*
 * Wraps a loaded native ad as a feed row. The constructor rejects null, so hashCode can call the
 * ad's own hashCode. equals defers to the ad's equals through Intrinsics.areEqual, so the row
 * carries no other identity of its own.
 */
package app.recommend.ui;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdItem extends RecommendsItem {

    public final NativeAd nativeAd;

    public NativeAdItem(final NativeAd nativeAd) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        this.nativeAd = nativeAd;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NativeAdItem)) return false;
        final NativeAdItem ad = (NativeAdItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nativeAd, ad.nativeAd)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.nativeAd.hashCode();
    }

    @Override
    public final String toString() {
        return "Ad("
                + "nativeAd="
                + this.nativeAd
                + ")";
    }

}
