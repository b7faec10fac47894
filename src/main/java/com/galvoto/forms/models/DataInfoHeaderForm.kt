/*
 * Header data: a labelled span plus a WHITE or GREY style.
 */
package com.galvoto.forms.models

import com.galvoto.models.forms.LabelDataSpan

class DataInfoHeaderForm(var labelDataSpan: LabelDataSpan, var style: Style) {

    enum class Style {
        WHITE,
        GREY
    }
}
