/*
 * Holds the state of the report form: the header and reason being reported, a free-text reason
 * input that starts empty, and a report button, each set up with translated string resources.
 * missingRequiredFields returns 0 whatever the input holds, so this form never reports a missing
 * field.
 */
package com.galvoto.support.report.models

import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.inputs.DataInputFormOld
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.translations.R

class DataReportForm(
    var reportHeader: ReportHeader,
    var reportReason: ReportReason,
    val reasonDataInputForm: DataInputFormOld = DataInputFormOld(
        label = R.string.lb_reason_for_reporting,
        value = "",
        hintRes = R.string.lb_reason_for_reporting,
        placeholder = R.string.ph_type
    ),
    val buttonForm: DataButtonForm = DataButtonForm(
        titleRes = R.string.lb_report
    )
) : ModelForm {
    override fun missingRequiredFields(): Int = 0
}
