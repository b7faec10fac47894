/*
 * Holds the data model for an uploaded asset and its file, converting to and from the API objects
 * and making the file playable in the player. Asset.initWith and File.initWith build the model
 * from AssetAPI; toAPIObject and getAPIObject convert it back, turning the duration from seconds
 * into milliseconds again. File also supplies the Playable view used by the player, such as
 * titles, covers and the play URL. It also derives display values and a DownloadLink from the same
 * fields.
 */
package com.galvoto.models.files

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.galvoto.api.app.enums.FileNameKey
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.content.models.Access
import com.galvoto.api.files.models.AssetAPI
import com.galvoto.api.files.models.FileContentType
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toByteString
import com.galvoto.global.extensions.toDate
import com.galvoto.global.extensions.sanitizeFileName
import com.galvoto.global.extensions.sanitizeTrackFileNameByType
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.ModelsWrapper
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.extensions.getFileExtensionResource
import com.galvoto.models.extensions.getLargeFileExtensionResource
import com.galvoto.models.images.Avatar
import com.galvoto.models.player.ActionKey
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayableAction
import com.galvoto.translations.R
import com.squareup.moshi.Json
import io.reactivex.rxjava3.core.Observable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Both Moshi and Parcelize build this class. Only the constructor properties are written to a
 * parcel, so encodeBit is null again after unparcelling.
 */
