// Stand-in for the ad SDK, which Maven Central does not serve: only a type, no banner is shown.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdView, a ViewGroup, this is no view at all.
 */
public class AdView {
}
