package com.galvoto.collaborations.models

import android.os.Parcelable
import com.galvoto.collaborations.models.enums.CollaboratorType
import kotlinx.parcelize.Parcelize

/**
 * Parcelable group of collaborators of one type, with an id and Int header and footer titles
 * beside the list.
 */
@Parcelize
class CollaboratorsGroup<A : Parcelable>(
    val id: Int,
    val headerTitle: Int,
    val footerTitle: Int,
    val collaboratorType: CollaboratorType,
    val collaborators: List<A>

) : Parcelable
