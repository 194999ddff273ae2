/*
 * Exercises remove-ads buying on a device without the Play Billing service. startHome idles so the
 * billing setup result can arrive, and the tests then read the toolbar and drawer menus. One test
 * taps Buy on the settings dialog and expects the "removeads" flag to stay off and the item to
 * stay visible. The other passes a purchased product to InAppPurchase1Class.onPurchasesUpdated and
 * expects the flag set, no new process-lifecycle observer, and both remove-ads items hidden on the
 * next home start.
 */
package com.lantaro.pronounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationView;
import com.lantaro.InAppSubcriptions.InAppPurchase1Class;
import com.lantaro.pronounce.accurate.R;
import com.lantaro.sharedPreference.SharedPref;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private static TempMainActivity startHome() {
        TempMainActivity home = Robolectric.buildActivity(TempMainActivity.class).setup().get();
        // Lets the billing client's "Billing service unavailable" outcome arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return home;
    }

    private static Toolbar toolbar(TempMainActivity home) {
        return home.findViewById(R.id.toolbar_temp);
    }

    @Test
    public void buyOnTheRemoveAdsDialogWithoutPlayBillingLeavesAdsOn() {
        TempMainActivity home = startHome();
        // Running the setting_Btn action shows an AlertDialog whose positive button reads
        // R.string.buy.
        toolbar(home).getMenu().performIdentifierAction(R.id.setting_Btn, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(home.getString(R.string.buy), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the failed billing flow reach the main looper before the flag and the menu
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(SharedPref.getInstance(home).getBoolean("removeads", false));
        assertTrue(toolbar(home).getMenu().findItem(R.id.setting_Btn).isVisible());
    }

    @Test
    public void purchasedProductSetsRemoveAdsAndHidesRemoveAdsItemsOnNextStart() throws Exception {
        TempMainActivity home = startHome();
        // The JSON gives purchaseState 1 and the app's remove-ads product id, which Purchase
        // parses from the string; "sig" only fills the signature argument.
        String json = "{\"productId\":\"" + home.getString(R.string.remove_ads_product_id)
                + "\",\"purchaseState\":1,\"purchaseToken\":\"token\"}";
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

        new InAppPurchase1Class(home, home)
                .onPurchasesUpdated(ok, Collections.singletonList(new Purchase(json, "sig")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(SharedPref.getInstance(home).getBoolean("removeads", false));

        // A paying user's start adds no app-open ad manager (it observes the process lifecycle).
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The observer count is taken before the second start, and an unchanged count afterwards
        // shows that nothing new began observing the process lifecycle.
        int observers = process.getObserverCount();
        TempMainActivity next = startHome();
        assertEquals(observers, process.getObserverCount());
        assertFalse(toolbar(next).getMenu().findItem(R.id.setting_Btn).isVisible());
        NavigationView drawer = next.findViewById(R.id.drawer_navigation);
        assertFalse(drawer.getMenu().findItem(R.id.remove_ads_drawer).isVisible());
    }
}
