package unnamed

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import dev.aim.apex.screencontext.ApexAccessibilityService

/**
 * What the setup screen's steps show as done, read from the system: display over other apps, notifications
 * (granted by default before Android 13) and screen understanding (the accessibility service on).
 */
data class PermissionStatus(
    @JvmField val overlay: Boolean,
    @JvmField val notifications: Boolean,
    @JvmField val accessibility: Boolean,
) {
    companion object {
        @JvmStatic
        fun read(context: Context): PermissionStatus {
            // Before API 33 there is no runtime notification permission, so notifications count as
            // granted.
            val notifications = Build.VERSION.SDK_INT < 33 ||
                context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            val service = ComponentName(context, ApexAccessibilityService::class.java).flattenToString()
            // The setting is a colon-separated list of flattened component names and may be null,
            // hence orEmpty.
            val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES).orEmpty()
            // Whole entries are compared, ignoring case, so a service whose name only contains
            // ours does not count.
            return PermissionStatus(Settings.canDrawOverlays(context), notifications, enabled.split(':').any { it.equals(service, true) })
        }
    }
}
