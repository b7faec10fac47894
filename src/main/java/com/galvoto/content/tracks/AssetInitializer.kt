/*
 * RxJava mapping function that converts each AssetAPI into an Asset by delegating to
 * Asset.initWith.
 */
package com.galvoto.content.tracks

import com.galvoto.api.files.models.AssetAPI
import com.galvoto.models.files.Asset

import io.reactivex.rxjava3.functions.Function

internal object AssetInitializer: Function<AssetAPI, Asset> {
    override fun apply(t: AssetAPI): Asset {
        return Asset.initWith(t)
    }
}
