// Stand-in for the Google Mobile Ads SDK's ResponseInfo: no ad server answers here, so there is never one
// (LoadAdError carries null).
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
