// Stand-in for the Google Mobile Ads service, which the project does not hold: an ad request that asks for nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
