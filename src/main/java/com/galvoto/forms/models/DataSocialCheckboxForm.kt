/*
 * Holds a social-network checkbox row's state; isConnected stays null unless given.
 */
package com.galvoto.forms.models

import com.galvoto.models.forms.LabelData

class DataSocialCheckboxForm(
    var id: Int,
    var label: LabelData = LabelData(),
    var isChecked: Boolean,
    var isConnected: Boolean? = null,
    var drawable: Int
)
