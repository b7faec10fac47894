package com.galvoto.global.extensions

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Resolves the string resource, or "" when there is no context.
 */
fun Int?.idToString(context: Context?): String = this?.let { context?.getString(it) } ?: ""

fun idToString(id: Int, context: Context?): String = id.idToString(context)

/**
 * Resolves the dimension resource as a pixel size, or 0 when there is no context.
 */
fun Int.idToDimen(context: Context?): Int = context?.resources?.getDimensionPixelSize(this) ?: 0

@JvmName("idToDimenOf")
fun idToDimen(id: Int, context: Context?): Int = id.idToDimen(context)

fun Int.idToDimenFloat(context: Context?): Float = context?.resources?.getDimension(this) ?: 0f

fun Int.idToColor(context: Context?): Int = context?.let { ContextCompat.getColor(it, this) } ?: 0

@JvmName("idToColorOf")
fun idToColor(id: Int, context: Context?): Int = id.idToColor(context)

fun Int.idToDrawable(context: Context?): Drawable? = context?.let { ContextCompat.getDrawable(it, this) }

@JvmName("idToDrawableOf")
fun idToDrawable(id: Int, context: Context?): Drawable? = id.idToDrawable(context)

fun Int.idToFont(context: Context?): Typeface? = context?.let { ResourcesCompat.getFont(it, this) }

fun Int.idToBoolean(context: Context?): Boolean = context?.resources?.getBoolean(this) ?: false

@JvmName("idToBooleanOf")
fun idToBoolean(id: Int, context: Context?): Boolean = id.idToBoolean(context)

fun Int.idToMenu(inflater: MenuInflater?, menu: Menu?) {
    if (inflater != null && menu != null) inflater.inflate(this, menu)
}

fun Int.idToLayout(inflater: LayoutInflater?, container: ViewGroup?, attachToRoot: Boolean): View? =
    inflater?.inflate(this, container, attachToRoot)

fun Int.idToLayout(context: Context?, root: ViewGroup?): View? =
    context?.let { LayoutInflater.from(it).inflate(this, root) }

/**
 * `android.resource://` Uri of the resource, as image loaders take it.
 */
fun Int.idToUri(context: Context): Uri = Uri.Builder()
    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
    .authority(context.resources.getResourcePackageName(this))
    .appendPath(context.resources.getResourceTypeName(this))
    .appendPath(context.resources.getResourceEntryName(this))
    .build()

/**
 * Looks a drawable up by its resource name; null when the app has none with that name.
 */
fun String.idToDrawableIdentifier(context: Context?): Int? =
    context?.resources?.getIdentifier(this, "drawable", context.packageName)?.takeIf { it != 0 }

@JvmName("idToFontOf")
fun idToFont(id: Int, context: Context?): Typeface? = id.idToFont(context)

/**
 * The value in dp as pixels of the given context's display.
 */
fun Int.getDp(context: Context?): Int =
    (this * (context?.resources?.displayMetrics?.density ?: android.content.res.Resources.getSystem().displayMetrics.density)).toInt()
