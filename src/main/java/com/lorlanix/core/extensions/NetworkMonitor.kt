/*
 * Detects whether the device can really reach the internet and tells the user when that changes.
 * startMonitoring runs one check, then checks again each time the default network appears or is
 * lost. It unregisters that listener when the lifecycle owner is destroyed. Each check runs
 * isInternetAvailable, an HTTP probe, inside the owner's lifecycleScope. A failed check sets
 * wasOffline and shows a warning dialog and a toast. A success after a failure calls
 * notifyInternetAvailable, which clears the flag and shows a dialog.
 */
package com.lorlanix.core.extensions

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorlanix.core.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkMonitor(val context: Context, private val lifecycleOwner: LifecycleOwner) {

    // Set when a check finds no internet; the "back online" dialog shows only after that.
    private var wasOffline = false

    private fun checkInternet() {
        // The check runs in the owner's lifecycleScope, so a pending check is cancelled once the
        // owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            if (isInternetAvailable()) {
                // Being online with no earlier failure does nothing, so the first successful check
                // is silent.
                if (wasOffline) notifyInternetAvailable()
            } else {
                wasOffline = true
                showWarningDialog()
                // bgColor differs from the showToast default, so the container gets this solid
                // colour and no drawable. iconRes keeps its default, so the icon is hidden.
                ShowCustomToast.run {
                    context.showToast(
                        message = context.getString(R.string.d),
                        textColor = R.color.e,
                        bgColor = R.color.d
                    )
                }
            }
        }
    }

    private fun showAvailableDialog() {
        CustomAlertDialog.show(context)
    }
    private fun showAvailableDialogOnMain() {
        CustomAlertDialog.show(context)
    }

    private fun showWarningDialog() {
        // Both branches run on the main thread. runOnUiThread runs at once if already there, while
        // the main-looper post always waits.
        if (context is Activity) {
            context.runOnUiThread {
                showWarningDialogOnUi()
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                showWarningDialogOnMain()
            }
        }
    }
    private fun showWarningDialogOnUi() {
        CustomAlertDialog.show(
            context,
            title = context.getString(R.string.a),
            message = context.getString(R.string.b),
            bgColor = R.color.d,
            textColor = R.color.e,
            messageTextColor = R.color.d,
            lottieAnim = R.raw.a,
            positiveText = context.getString(R.string.c),
            positiveBgTint = R.color.d,
            positiveTextColor = R.color.e,
            positiveDrawable = R.drawable.f,
            isCancelable = true,
            showNegative = false,
            lifecycleOwner = lifecycleOwner,
            onPositiveClick = { onWarningRetryClicked() }
        )
    }
    private fun showWarningDialogOnMain() {
        CustomAlertDialog.show(
            context,
            title = context.getString(R.string.a),
            message = context.getString(R.string.b),
            bgColor = R.color.d,
            textColor = R.color.e,
            messageTextColor = R.color.d,
            lottieAnim = R.raw.a,
            positiveText = context.getString(R.string.c),
            positiveBgTint = R.color.d,
            positiveTextColor = R.color.e,
            positiveDrawable = R.drawable.f,
            isCancelable = true,
            showNegative = false,
            lifecycleOwner = lifecycleOwner,
            onPositiveClick = { onWarningRetryClickedOnMain() }
        )
    }

    private fun onWarningRetryClicked() {
        lifecycleOwner.lifecycleScope.launch {
            // A failed retry goes through checkInternet, which probes once more and shows the
            // warning and toast again if the device is still offline.
            if (!isInternetAvailable()) {
                // Still offline: checks again; the network callback from startMonitoring stays.
                checkInternet()
            } else {
                // Called without checking wasOffline, because the retry button only exists after a
                // failed check.
                notifyInternetAvailable()
            }
        }
    }
    private fun onWarningRetryClickedOnMain() {
        lifecycleOwner.lifecycleScope.launch {
            if (!isInternetAvailable()) {
                checkInternet()
            } else {
                notifyInternetAvailable()
            }
        }
    }
    /**
     * Clears wasOffline first, so later successful checks stay silent until another failure sets
     * it again.
     */
    fun notifyInternetAvailable() {
        wasOffline = false
        if (context is Activity) {
            context.runOnUiThread {
                showAvailableDialog()
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                showAvailableDialogOnMain()
            }
        }
    }

    /**
     * Returns true only for an HTTP 204 reply. Any other status, such as a 200 page, and any
     * timeout or exception give false.
     */
    suspend fun isInternetAvailable(): Boolean = withContext(Dispatchers.IO) {
        var connection: HttpURLConnection? = null
        return@withContext try {
            val url = URL("https://clients3.google.com/generate_204")
            connection = url.openConnection() as HttpURLConnection
            // The limit is 500 ms each for connect and read, so a slow link counts as offline; one
            // check waits about one second at most.
            connection.connectTimeout = 500
            connection.readTimeout = 500
            connection.requestMethod = "GET"
            connection.connect()

            val responseCode = connection.responseCode
            connection.disconnect()

            responseCode == HttpURLConnection.HTTP_NO_CONTENT
        } catch (e: Exception) {
            connection?.disconnect()
            false
        }
    }

    /**
     * Each call registers its own callback and destroy observer, so calling it twice doubles the
     * checks for every network event.
     */
    fun startMonitoring(
        onNetworkAvailable: (() -> Unit)? = null,
        onNetworkLost: (() -> Unit)? = null
    ) {
        checkInternet()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callback is unregistered when the owner is destroyed.
        val callback = object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // The caller's hooks run before the probe, so they reflect the system event, not
                // whether the probe succeeds.
                onNetworkAvailable?.invoke()
                checkInternet()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                onNetworkLost?.invoke()
                // Another network may still be the default after a loss, so the probe decides
                // whether to warn.
                checkInternet()
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = connectivityManager.unregisterNetworkCallback(callback)
        })
    }
}
