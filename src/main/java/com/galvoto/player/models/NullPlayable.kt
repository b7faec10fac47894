/*
 * Null-object Playable for places where no real track exists; nearly all properties default to
 * empty strings, nulls, false, an empty action map or -1.
 */
package com.galvoto.player.models

import android.net.Uri
import com.galvoto.models.player.ActionKey
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayableAction
import io.reactivex.rxjava3.core.Observable
import java.util.UUID

/**
 * fixedUniqueId defaults to a fresh random UUID, so two default instances share playableId "-1"
 * and count as equal under isEqual, yet still differ in fixedUniqueId.
 */
class NullPlayable(
        override val playableId: String  = "-1",
        override val urlToPlay: String = "",
        override val title: String = "",
        override val artist: String  = "",
        override val subtitle: String  = "",
        override val durationMillis: Long  = -1,
        override val smallCover: Uri? = null,
        override val mediumCover: Uri? = null,
        override val bigCover: Uri? = null,
        override val actions:Map<ActionKey, PlayableAction> = emptyMap(),
        override val playCallback: (() -> Unit)? = null,
        override val isLiked: Boolean = false,
        override val isLikedObserver: Observable<Boolean>? = null,
        override val playableItemId: Int = -1,
        override var updatePlayableFlag: Boolean = false,
        override val identifier: Int = -1,
        override val bpm: Double? = null,
        override var position: Long? = null,
        override var fixedUniqueId: String = UUID.randomUUID().toString(),
        override var queryId: String? = null
) : Playable
