// Stand-in for the Google Mobile Ads client factory (not served; ad loader internals): a token handed to LoaderBuilderTask.
package com.google.android.gms.internal.ads;

public class ClientFactory {
}
