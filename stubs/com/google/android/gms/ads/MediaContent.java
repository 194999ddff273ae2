// Stand-in for the Google Mobile Ads SDK's MediaContent (a native ad's image or video).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
