/*
 * Models a scanned asset for display and editing. It is built from a GraphQL ScanAssetFragment and
 * supplies titles, subtitles, badges and detail-card rows to the UI through its presentation
 * interfaces. Instances are passed between components as Parcelables, so writeToParcel and CREATOR
 * must read and write the fields in exactly the same order. Tapping an item emits it on one
 * companion-level subject that every instance shares.
 */
package com.galvoto.beatid.assets.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.apollographql.apollo3.api.Optional
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.beatid.RightsScanWrapper
import com.galvoto.beatid.assets.create.RightsScanNavDialogFragment
import com.galvoto.fragment.ScanAssetFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.secondsToMinutesLabel
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.DetailsHeaderData
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.enums.DataState
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.ActionPresentation
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.BadgePresentation
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.type.RmAssetInput
import com.galvoto.views.models.CardListItemData
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date
import kotlinx.parcelize.parcelableCreator

class ScanAsset(val id: String, val title: String,

  val createdDate: Date, val expirationDate: Date?, override val avatar: Avatar?,

  val status: AssetStatus,

  val productionDate: Date?,

  val resource: String, val amountOfCopies: Int?, val modified: Date?, val trackedFrom: Date?, val duration: Int?,var autoRenew: Boolean?,

  val thumbnailReference: String? = null) : Parcelable, Identifiable, TextsPresentation, AvatarPresentation,
  ActionPresentation, BadgePresentation, MatchFilter, LabelPresentation, DrawablePresentation, StatePresentation, NumberFormatPresentation {

  companion object {

    /**
     * Shared by every ScanAsset. The action lambda pushes the tapped asset here, and, as with any
     * PublishSubject, subscribers only receive emissions made after they subscribe.
     */
    val onScanAssetAction: PublishSubject<ScanAsset> = PublishSubject.create()

    /**
     * Throws ParsingException for a null fragment, a null id, a null created date, or a status
     * that AssetStatus.initWith cannot map. A missing title or resource becomes "", the other
     * nullable fields pass through unchanged, and thumbnailReference keeps its default of null.
     */
    fun initWith(scanAssetFragment: ScanAssetFragment?): ScanAsset {
      if (scanAssetFragment == null)
        throw ParsingException.decodingException(scanAssetFragment.toString(), "scanAssetFragment is Null")

      val id = scanAssetFragment.id ?: throw ParsingException.decodingException(scanAssetFragment.toString(), "scanAssetFragment.id is Null")
      val title = scanAssetFragment.title ?: ""
      val createdDate = scanAssetFragment.created
                        ?: throw ParsingException.decodingException(scanAssetFragment.toString(), "scanAssetFragment.createdDate is Null")
      val expirationDate = scanAssetFragment.expirationDate

      val avatar = RightsScanWrapper.getCommonModels().getAvatar(scanAssetFragment.thumbnail?.artworkFragment)
      val status = AssetStatus.initWith(scanAssetFragment.status)
                   ?: throw ParsingException.decodingException(scanAssetFragment.toString(), "scanAssetFragment.status is Null or Invalid")

      val productionDate = scanAssetFragment.productionDate

      val resource = scanAssetFragment.resource ?: ""
      val amountOfCopies = scanAssetFragment.amountOfCopies?.toInt()

      val modified = scanAssetFragment.modified
      val trackedFrom = scanAssetFragment.trackedFrom

      val duration = scanAssetFragment.duration

      val autoRenew = scanAssetFragment.autoRenew

      return ScanAsset(id, title, createdDate, expirationDate, avatar, status, productionDate, resource, amountOfCopies, modified, trackedFrom, duration,autoRenew)
    }

    fun initWithSafe(scanAssetFragment: ScanAssetFragment?) = AnalyticsManager.runSafelyAndLog { initWith(scanAssetFragment) }

    @JvmField
    val CREATOR: Parcelable.Creator<ScanAsset> = object : Parcelable.Creator<ScanAsset> {
      override fun createFromParcel(source: Parcel): ScanAsset = ScanAsset(
        source.readString()!!,
        source.readString()!!,
        source.readSerializable() as Date,
        source.readSerializable() as Date?,
        source.readParcelable<Avatar>(ScanAsset::class.java.classLoader),
        parcelableCreator<AssetStatus>().createFromParcel(source),
        source.readSerializable() as Date?,
        source.readString()!!,
        if (source.readInt() == 0) null else source.readInt(),
        source.readSerializable() as Date?,
        source.readSerializable() as Date?,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString())

      override fun newArray(size: Int): Array<ScanAsset?> = arrayOfNulls(size)
    }
  }

  override val placeholderRes: Int
    get() = com.galvoto.global.R.drawable.ic_asset_file_wav_64

  override val aspectRatio: String
    get() = "1:1"

  /**
   * Becomes true only once getTitle has seen a blank title, so isTitleTextPlaceholder gives a
   * meaningful answer only after getTitle has been called.
   */
  private var isTitlePlaceholder = false

  override val isTitleTextPlaceholder: Boolean
    get() = isTitlePlaceholder

  /**
   * Each access builds a new lambda that captures this instance and emits it on the shared
   * onScanAssetAction subject.
   */
  override val action: () -> Unit
    get() = {
      onScanAssetAction.onNext(this)
    }

  override val states: MutableMap<String, DataState> = mutableMapOf()

  override val drawableRes: Int?
    get() = null

  override fun describeContents() = 0

  /**
   * The field order here is the contract CREATOR depends on, so reordering, adding or removing a
   * write needs the matching change in createFromParcel.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    writeString(title)
    writeSerializable(createdDate)
    writeSerializable(expirationDate)
    writeParcelable(avatar, flags)
    // Status is written inline instead of through writeParcelable, which matches
    // parcelableCreator<AssetStatus>().createFromParcel on the read side.
    status.writeToParcel(dest, flags)
    writeSerializable(productionDate)
    writeString(resource)

    // A 0/1 presence flag is written first so that null can be told apart from a real value. The
    // same pattern is used for duration and autoRenew, and autoRenew is then stored as 1 or 0.
    if (amountOfCopies == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(amountOfCopies)
    }
    writeSerializable(modified)
    writeSerializable(trackedFrom)

    if (duration == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(duration)
    }

    if (autoRenew == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (autoRenew!!) 1 else 0)
    }
    writeString(thumbnailReference)
  }

  override val identifier get() = id.hashCode()

  override fun getTitle(context: Context?): String {
    // Blank covers both "" and whitespace-only titles. In either case the untitled label is shown
    // and the placeholder flag is set.
    if (title.isBlank()) {
      isTitlePlaceholder = true
      return com.galvoto.translations.R.string.lb_untitled_asset.idToString(context)
    }
    return title
  }

  /**
   * Joins the copies label and the production date with a bullet, for example a copies text plus a
   * date gives "<copies> • <date>". With no production date it falls back to the copies text
   * alone, then to the created date, so the result is never null.
   */
  override fun getSubtitle(context: Context?): String? {
    var subtitle: String? = null
    amountOfCopies?.let {
      subtitle = it.quantityFormatter(context, com.galvoto.translations.R.string.lb_x_copy, com.galvoto.translations.R.string.lb_x_copies)
    }

    subtitle = productionDate?.let {
      listOfNotNull(subtitle, it.toDateMediumFormat()).joinToString(" \u2022 ")
    } ?: subtitle ?: createdDate.toDateMediumFormat()

    return subtitle
  }

  override fun getDescription(context: Context?) = status.labelRes.idToString(context)

  /**
   * The when has no else branch, so every AssetStatus value must appear here. Adding a status
   * requires a new branch here and in badgeIcon.
   */
  override val badgeState: BadgeState get() = when (status) {
    AssetStatus.PROCESSING_FAILED,
    AssetStatus.PAYMENT_FAILED -> BadgeState.NEGATIVE
    AssetStatus.PROCESSING -> BadgeState.ACTIVE
    AssetStatus.DRAFT,
    AssetStatus.PAUSED -> BadgeState.NEUTRAL
    AssetStatus.TRACKING -> BadgeState.POSITIVE
  }

  override val badgeIcon: Int? get() = when (status) {
    AssetStatus.PROCESSING_FAILED,
    AssetStatus.PAYMENT_FAILED -> com.galvoto.designsystem.R.drawable.ic_close_x_line_24
    AssetStatus.PROCESSING -> com.galvoto.designsystem.R.drawable.ic_clock_01_solid_24
    AssetStatus.DRAFT -> com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24
    AssetStatus.PAUSED -> com.galvoto.designsystem.R.drawable.ic_player_pause_solid_24
    AssetStatus.TRACKING -> com.galvoto.global.R.drawable.ic_badge_circular_8
  }

  /**
   * Performs a case-insensitive substring match on the raw title. A non-String constraint never
   * matches, and an empty string matches every asset.
   */
  override fun filter(constraint: Any) = constraint is String && title.contains(constraint, true)

  override fun getLabel(context: Context) = title

  override fun getNumberValue(context: Context) = getLabel(context)

  /**
   * Chosen by a case-sensitive prefix of resource: "TK" means edit track, "AT" means edit asset,
   * and "http" (which also covers https) means edit URL. Any other prefix gives null.
   */
  val assetState: RightsScanNavDialogFragment.State?
    get() {
      var state:RightsScanNavDialogFragment.State? = null
      if (resource.startsWith("TK")) {
        state = RightsScanNavDialogFragment.State.EDIT_TRACK
      } else if (resource.startsWith("AT")) {
        state = RightsScanNavDialogFragment.State.EDIT_ASSET
      } else if (resource.startsWith("http")) {
        state = RightsScanNavDialogFragment.State.EDIT_URL
      }
      return state
    }

  fun getRmAssetInput(): RmAssetInput {
    // A null autoRenew becomes Optional.Absent instead of an explicit null value.
    return RmAssetInput(Optional.presentIfNotNull(this.autoRenew))
  }

  fun getDetailsHeader(context: Context?, actionCallback: () -> Unit): AssetHeaderData {
    val statusText = status.labelRes.idToString(context)
    // The resource is exposed as a URL only when its prefix classified it as EDIT_URL. Track and
    // asset identifiers are never passed as links.
    val resourceUrl = if(this.assetState == RightsScanNavDialogFragment.State.EDIT_URL) this.resource else null
    val detailsData = DetailsHeaderData(title, getSubtitle(context).orEmpty(), avatar, statusText, badgeState,
        emptyList(), false, badgeIcon, resourceUrl)
    return AssetHeaderData(detailsData, amountOfCopies, actionCallback)
  }

  /**
   * A missing production date is passed through as null, while a missing duration is shown as
   * "00:00".
   */
  fun getSourceCardData(): List<CardListItemData> = listOf(
    CardListItemData(com.galvoto.translations.R.string.lb_production_date, productionDate?.toDateMediumFormat()),
    CardListItemData(com.galvoto.translations.R.string.lb_duration, duration?.toLong()?.secondsToMinutesLabel() ?: "00:00")
  )

  /**
   * The created date is always present. The last-edited and tracked-from rows show "-" when their
   * dates are null.
   */
  fun getBasicInformationCardData(): List<CardListItemData> = listOf(
    CardListItemData(com.galvoto.translations.R.string.lb_date_added, createdDate.toDateMediumFormat()),
    CardListItemData(com.galvoto.translations.R.string.lb_last_edited, modified?.toDateMediumFormat() ?: "-"),
    CardListItemData(com.galvoto.translations.R.string.lb_tracked_from, trackedFrom?.toDateMediumFormat() ?: "-")
  )
}
