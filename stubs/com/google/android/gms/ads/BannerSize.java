// Stand-in for Google Mobile Ads AdSize (not served), under the build's name BannerSize: a width and height in dp.
package com.google.android.gms.ads;

public class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);
    public static final BannerSize INVALID = new BannerSize(0, 0);
    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
