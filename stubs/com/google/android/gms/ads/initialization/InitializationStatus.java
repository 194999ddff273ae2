// Stand-in for the Google Mobile Ads SDK's InitializationStatus; there are no mediation adapters to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
