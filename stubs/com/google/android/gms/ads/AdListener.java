// Stand-in for the ad SDK, which Maven Central does not serve: no network, no real ad.
package com.google.android.gms.ads;

/**
 * Told of an interstitial's events; does nothing until overridden.
 */
public abstract class AdListener {

    /**
     * Only the close callback exists here; the SDK's listener also has load and failure callbacks.
     */
    public void onAdClosed() {
    }
}
