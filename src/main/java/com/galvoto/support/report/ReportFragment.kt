package com.galvoto.support.report

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.support.SupportStore
import com.galvoto.support.report.holders.ReportHeaderHolder
import com.galvoto.support.report.holders.ReportReasonHolder
import com.galvoto.support.report.models.ReportHeader
import com.galvoto.support.report.models.ReportReason
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ReportFragment : StaticListFragment() {

    override val tagName = TAG

    override val propertyName = NAME

    override val mainLayout = Layouts.SIMPLE

    override val isPrivate = false

    private var reportHeader: ReportHeader? = null

    private val supportStore = SupportStore()

    companion object {

        private const val TAG = "REPORT_FRAGMENT"
        private const val NAME = "ReportScreen"

        private const val KEY_REPORT_HEADER = "REPORT_HEADER_KEY"

        // The bundle may be null, which leaves arguments null and the screen without a header row.
        fun newInstance(bundle: Bundle? = null): ReportFragment {
            val fragment = ReportFragment()
            fragment.arguments = bundle
            return fragment
        }

        // The key must match the one ReportNavDialogFragment writes, because that dialog forwards
        // its own arguments bundle here unchanged.
        fun newInstance(reportHeader: ReportHeader): ReportFragment {
            val bundle = Bundle()
            bundle.apply {
                putParcelable(KEY_REPORT_HEADER, reportHeader)
            }

            return newInstance(bundle)
        }
        const val COPYRIGHT_DISPUTE_FORM_LINK =
            "https://docs.google.com/forms/d/FORM_ID/viewform"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here the header is read after super.onCreate, unlike ReportFillFragment, which reads its
        // arguments before.
        reportHeader = arguments?.getParcelable(KEY_REPORT_HEADER)
        reportHeader?.let {
            // The header row is added synchronously, so it sits above the reason rows that arrive
            // later from the fetch.
            adapter.addItem(ReportHeaderHolder(it))
        }
        addReportReasons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(
            idToString(reportHeader?.titleTypeRes ?: R.string.empty, context)
        )

        fragmentRecyclerView?.let {
            it.layoutParams = it.layoutParams.let { layoutParams ->
                (layoutParams as? CoordinatorLayout.LayoutParams)?.updateHeightToMatchParent()
                    ?: layoutParams
            }
        }
    }

    private fun addReportReasons() {
        val disposable = supportStore.fetchReportReasons()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    list.handleObsSuccess(adapter) {
                        it.map { reportReason ->
                            ReportReasonHolder(
                                reportReason,
                                ::onReportReasonClick
                            )
                        }
                    }
                },
                {
                    // On failure only the error is logged and shown; no reason rows are added, so
                    // only the header row, if any, remains.
                    Log.e(TAG, "Error", it)
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onReportReasonClick(reportReason: ReportReason) {
        // Without a header there is nothing to report against, so the click is ignored.
        val header = reportHeader ?: return
        // Only the first component of the reason's code selects the route.
        when (reportReason.code.first) {
            // Copyright reports are handled by an external dispute form
            "COPYRIGHT" -> activity?.openWebPage(COPYRIGHT_DISPUTE_FORM_LINK)
            else -> navigationCallbacks?.pushFragment(
                ReportFillFragment.newInstance(
                    header,
                    reportReason
                )
            )
        }
    }
}
