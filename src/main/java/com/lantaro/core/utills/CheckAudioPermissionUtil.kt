/*
 * Checks whether RECORD_AUDIO is granted and, if it is not, asks for it through the given
 * activity; the returned value is the state before any request.
 */
package com.lantaro.core.utills

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object CheckAudioPermissionUtil {
    fun checkAndRequest(context: Context, activity: Activity): Boolean {
        val hasPermission = ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        if (!hasPermission) {
            // The user's answer arrives later in the activity's onRequestPermissionsResult with
            // request code 1, so this call still returns false.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(android.Manifest.permission.RECORD_AUDIO),
                1
            )
        }
        return hasPermission
    }
}
