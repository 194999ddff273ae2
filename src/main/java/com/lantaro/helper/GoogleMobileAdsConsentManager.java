package com.lantaro.helper;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers user consent for ads through the Google User Messaging Platform.
 */
public class GoogleMobileAdsConsentManager {

    /**
     * Lazily created singleton; the check is not synchronized, so getInstance is expected on one
     * thread.
     */
    private static GoogleMobileAdsConsentManager instance;

    private final ConsentInformation consentInformation;

    /** Public constructor */

    public GoogleMobileAdsConsentManager(Context context) {
        // The consent state comes from UMP and persists between launches, so canRequestAds can be
        // true before gatherConsent finishes.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /** Static instance method to ensure only one instance of the class is created */
    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        // The Context from the first call is the one kept; later contexts are ignored.
        if (GoogleMobileAdsConsentManager.instance == null) {
            GoogleMobileAdsConsentManager.instance = new GoogleMobileAdsConsentManager(context);
        }
        return GoogleMobileAdsConsentManager.instance;
    }

    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    public interface OnConsentGatheringCompleteListener {
        void onConsentGatheringComplete(FormError error);
    }

    /** Helper method to determine if the app can request ads. */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /** Helper method to request consent information from the UMP SDK and then show its consent form. */
    public void gatherConsent(
            Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {

        // These debug settings carry no geography or test device, so they behave like a normal
        // request.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity).build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();

        // On a successful info update the form step runs and always reports through the same
        // listener; an update failure skips the form and passes its error directly.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    // The listener gets a null error when the form step succeeds, which callers
                    // check for.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity, onConsentGatheringCompleteListener::onConsentGatheringComplete);
                },
                formError -> {
                    // Consent gathering failed.
                    onConsentGatheringCompleteListener.onConsentGatheringComplete(formError);
                });

    }



    /** Helper method to call the UMP SDK method to know whether a way to change the user's consent exists. */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }
}
