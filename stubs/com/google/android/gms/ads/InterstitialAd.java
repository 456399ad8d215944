// Stand-in for the Google Mobile Ads service, which the project does not hold: it keeps the ad unit and
// the request it is given and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /**
     * True after loadAd, not after loading.
     */
    public boolean isLoaded() {
        return request != null;
    }
}
