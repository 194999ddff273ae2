// Stand-in for the Google Mobile Ads SDK's AdMobAdapter: only named as the target of network extras
// (e.g. collapsible banner settings) on an AdRequest.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
