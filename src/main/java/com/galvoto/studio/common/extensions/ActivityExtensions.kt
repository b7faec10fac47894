/*
 * Sends the user to content inside the marketplace app, or to its store listing when that app is
 * not installed. Each show...OnMarketplace function checks for the marketplace package. If it is
 * present, the function starts it with a custom action and a Bundle carrying the id under a
 * type-specific key. Otherwise it calls showDownloadMarketplaceApp, whose dialog offers the store
 * page. showVolocoApp follows the same installed-or-fallback pattern for another package, falling
 * back to a web page.
 */
package com.galvoto.studio.common.extensions

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.galvoto.global.GlobalConfig
import com.galvoto.global.extensions.isAppInstalled
import com.galvoto.global.extensions.openAppOnStore
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.startAppWithActionAndExtras
import com.galvoto.translations.R
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.models.MaterialAlertData

internal fun Activity.showGalvoToProfileOnMarketplace(context: Context?, id: String) {
    // The id goes into the Bundle as given, with no check for blank values. The action string and
    // extra key pair differ per content type.
    if (isAppInstalled(GlobalConfig.GalvoTo.MarketPlaceApp.packageName)) {
        startAppWithActionAndExtras(
                GlobalConfig.GalvoTo.MarketPlaceApp.packageName,
                "com.galvoto.action.push_profile",
                Bundle().apply { putString("MUSICIAN_ID_KEY", id) }
        )
    } else {
        showDownloadMarketplaceApp(context)
    }
}

internal fun Activity.showAlbumDetailsOnMarketplace(context: Context?, id: String) {
    if (isAppInstalled(GlobalConfig.GalvoTo.MarketPlaceApp.packageName)) {
        startAppWithActionAndExtras(
                GlobalConfig.GalvoTo.MarketPlaceApp.packageName,
                "com.galvoto.action.push_album_details",
                Bundle().apply { putString("ALBUM_ID_KEY", id) }
        )
    } else {
        showDownloadMarketplaceApp(context)
    }
}

internal fun Activity.showSoundDetailsOnMarketplace(context: Context?, id: String) {
    if (isAppInstalled(GlobalConfig.GalvoTo.MarketPlaceApp.packageName)) {
        startAppWithActionAndExtras(
                GlobalConfig.GalvoTo.MarketPlaceApp.packageName,
                "com.galvoto.action.push_soundkit_details",
                Bundle().apply { putString("SOUND_KIT_ID_KEY", id) }
        )
    } else {
        showDownloadMarketplaceApp(context)
    }
}

internal fun Activity.showTrackDetailsOnMarketplace(context: Context?, id: String) {
    if (isAppInstalled(GlobalConfig.GalvoTo.MarketPlaceApp.packageName)) {
        startAppWithActionAndExtras(
                GlobalConfig.GalvoTo.MarketPlaceApp.packageName,
                "com.galvoto.action.push_track_details",
                Bundle().apply { putString("TRACK_ID_KEY", id) }
        )
    } else {
        showDownloadMarketplaceApp(context)
    }
}

/**
 * context may be null and is passed straight to the dialog helper. The dialog is built from string
 * resources, not from this Activity.
 */
internal fun Activity.showDownloadMarketplaceApp(context: Context?) {
    MaterialAlertDialogBuilderHelper.showDefaultDialog(context, MaterialAlertData(
            titleRes = R.string.lb_download_marketplace_app,
            messageRes = R.string.txt_download_marketplace_app,
            positiveLabel = R.string.lb_download,
            positiveAction = { _, _ ->
                openAppOnStore("market://details?id=%s", GlobalConfig.GalvoTo.MarketPlaceApp.packageName)
            }
    ))
}

/**
 * Unlike the marketplace helpers, this falls back to the caller-supplied uri instead of a dialog.
 * The app is launched with no action or extras.
 */
internal fun Activity.showVolocoApp(uri: String) {
    if (this.isAppInstalled("com.jazarimusic.voloco")) {
        startAppWithActionAndExtras("com.jazarimusic.voloco")
    } else {
        openWebPage(uri)
    }
}
