/*
 * Shows the actions available for one link of a download, with the link chosen by an index passed
 * in next to the download. onCreate reads both arguments into fields, and loadOptions turns them
 * into sheet rows. A URL link gets open and share rows. A local link gets open and share rows when
 * its file exists, or a download row when it does not. When the file exists, a delete row is added
 * after a section gap. Confirming a delete does not remove anything here; it only emits the link
 * index on the shared onDeleteFile subject, and whoever subscribes does the deletion.
 */
package com.galvoto.downloads.sheets

import android.os.Bundle
import com.galvoto.downloads.dialogs.OpenDownloadDialogFragment
import com.galvoto.downloads.services.DownloadManager
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.openFile
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.shareFile
import com.galvoto.global.extensions.shareURL
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.downloads.Download
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

class DownloadOptionsSheetFragment: SimpleOptionsSheetFragment() {

    companion object {
        const val TAG = "DOWN_OPT_SHEET_FRAG"

        private const val KEY_DOWNLOAD = "DOWNLOAD_KEY"
        private const val KEY_SELECTED_DOWNLOAD_LINK = "SELECTED_DOWNLOAD_LINK_KEY"

        /**
         * Lives in the companion object, so every instance of this sheet emits on the same
         * subject. Because it is a PublishSubject, subscribers get only the indices emitted after
         * they subscribe.
         */
        val onDeleteFile: PublishSubject<Int> = PublishSubject.create<Int>()

        fun newInstance(download: Download, selectedDownloadLink : Int) = DownloadOptionsSheetFragment().apply {
            arguments = getBundle(download, selectedDownloadLink)
        }

        private fun getBundle(download: Download, selectedDownloadLink : Int) = Bundle().apply {
            putParcelable(KEY_DOWNLOAD, download)
            putInt(KEY_SELECTED_DOWNLOAD_LINK, selectedDownloadLink)
        }

        private const val NAME = "DownloadOptionsSheet"
    }

    override val tagName get() = TAG

    override val propertyName get() = NAME

    override val isPrivate get() = false