@Parcelize
class Asset(
    @Json(name = "id")
    val id: String,
    @Json(name = "created")
    val created: String?,
    @Json(name = "modified")
    private val modified: String?,
    @Json(name = "access")
    val access: Access?,
    @Json(name = "file")
    val file: File,
    @Json(name = "extension")
    val extension: String?,
    @Json(name = "error")
    val error: String?,
    @Json(name = "status")
    val status: ContentStatus? = null
) : Parcelable, Identifiable {

    companion object {
        /**
         * The status is not passed, so it keeps its default of null, and toAPIObject does not send
         * it back either.
         */
        fun initWith(assetAPI: AssetAPI) =
            Asset(
                assetAPI.id,
                assetAPI.created,
                assetAPI.modified,
                assetAPI.access,
                File.initWith(assetAPI.file),
                assetAPI.extension,
                assetAPI.error
            )
    }

    /**
     * Width, height, presentationName and artwork are not filled by File.initWith, so a file built
     * from the API keeps their defaults (null, null, "" and null).
     */
    @Parcelize
    class File(
        @Json(name = "id")
        val id: String,
        @Json(name = "duration")
        val duration: Long? = null,
        @Json(name = "bitRate")
        val bitRate: Int? = null,
        @Json(name = "type")
        val type: FileType?,
        @Json(name = "created")
        val created: String? = null,
        @Json(name = "modified")
        val modified: String? = null,
        @Json(name = "access")
        val access: Access? = null,
        @Json(name = "name")
        val name: String,
        @Json(name = "url")
        var url: String,
        @Json(name = "size")
        val size: Long,
        @Json(name = "extension")
        var extension: String?,
        @Json(name = "password")
        var password: String? = null,
        var contentType: FileContentType?,
        val width: Long? = null,
        val height: Long? = null,
        var presentationName: String = "",
        val artwork: Avatar? = null
    ) : Parcelable, Playable {

        /**
         * The division truncates: 2500 ms becomes 2 s, 999 ms becomes 0, and a null API duration
         * is stored as 0 rather than null.
         */
        companion object {
            // The API reports the duration in milliseconds; it is kept here in seconds.
            fun initWith(file: AssetAPI.FileAPI) =
                File(
                    file.id,
                    (file.duration ?: 0L) / 1000,
                    file.bitRate,
                    file.type,
                    file.created,
                    file.modified,
                    file.access,
                    file.name,
                    file.url,
                    file.size,
                    file.extension,
                    file.password,
                    file.contentType
                )
        }

        /**
         * None of the Playable properties below is parcelled; they are set up again when a File is
         * created or unparcelled.
         */
        @IgnoredOnParcel
        override var queryId: String? = null
        @IgnoredOnParcel
        override val playCallback: (() -> Unit)? = null
        /**
         * Each new File instance, including one made from a parcel, gets a fresh random id here,
         * so the id does not survive parcelling.
         */
        @IgnoredOnParcel
        override var fixedUniqueId: String = UUID.randomUUID().toString()
        @IgnoredOnParcel
        override var updatePlayableFlag = false
        @IgnoredOnParcel
        override val isAD = false
        @IgnoredOnParcel
        override val isLiked: Boolean? = false
        @IgnoredOnParcel
        override val isLikedObserver: Observable<Boolean>? = null
        /**
         * An id of "42" gives "File-42".
         */
        @IgnoredOnParcel
        override val playableId: String
            get() = "File-${this.id}"
        /**
         * A non-numeric id such as "abc" gives -1.
         */
        @IgnoredOnParcel
        override val playableItemId: Int
            get() = this.id.toIntOrNull() ?: -1
        @IgnoredOnParcel
        override val urlToPlay: String
            get() = this.url
        @IgnoredOnParcel
        override var position: Long? = null
        /**
         * This matches Asset.identifier for the same id string, since both hash the id.
         */
        @IgnoredOnParcel
        override val identifier: Int
            get() = this.id.hashCode()
        @IgnoredOnParcel
        override val title: String
            get() = this.name
        @IgnoredOnParcel
        override val artist: String
            get() = this.presentationName
        @IgnoredOnParcel
        override val subtitle: String
            get() = this.presentationName
        /**
         * A stored duration of 2 s gives 2000 ms. The value is rebuilt from whole seconds, so any
         * sub-second part lost in initWith stays lost, and a null duration gives 0.
         */
        @IgnoredOnParcel
        override val durationMillis: Long
            get() = (this.duration ?: 0L) * 1000
        /**
         * The artwork is used at 160 px when present. Otherwise the placeholder of the file type
         * is used, or of AUDIO when the type is null.
         */
        @IgnoredOnParcel
        override val smallCover: Uri
            get() = this.artwork?.getImageURI(160) ?: this.getFileArtwork((this.type ?: FileType.AUDIO).placeholder)
        @IgnoredOnParcel
        override val mediumCover: Uri
            get() = this.artwork?.getImageURI(480) ?: this.getFileArtwork((this.type ?: FileType.AUDIO).placeholder)
        @IgnoredOnParcel
        override val bigCover: Uri
            get() = this.artwork?.getImageURI(800) ?: this.getFileArtwork((this.type ?: FileType.AUDIO).placeholder)
        @IgnoredOnParcel
        override val actions: Map<ActionKey, PlayableAction>
            get() = emptyMap()
        @IgnoredOnParcel
        override val bpm: Double? = null

        /**
         * The title comes from the file name, not from presentationName.
         */
        override fun playableMiniTitle(context: Context): CharSequence {
            return this.title
        }

        /**
         * presentationName defaults to "", so files built by initWith show the localized label
         * until presentationName is set.
         */
        override fun playableMiniSubtitle(context: Context): CharSequence {
            return if (this.presentationName.isEmpty()) {
                R.string.lb_audio_file.idToString(context)
            } else {
                this.presentationName
            }
        }

        override fun playableFullSubtitle(context: Context): CharSequence {
            return if (this.presentationName.isEmpty()) {
                R.string.lb_audio_file.idToString(context)
            } else {
                this.presentationName
            }
        }

        /**
         * The URI points at a drawable in the app package by its resource id, using the
         * android.resource scheme.
         */
        private fun getFileArtwork(placeholder: Int): Uri {
            return Uri.parse("android.resource://${ModelsWrapper.config.packageName}/${placeholder}")
        }

        /**
         * A duration of 2 s goes back as 2000 ms. A stored 0 goes back as 0 rather than null.
         */
        fun getAPIObject() =
            AssetAPI.FileAPI(
                this.id,
                this.duration?.let { it * 1000 },
                this.bitRate,
                this.type,
                this.created,
                this.modified,
                this.access,
                this.name,
                this.url,
                this.size,
                this.extension,
                this.contentType,
                this.password
            )

        /**
         * Returns the current time when created is null or fails to parse. A new Date is made on
         * each access.
         */
        val createdDate: Date get() {
            return created?.let { runCatching { it.toDate() }.getOrNull() } ?: Date()
        }

        val bytesLabel: String get() {
            return this.size.toByteString()
        }

        /**
         * Falls back to the generic icon when the extension is null or has no mapped resource.
         */
        @get:DrawableRes
        val iconDrawable: Int get() {
            return this.extension?.getFileExtensionResource()
                ?: com.galvoto.designsystem.R.drawable.ic_file_generic_coloured_24
        }

        @get:DrawableRes
        val largeIconDrawable: Int get() {
            // The large variant falls back to the MP3 icon instead of the generic one.
            return this.extension?.getLargeFileExtensionResource()
                ?: com.galvoto.designsystem.R.drawable.ic_mp3_coloured_24
        }

        fun hasImageWidthAndHeight(): Boolean {
            return (this.type == FileType.IMAGE) && (this.width != null && this.height != null)
        }

        /**
         * This uses the same test as hasImageWidthAndHeight. For example, an image of 1920 by 1080
         * gives "1920x1080".
         */
        val imageWidthAndHeight: String? get() {
            return if ((this.type == FileType.IMAGE) && (this.width != null && this.height != null)) {
                "${this.width}x${this.height}"
            } else {
                null
            }
        }

        /**
         * This needs a non-empty URL and a nonzero stored duration, so a 999 ms file, truncated to
         * 0 s, is not available to play.
         */
        val isAvailableToPlay: Boolean
            get() = (this.urlToPlay.isNotEmpty() && ((this.duration ?: 0L) != 0L))

        /**
         * Each call makes a new random link id. A null extension still gives a trailing dot in the
         * file name, for example "song.". The saved path is the folder plus the name, sanitized
         * according to the type that FileNameKey derives from the extension.
         */
        fun getDownloadLink(pathFolder: String, date: Date): DownloadLink {
            val fileNameKey = FileNameKey.initWith(this.extension ?: "")
            return DownloadLink(
                UUID.randomUUID().toString(),
                type = fileNameKey.type.value,
                uri = this.url,
                fileName = "${this.name}.${this.extension ?: ""}",
                fileExtension = this.extension,
                fileType = fileNameKey.typeInt,
                creationDate = date,
                path = "$pathFolder/${fileNameKey.type
                    .sanitizeTrackFileNameByType(this.name to (this.extension ?: "")).sanitizeFileName()}"
            )
        }

        // ----------
        // Boolean
        // ----------

        fun isAudioFile(): Boolean {
            // The three audio types are WAV, MP3 and the generic AUDIO type; any other type, or a
            // null type, gives false.
            return this.type == FileType.WAV || this.type == FileType.MP3 || this.type == FileType.AUDIO
        }

        fun isBinaryFile(): Boolean {
            return this.type == FileType.BINARY
        }

        fun isImageFile(): Boolean {
            return this.type == FileType.IMAGE
        }
    }

    /**
     * This value is not parcelled and is not part of the API object.
     */
    @IgnoredOnParcel
    var encodeBit: String? = null
    /**
     * This mirrors initWith and likewise leaves out the status.
     */
    fun toAPIObject() =
        AssetAPI(
            this.id,
            this.created,
            this.modified,
            this.access,
            this.file.getAPIObject(),
            this.extension,
            this.error
        )

    @IgnoredOnParcel
    override val identifier: Int
        get() = this.id.hashCode()
}
