package com.galvoto.models.tracks

import android.os.Parcelable
import com.galvoto.models.KeyValuePair
import kotlinx.parcelize.Parcelize

/**
 * A collaborator's role: [key] is the role's API name, [value] what is shown.
 */
@Parcelize
class CollaboratorRole(override var key: String, override var value: String) : KeyValuePair(), Parcelable {
    constructor() : this("", "")
}
