// Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds: there is no ad network here, so
// initializing does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
