package com.galvoto.licenses.models

import android.net.Uri
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.SimplePlayerTitlePresentation
import com.galvoto.models.musician.Profile
import com.galvoto.models.player.ActionKey
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayableAction
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.translations.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.UUID

/**
 * A track, album or sound kit as the contract screens list it: whether it is attached to the contract and whether
 * it may be (eligibilityStatus), with its status badge and info labels. Tracks (the items with a stream) can be
 * played from the list.
 */
class ContentItemData(
    val id: String,
    override val title: String,
    val status: ContentStatus?,
    val avatar: Avatar?,
    attached: Boolean,
    val eligibilityStatus: EligibilityStatusContract,
    val infoKeyList: List<LabelData>,
    val artistProfile: Profile? = null,
    val duration: Long = 0L,
    val tempo: Double = 0.0,
    val streamUrl: String? = null
) : Playable, SimplePlayerTitlePresentation {

    var isAttached: Boolean = attached

    val contentStatus: ContentStatus? get() = status

    val labels: List<LabelData> get() = infoKeyList

    val placeholderRes: Int
        get() = if (streamUrl != null) com.galvoto.global.R.drawable.ic_placeholder_track_88
        else com.galvoto.global.R.drawable.ic_placeholder_album_88

    /**
     * The warning shown for an item that was attached before but no longer qualifies for the contract.
     */
    val previouslyAttachedWarningLabelRes: Int
        get() = R.string.txt_contract_content_previously_attached_warning

    fun isValidToPlay(): Boolean = !streamUrl.isNullOrEmpty()

    /**
     * Items with nothing to play (albums, sound kits) are listed without a play button.
     */
    fun isViewOnly(): Boolean = !isValidToPlay()

    /**
     * The contract's lists show the contents attached to it.
     */
    fun isValidToDisplay(): Boolean = isAttached

    override val objectId: String get() = id
    override val identifier: Int get() = id.hashCode()
    override var fixedUniqueId: String = UUID.randomUUID().toString()
    override var queryId: String? = null
    override var position: Long? = null

    override val playableId: String get() = "Contract-Content-$id"
    override val playableItemId: Int get() = id.hashCode()
    override val artist: String get() = artistProfile?.displayName.orEmpty()
    override val subtitle: String get() = artist
    override val durationMillis: Long get() = duration
    override val bpm: Double get() = tempo
    override val urlToPlay: String get() = streamUrl.orEmpty()
    override val smallCover: Uri? get() = avatar?.getImageURI(160)
    override val mediumCover: Uri? get() = avatar?.getImageURI(480)
    override val bigCover: Uri? get() = avatar?.getImageURI(800)
    override val isLiked: Boolean? get() = false
    override val isLikedObserver: Observable<Boolean>? get() = null
    override val playCallback: (() -> Unit)? = null
    override val actions: Map<ActionKey, PlayableAction> get() = emptyMap()
    override var updatePlayableFlag: Boolean
        get() = false
        set(value) {}

    override val currentPlayableObservable: BehaviorSubject<Playable>? get() = BasePlayer.currentPlayableObservable
    override val playerId: String get() = id
}
