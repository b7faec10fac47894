package com.galvoto.global.extensions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

fun Intent.getSettingNotification(context: Context?): Intent {

    // API 26 and up open this app's notification settings. Older versions use the notification
    // settings action with package and uid extras. NEW_TASK allows starting from a non-Activity
    // context.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
    } else {
        action = "android.settings.APP_NOTIFICATION_SETTINGS"
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("app_package", context?.packageName)
                .putExtra("app_uid", context?.applicationInfo?.uid)
    }
}
