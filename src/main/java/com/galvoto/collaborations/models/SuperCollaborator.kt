/*
 * Empty parcelable base type extended by writer and distribution collaborators.
 */
package com.galvoto.collaborations.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class SuperCollaborator() : Parcelable
