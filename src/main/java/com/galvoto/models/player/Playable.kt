/*
 * Describes one playable item: its stream url, covers, text, duration, identifiers and the actions
 * it offers, keyed by ActionKey. Queues order and deduplicate these items by playableId. The flags
 * and display methods have defaults of false, empty text or no icon, so an implementation
 * overrides only what it uses.
 */
package com.galvoto.models.player

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri

import com.galvoto.global.interfaces.FixedUniqueIdentifiable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.EventCustomization

import io.reactivex.rxjava3.core.Observable

interface Playable: Identifiable, EventCustomization, FixedUniqueIdentifiable {

    val isLiked: Boolean?
    val isLikedObserver: Observable<Boolean>?

    fun allowsVolocoFeature(): Boolean = false

    /**
     * Each ActionKey maps to the action run for that control; looking up a key the map lacks gives
     * null.
     */
    val actions: Map<ActionKey,PlayableAction>

    val isFeatured: Boolean
        get() = false

    val isAD: Boolean
        get() = false

    val isVerified: Boolean
        get() = false

    val isToUpdateCurrency: Boolean
        get() = false


    var updatePlayableFlag: Boolean

    val urlToPlay: String
    val smallCover: Uri?
    val mediumCover: Uri?
    val bigCover: Uri?

    val bpm: Double?

    val title: String
    val artist: String

    val subtitle: String

    val durationMillis: Long

    val playCallback: (() -> Unit)?

    val playableId: String
    val playableItemId: Int

    /**
     * The default returns empty text, so an implementation that doesn't override it shows nothing
     * here.
     */
    fun playableMiniTitle(context: Context): CharSequence = ""

    fun playableMiniSubtitle(context: Context): CharSequence = ""

    fun playableFullSubtitle(context: Context): CharSequence = ""

    fun playableFullIcon(context: Context?): Drawable? = null

}
