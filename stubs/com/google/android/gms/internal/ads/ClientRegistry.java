// Stand-in for the Google Mobile Ads client registry (not served; ad loader internals): holds the one ClientFactory.
package com.google.android.gms.internal.ads;

public class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();
    public final ClientFactory clientFactory = new ClientFactory();
}
