/*
 * Records the chosen campaign type and the item to promote, and derives from that item the id,
 * title, artwork, placeholder and image shape used for display and for the request. The item is
 * picked by its runtime type: album, track, track review or album review. Anything else, including
 * null, falls back to the signed-in user. Completeness depends only on the item being set.
 * Parceling writes a presence flag and the enum name for the type, then the item as a Parcelable.
 */
package com.galvoto.studio.promote.models.form

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.galvoto.api.promote.models.CampaignType
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.studio.R
import com.galvoto.studio.albums.models.Album
import com.galvoto.studio.common.extensions.getLabel
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.tracks.models.Track

class WhatToPromoteForm(
    var campaignType: CampaignType? = null,
    var data: Parcelable? = null
) : ModelForm, Parcelable {

    override fun getLabel(context: Context): String? {
        return this.campaignType?.getLabel(context)
    }

    /**
     * Reports 1 missing field while no item is set, even if a campaign type is already chosen.
     */
    override fun missingRequiredFields() = when (this.data) {
        null -> 1
        else -> 0
    }

    /**
     * Explicit casts are needed because data is a mutable property, which Kotlin will not
     * smart-cast. With no matching item and no user loaded, the result is -1.
     */
    val itemID: Int
        get() {
            return when (this.data) {
                is Album -> {
                    (this.data as Album).id
                }
                is Track -> {
                    (this.data as Track).id
                }

                is TrackReview -> {
                    (this.data as TrackReview).getIDv2()
                }

                is AlbumReview -> {
                    (this.data as AlbumReview).getIDv2()
                }

                else -> {
                    MainUser.user?.id ?: -1
                }
            }
        }

    val title: String
        get() {
            // Binding data to a local value lets each branch smart-cast, unlike itemID above.
            return when (val data = this.data) {
                is Album -> {
                    data.details.title
                }
                is Track -> {
                    data.details.title
                }

                is TrackReview -> {
                    data.titleValue
                }

                is AlbumReview ->{
                    data.titleValue
                }

                else -> {
                    // Falls back to an empty string when no user is loaded.
                    MainUser.user?.displayName ?: ""
                }
            }
        }

    /**
     * Can be null for the profile fallback when there is no user or profile.
     */
    val avatar: Avatar?
        get() {
            return when (val data = this.data) {
                is Album -> {
                    data.details.artwork
                }
                is Track -> {
                    data.details.artwork
                }

                is TrackReview -> {
                    data.artwork
                }

                is AlbumReview -> {
                    data.artwork
                }

                else -> {
                    MainUser.user?.profile?.avatar
                }
            }
        }

    @get:DrawableRes
    val placeholder: Int
        get() {
            // Any type other than ALBUM or PROFILE, including null, gets the track placeholder.
            return when (this.campaignType) {
                CampaignType.ALBUM -> R.drawable.ic_placeholder_album_88
                CampaignType.PROFILE -> R.drawable.ic_placeholder_user_88
                else -> R.drawable.ic_placeholder_track_88
            }
        }

    val format: ImageFormat
        get() {
            // Only a profile campaign uses a circular image; a null type is square.
            return if (campaignType == CampaignType.PROFILE) ImageFormat.CIRCLE else ImageFormat.SQUARE
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A local copy lets the null check smart-cast; inside run, this refers to the Parcel,
            // so the form instance must be qualified.
            val campaignType = this@WhatToPromoteForm.campaignType
            if (campaignType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is stored by name, and valueOf throws IllegalArgumentException on
                // restore if that constant no longer exists.
                writeString(campaignType.name)
            }
            // writeParcelable also accepts null and records the concrete class, which is why
            // reading it needs a class loader.
            writeParcelable(data, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WhatToPromoteForm> {
            override fun createFromParcel(parcel: Parcel): WhatToPromoteForm {
                return WhatToPromoteForm(
                    campaignType = if (parcel.readInt() == 0) null else CampaignType.valueOf(parcel.readString()!!),
                    data = parcel.readParcelable(WhatToPromoteForm::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<WhatToPromoteForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
