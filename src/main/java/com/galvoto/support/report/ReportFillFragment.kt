/*
 * Shows the form for filling in and sending a report for one chosen header and reason. onCreate
 * builds a DataReportForm from both parcelable arguments before super.onCreate runs, and initForm
 * and sendReport both read it. If either argument is missing the form stays null, so initForm adds
 * no fields and sendReport returns at once. The confirm field's callback starts sendReport, which
 * posts the form through SupportStore and handles the result on the main thread: a success toast
 * and dismissal, or an error toast with the form left open.
 */
package com.galvoto.support.report

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.support.SupportStore
import com.galvoto.support.SupportWrapper
import com.galvoto.support.report.holders.ReportHeaderHolder
import com.galvoto.support.report.holders.ReportInfoHeaderHolder
import com.galvoto.support.report.models.DataReportForm
import com.galvoto.support.report.models.ReportHeader
import com.galvoto.support.report.models.ReportReason
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ReportFillFragment : FormFragment() {

    override val tagName = TAG

    override val propertyName = NAME

    override val formType = FormType.FILL

    override val isPrivate = false

    /**
     * Null unless both arguments were present in onCreate.
     */
    private var dataReportForm: DataReportForm? = null

    private var supportStore = SupportStore()

    companion object {

        private const val TAG = "REPORT_FILL_FRAGMENT"
        private const val NAME = "ReportFillScreen"

        private const val KEY_REPORT_HEADER = "REPORT_HEADER_KEY"
        private const val KEY_REPORT_REASON = "REPORT_REASON_KEY"

        // Keys for the two static header rows; the input and button fields are keyed by their
        // string resource ids.
        private const val TOP_FIELD_ID = 0
        private const val INFO_FIELD_ID = 1

        // Both values go under the keys that onCreate reads back.
        fun newInstance(
            reportHeader: ReportHeader,
            reportReason: ReportReason
        ): ReportFillFragment {
            return ReportFillFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_REPORT_HEADER, reportHeader)
                    putParcelable(KEY_REPORT_REASON, reportReason)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val reportHeader: ReportHeader? = arguments?.getParcelable(KEY_REPORT_HEADER)
        val reportReason: ReportReason? = arguments?.getParcelable(KEY_REPORT_REASON)

        // A form is built only when both values are present; with one missing, the screen shows no
        // fields.
        if (reportHeader != null && reportReason != null) {
            dataReportForm = DataReportForm(reportHeader, reportReason)
        }
        // The form is assigned before the base onCreate runs, so it already exists for any
        // base-class step that follows.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no form the title falls back to R.string.empty.
        navigationCallbacks?.setToolbarTitle(
            idToString(
                id = dataReportForm?.reportHeader?.titleTypeRes ?: R.string.empty,
                context = context
            )
        )

        fragmentRecyclerView?.let {
            // Only CoordinatorLayout params are replaced by the result of
            // updateHeightToMatchParent; params of any other type are reassigned unchanged.
            it.layoutParams = it.layoutParams.let { layoutParams ->
                (layoutParams as? CoordinatorLayout.LayoutParams)?.updateHeightToMatchParent()
                    ?: layoutParams
            }

            // Lets rows draw into the list's padding instead of being cut off at it.
            it.clipToPadding = false
        }
    }

    override fun initForm() {
        val data = dataReportForm ?: return

        fieldsMap[TOP_FIELD_ID] = FormField.StaticField(
            ReportHeaderHolder(
                data.reportHeader
            )
        )

        fieldsMap[INFO_FIELD_ID] = FormField.StaticField(
            ReportInfoHeaderHolder(
                data.reportReason
            )
        )

        // The reason text field comes from the form's own reasonDataInputForm, so input is kept on
        // the same DataReportForm that sendReport submits.
        fieldsMap[R.string.lb_reason_for_reporting] =
            SupportWrapper.inputFormField(data.reasonDataInputForm)

        // The confirm field hands its LoadingButtonView to the callback, and sendReport passes it
        // on so each outcome can stop the spinner.
        fieldsMap[R.string.lb_report] =
            FormField.ConfirmField(data.buttonForm, { loadingButton ->
                sendReport(loadingButton = loadingButton)
            })
    }

    private fun sendReport(loadingButton: LoadingButtonView?) {
        val data = dataReportForm ?: return

        // Results are delivered on the main thread because both handlers show toasts and touch
        // navigation.
        val disposable =
            supportStore.reportItem(data).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    Log.d(TAG, "code: $it")
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_message_sent_successfully)
                    )

                    // On success the report screen is closed before the button's loading state is
                    // cleared.
                    navigationCallbacks?.dismissNavFragment()
                    loadingButton?.hideLoading()
                },
                {
                    Log.d(TAG, "error: ${it.message}")
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                    // On error nothing is dismissed, so the user stays on the filled form and can
                    // press the button again.
                    loadingButton?.hideLoading()
                }
            )
        // The subscription is tracked in onCreateCompositeDisposable; while that is null, the call
        // skips the add.
        onCreateCompositeDisposable?.add(disposable)
    }
}
