/*
 * Maps the platform App enum to the generated GraphQL App type one to one. Any constant not listed
 * falls through the else branch to ANDROID_MARKETPLACE.
 */
package com.galvoto.studio.creation.account.extensions

import com.galvoto.api.app.enums.App

internal fun App.getAppType() : com.galvoto.type.App {
    return when (this) {
        App.ANDROID -> com.galvoto.type.App.ANDROID
        App.IOS -> com.galvoto.type.App.IOS
        App.IOS_STUDIO -> com.galvoto.type.App.IOS_STUDIO
        App.ANDROID_STUDIO -> com.galvoto.type.App.ANDROID_STUDIO
        App.IOS_MARKETPLACE -> com.galvoto.type.App.IOS_MARKETPLACE
        App.ANDROID_MARKETPLACE -> com.galvoto.type.App.ANDROID_MARKETPLACE
        else -> com.galvoto.type.App.ANDROID_MARKETPLACE
    }
}
