package com.galvoto.models.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An Apple Music artist linked to the distribution artist; empty id and name when none is linked.
 */
@Parcelize
class AppleMusicArtist(val id: String = "", val name: String = "") : Parcelable
