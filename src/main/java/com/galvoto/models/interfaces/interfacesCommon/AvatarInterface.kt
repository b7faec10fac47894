/*
 * Declares a parcelable image contract: stored keys, URLs, asset id, byte size, content type and
 * pixel dimensions, a Uri builder for a requested size, and conversion to the API model.
 */
package com.galvoto.models.interfaces.interfacesCommon

import android.content.Context
import android.net.Uri
import android.os.Parcelable

import com.galvoto.api.models.AvatarAPI

interface AvatarInterface : Parcelable {
    fun toAPIObject(): AvatarAPI?
    fun getImageURI(width:Int, height:Int) : Uri?
    fun getImageURI(side:Int) : Uri?
    fun getImageURI(context: Context?,width:Int, height:Int) : Uri?
    val key: String?
    val url: String?
    val thumb: String?
    val original: String?
    val default: String?
    val assetId: String?
    val name: String?
    val size: Long?
    val contentType: String?
    val width: Long?
    val height: Long?
}
