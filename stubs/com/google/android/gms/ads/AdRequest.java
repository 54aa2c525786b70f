// Stand-in for the ad SDK, which Maven Central does not serve: no network, no real ad.
package com.google.android.gms.ads;

/**
 * A request for one ad; test devices are accepted and not used.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * The device id is dropped here, whereas the SDK's builder records it so that device is
         * served test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