    private var download: Download? = null
    private var selectedDownloadLink: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        download = arguments?.getParcelable(KEY_DOWNLOAD)
        // The containsKey check keeps a missing index as null. Plain getInt would return 0 and
        // silently select the first link.
        selectedDownloadLink = arguments?.let { if (it.containsKey(KEY_SELECTED_DOWNLOAD_LINK)) it.getInt(KEY_SELECTED_DOWNLOAD_LINK) else null }
    }

    override fun loadOptions(): List<IFlexible<*>> {
        // If the download, the index or the resolved link is missing, the sheet gets an empty
        // option list.
        val download= download ?: return emptyList()
        val selectedDownloadLink = selectedDownloadLink ?: return emptyList()
        val selectedLink = download.getSelectedLink(selectedDownloadLink) ?:return emptyList()
        val file = selectedLink.file

        val holders = mutableListOf<IFlexible<*>>()

        if (selectedLink.isUrl) {
            holders.add(OptionSheetHolder(
                Option(
                    com.galvoto.designsystem.R.drawable.ic_share_external_open_line_24,
                    color = com.galvoto.global.R.color.appInteractiveColor,
                    text = if (selectedLink.pass.isNullOrBlank())
                        String.format(getString(com.galvoto.translations.R.string.lb_open_x_file), selectedLink.type)
                    else String.format("%s\n%s",
                        String.format(getString(com.galvoto.translations.R.string.lb_open_x_file), selectedLink.type),
                        String.format("%s: \"%s\"",getString(com.galvoto.translations.R.string.lb_password) ,selectedLink.pass)),
                    onClick = {
                        if (!selectedLink.pass.isNullOrEmpty()){
                            mainActivityCallbacks?.showFragment(OpenDownloadDialogFragment.newInstance(selectedLink))
                        }else{
                            activity?.apply {
                                openWebPage(selectedLink.uri)
                            }
                        }
                    }),
                mainActivityCallbacks)
            )
            holders.add(OptionSheetHolder(
                Option(
                    com.galvoto.designsystem.R.drawable.ic_download_01_line_24,
                    color = com.galvoto.global.R.color.appInteractiveColor,
                    title = com.galvoto.translations.R.string.lb_share,
                    onClick = {
                        activity?.run {
                            shareURL(selectedLink.uri)
                        }
                    }),
                mainActivityCallbacks)
            )
        } else {
            // Open and share are added only when the file exists and file is non-null. If the file
            // exists but file is null, this branch adds no rows.
            if (selectedLink.fileExists()) {
                if (file != null) {
                    val title = if (selectedLink.pass.isNullOrBlank())
                        String.format(getString(com.galvoto.translations.R.string.lb_open_x_file), file.extension)
                    else String.format(
                        "%s\n%s",
                        String.format(getString(com.galvoto.translations.R.string.lb_open_x_file), file.extension),
                        String.format(
                            "%s: \"%s\"",
                            getString(com.galvoto.translations.R.string.lb_password),
                            selectedLink.pass
                        )
                    )
                    holders.add(OptionSheetHolder(
                        Option(
                            com.galvoto.designsystem.R.drawable.ic_share_external_open_line_24,
                            color = com.galvoto.global.R.color.appInteractiveColor,
                            text = title, onClick = {
                                if (!selectedLink.pass.isNullOrEmpty()){
                                    mainActivityCallbacks?.showFragment(OpenDownloadDialogFragment.newInstance(selectedLink))
                                }else{
                                    activity?.run {
                                        openFile(file)
                                    }
                                }
                        }),
                        mainActivityCallbacks)
                    )
                    holders.add(OptionSheetHolder(
                        Option(
                            com.galvoto.designsystem.R.drawable.ic_share_android_line_24,
                            color = com.galvoto.global.R.color.appInteractiveColor,
                            title = com.galvoto.translations.R.string.lb_share,
                            onClick = {
                                activity?.run {
                                    // The share uses the same title built above, so it carries the
                                    // password line when there is one.
                                    shareFile(file, title)
                                }
                            }),
                        mainActivityCallbacks)
                    )
                }
            } else {
                // This row appears only for a non-URL link whose file is not on disk.
                holders.add(OptionSheetHolder(
                    Option(
                        com.galvoto.designsystem.R.drawable.ic_download_01_line_24,
                        color = com.galvoto.global.R.color.appInteractiveColor,
                        title = com.galvoto.translations.R.string.lb_download,
                        onClick = {
                            activity?.run {
                                // The download gets the application context, and the lambda exits
                                // without starting a download if that context is null.
                                val context = applicationContext ?: return@run
                                val manager = DownloadManager.instance

                                // The result is only logged. This sheet does not rebuild its rows
                                // when the download finishes.
                                manager.downloadFile(context, download,selectedDownloadLink)
                                    .subscribe(SuccessAndDisposeSingleObserver<Boolean>(
                                        TAG,
                                        "DownloadManagerService::downloadFile",
                                        onSuccess = { result ->
                                            logD(TAG, "Result: $result")
                                        }
                                    ))
                            }
                        }),
                    mainActivityCallbacks)
                )
            }
        }
        // This check runs after both branches, so a URL link whose fileExists() is true and whose
        // file is non-null also gets the delete row.
        if (selectedLink.fileExists()){
            file?.run {
                holders.add(SectionSheetHolder(com.galvoto.sheets.R.dimen.sheetDefaultSectionStartMargin))

                holders.add(OptionSheetHolder(
                    Option(
                        com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                        tintTextColorRes = com.galvoto.global.R.color.appNegativeColor,
                        title = com.galvoto.translations.R.string.lb_delete,
                        color = com.galvoto.global.R.color.appNegativeColor,
                        onClick = {
                            val link = download.getSelectedLink(selectedDownloadLink)

                            val fileName = link?.fileName ?: download.name
                            MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(
                                context,
                                fileName
                            ) { _, _ ->
                                onDeleteFile.onNext(selectedDownloadLink)
                            }
                        }),
                    mainActivityCallbacks)
                )
            }
        }

        return holders
    }


}
