// Stand-in for the ad SDK, which Maven Central does not serve: no network, no real ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. A load finishes with a blank ad on the main looper's next turn; a shown ad
 * is used up and closes on the turn after show(), telling the listener set by then.
 */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped, so loading works without one; the SDK's loadAd throws when no ad unit id
     * was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The request is ignored and the load always succeeds on the next main-looper turn, with no
     * network and no failure path.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        handler.post(() -> {
            loading = false;
            loaded = true;
        });
    }

    /**
     * Calling show() with no ad loaded does nothing and tells the listener nothing.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // The ad closes by itself on the next turn, whereas the SDK's ad stays up until the user
        // dismisses it.
        handler.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
