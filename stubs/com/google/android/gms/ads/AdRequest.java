/* Stand-in for Google Mobile Ads (no registry here serves it): an ad request, which carries nothing here. */
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
