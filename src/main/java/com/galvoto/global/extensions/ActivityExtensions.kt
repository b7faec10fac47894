/*
 * Gathers Context and Activity helpers for leaving the app through intents (web, mail, dialer,
 * store, share sheets, file viewers), copying to the clipboard, sending and receiving broadcasts,
 * and asking for the notifications permission. Sharing and opening files go through FileProvider
 * URIs with read grants. The web, mail, dialer and file-open helpers log a missing target app
 * instead of throwing. The broadcast helpers work as a pair: registration puts the receiver on
 * both the context and the local manager, and unregistration removes it from both.
 */
package com.galvoto.global.extensions

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galvoto.global.GlobalWrapper
import java.io.File
import kotlin.reflect.KClass

/**
 * Delegates to getMainLooperOrDefault, which takes the nullable receiver as is.
 */
val Context?.mainLooperOrDefault: Looper
    get() = getMainLooperOrDefault()

fun Activity.postDelayed(delayMillis: Long, action: () -> Unit) {
    // The action is skipped if the activity is finishing when the delay ends, but still runs while
    // it is merely stopped; the Handler keeps the activity referenced until then.
    Handler(mainLooper).postDelayed({ if (!isFinishing) action() }, delayMillis)
}

//region Opening other apps

fun Activity.openWebPage(url: String) {
    if (url.isBlank()) return
    val uri = Uri.parse(if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url")
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        logE("ActivityExtensions::openWebPage", "No app to open $url", e)
    }
}

fun Activity.openEmail(email: String) {
    try {
        // SENDTO with a mailto: URI limits the choice to mail apps; the address is used unencoded.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    } catch (e: ActivityNotFoundException) {
        logE("ActivityExtensions::openEmail", "No email app", e)
    }
}

fun Activity.openDial(phone: String) {
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    } catch (e: ActivityNotFoundException) {
        logE("ActivityExtensions::openDial", "No dialer app", e)
    }
}

fun Activity.openAppPageOnPlayStore() {
    openAppOnStore("market://details?id=%s", packageName)
}

/**
 * Opens the share sheet for [url] and reports the share to analytics.
 */
fun Activity.shareURL(url: String, contentType: String = "url", contentId: String? = null) {
    // The plain-text share carries only the URL as its text.
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, url)
    }
    // createChooser shows the share sheet every time, and a null title leaves the system's default
    // heading.
    startActivity(Intent.createChooser(intent, null))
    // Analytics gets an empty content id when none is given, and the share is logged as soon as
    // the sheet opens, whether or not the user completes it.
    GlobalWrapper.analyticsCallbacks?.logShare(contentType, contentId ?: "", url)
}

/**
 * getUriForFile throws IllegalArgumentException unless the file lies under a path exposed by the
 * provider registered for getAuthority().
 */
private fun Context.fileUri(file: File): Uri = FileProvider.getUriForFile(this, getAuthority(), file)

fun Activity.shareFile(file: File, title: String? = null) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = file.guessContentType(this@shareFile)
        putExtra(Intent.EXTRA_STREAM, fileUri(file))
        // Gives the receiving app read access to the content URI it is handed.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(Intent.createChooser(intent, title))
}

fun Activity.shareFiles(files: List<File>) {
    // An empty list opens nothing.
    if (files.isEmpty()) return
    val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
        type = files.map { it.guessContentType(this@shareFiles) }.distinct().singleOrNull() ?: "*/*"
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(files.map { fileUri(it) }))
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Opens [file] in an app that views its type.
 */
fun Context.openFile(file: File, title: String? = null) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(fileUri(file), file.guessContentType(this@openFile))
        // NEW_TASK lets a non-Activity context start the intent; it is set on the chooser too,
        // since the chooser is what gets started.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        logE("ActivityExtensions::openFile", "No app to open ${file.name}", e)
    }
}

/**
 * An intent for the activity class, with an optional action.
 */
fun Context.toActivity(activity: KClass<out Activity>, action: String? = null): Intent =
    Intent(this, activity.java).apply { if (action != null) this.action = action }
//endregion

//region Clipboard

fun String.copyTextToClipboard(context: Context?, message: String? = null) {
    // Nothing is copied when context is null or no clipboard service is returned; a null message
    // becomes an empty label.
    val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) } ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(message ?: "", this))
}

fun String.copyUriToClipboard(context: Context?, label: String?) {
    val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) } ?: return
    // The string is stored as a raw URI clip, not as plain text.
    clipboard.setPrimaryClip(ClipData.newRawUri(label ?: "", Uri.parse(this)))
}
//endregion

//region Broadcasts and permissions

/**
 * Registers for [action] both on the context (app broadcasts) and on the local broadcast manager
 * (in-process broadcasts).
 */
fun BroadcastReceiver.registerReceiver(context: Context, action: String) {
    // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
    ContextCompat.registerReceiver(context, this, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
    // The same receiver is also registered on the local manager, so an intent sent by either route
    // reaches it.
    LocalBroadcastManager.getInstance(context).registerReceiver(this, IntentFilter(action))
}

/**
 * Unregisters, ignoring a receiver that is not registered.
 */
fun BroadcastReceiver.unregisterReceiver(context: Context?) {
    context ?: return
    // The local side is removed first; the context call throws IllegalArgumentException for a
    // receiver it doesn't hold, and that is logged as a warning.
    LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    try {
        context.unregisterReceiver(this)
    } catch (e: IllegalArgumentException) {
        logW("ActivityExtensions::unregisterReceiver", e.message ?: "not registered")
    }
}

/**
 * Sends the intent to this app's own receivers.
 */
fun Intent.sendBroadcastMessage(context: Context?) {
    context ?: return
    // setPackage changes this intent and limits delivery to this app, which lets the not-exported
    // registration above receive it.
    setPackage(context.packageName)
    context.sendBroadcast(this)
}

/**
 * On Android 13 and later asks for the notifications permission when it is not granted;
 * [onResult] gets whether notifications are allowed.
 */
fun ComponentActivity.requestNotificationsPermissionsIfNeeded(onResult: (Boolean) -> Unit) {
    // Below Android 13 this permission isn't requested at runtime, so onResult gets true without
    // asking; a grant already given also skips the prompt.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    ) {
        onResult(true)
        return
    }
    // registerForActivityResult must run before the activity is started, so calling this helper
    // later, such as from a click, throws IllegalStateException.
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }
        .launch(Manifest.permission.POST_NOTIFICATIONS)
}
//endregion

fun Context.toActivity(activity: KClass<out Activity>, extras: android.os.Bundle): Intent =
    Intent(this, activity.java).putExtras(extras)
