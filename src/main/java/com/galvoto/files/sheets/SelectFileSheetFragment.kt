/*
 * Shows a bottom sheet of files to pick, loaded page by page from one of two stores chosen by the
 * FileSettings passed to newInstance. onCreate reads those settings, builds the query params and
 * one store, and adds a header plus optional add-link and upload rows before it wires up endless
 * scrolling. That scrolling drives getData, which fetches the next page from whichever store
 * exists and appends the results as FileItemHolderOld rows.
 */
package com.galvoto.files.sheets

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.galvoto.api.SuperParams
import com.galvoto.api.app.Pagination
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.files.ContentRequestsV3
import com.galvoto.files.holders.AddLinkItemHolder
import com.galvoto.files.holders.FileItemHolderOld
import com.galvoto.files.holders.NewUploadItemHolder
import com.galvoto.files.stores.FileApolloParams
import com.galvoto.files.stores.FilesStore
import com.galvoto.files.stores.FilesStoreV3
import com.galvoto.floatingmessages.showError
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.logE
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.sheets.fragments.FullRecyclerLoaderSheetFragment
import com.galvoto.sheets.holders.HeaderSheetHolder
import com.galvoto.translations.R
import com.galvoto.views.extensions.handleObsError
import com.galvoto.views.holders.LoaderHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Use SelectFilesFragment")
class SelectFileSheetFragment : FullRecyclerLoaderSheetFragment<Asset, SuperParams>() {

    companion object {
        const val TAG = "SELECT_FILE_SHEET_FRAG"
        private const val KEY_FILE_SETTINGS = "KEY_FILE_SETTINGS"
        private const val NAME = "SelectFileSheetScreen"
        /**
         * Shared by every instance for the whole process; as a PublishSubject it delivers only
         * items emitted after a subscriber attaches, so listeners must subscribe before a
         * selection happens.
         */
        @JvmField
        val onAssetSelected: PublishSubject<Pair<Int, Asset>> = PublishSubject.create()

        /**
         * Settings travel in the arguments Bundle, so onCreate can read them back under the same
         * key after the fragment is recreated.
         */
        fun newInstance(fileSettings: FileSettings): SelectFileSheetFragment {
            val selectFileBottomSheet = SelectFileSheetFragment()
            val args = Bundle()
            args.putParcelable(KEY_FILE_SETTINGS, fileSettings)
            selectFileBottomSheet.arguments = args
            return selectFileBottomSheet
        }

        fun getOnAssetSelected() = onAssetSelected
    }

    private var fileSettings: FileSettings? = null
    private var filesStore: FilesStore? = null
    private var filesStoreV3: FilesStoreV3? = null

    override val tagName = TAG
    override val propertyName = NAME
    override val isPrivate: Boolean = false
    override var params: SuperParams = SuperParams()
    override var pagination: Pagination? = Pagination(-1, 20, 1, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without settings the method stops here, leaving params at its default, both stores null
        // and no rows added, so getData later does nothing.
        this.fileSettings = arguments?.getParcelable(KEY_FILE_SETTINGS) ?: return

        // useApollo picks the backend: true builds FileApolloParams with a FilesStore, and false
        // builds ContentRequestsV3 params with a FilesStoreV3. Only one store is set, so only one
        // branch of getData runs, and both branches start at page 0 with 20 items.
        this.params = if (fileSettings!!.useApollo) {
            FileApolloParams.build {
                fileType = fileSettings!!.assetFileType
                // The file type's value is sent as an extension filter only when isToUseExtension
                // is set; otherwise no extension is sent.
                extension = if (fileSettings!!.isToUseExtension) fileSettings!!.assetFileType.value else null
                page = 0
                size = 20
            }.also {
                filesStore = FilesStore(it)
            }
        } else {
            ContentRequestsV3.Params.build {
                fileType = fileSettings!!.assetFileType
                page = 0
                size = 20
            }.also {
                filesStoreV3 = FilesStoreV3(it)
            }
        }

        adapter.addItem(HeaderSheetHolder(R.string.lb_choose_file))

        // The add-link row appears only for BINARY files that allow links; the upload row depends
        // only on canUploadNewFile.
        if (fileSettings?.assetFileType == FileType.BINARY && fileSettings?.canUploadLink == true) {
            adapter.addItem(AddLinkItemHolder(mainActivityCallbacks))
        }

        if (fileSettings?.canUploadNewFile == true) {
            adapter.addItem(NewUploadItemHolder(activity as ComponentActivity?, fileSettings!!))
        }

        // Loading starts at once, and another page is requested when the user scrolls within 10
        // items of the end; the page size is params.size, 20 in either branch.
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(10)
        adapter.setEndlessPageSize(params.size)
        adapter.setEndlessScrollListener(this, LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor))

        // Any clicked row closes the sheet, and returning true marks the click as handled.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { _, _ ->
            dismiss()
            true
        }
    }

    override fun getData() {
        // Each row is tagged with the settings id, or -1 when settings are missing.
        val sourceId = fileSettings?.id ?: -1

        filesStoreV3?.let { _fileStore ->
            val d = _fileStore.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ assets ->
                    pagination = _fileStore.pagination

                    assets.handleObsSuccess(adapter, dataIds, messagePlaceHolder) { newAssets ->
                        newAssets.map { asset -> FileItemHolderOld(sourceId, asset) }
                    }

                }, { error ->
                    logE(TAG, "Error: ${error.message}")
                    // Failures are logged, shown to the user and then handed to handleObsError
                    // with the row layout id.
                    error.showError(activity, view)

                    error.handleObsError(adapter, FileItemHolderOld.LAYOUT_ID)
                })

            onCreateCompositeDisposable?.add(d)
        }


        // This has the same flow for the Apollo-backed store and runs instead of the block above,
        // never alongside it.
        filesStore?.let { _fileStore ->
            val d = _fileStore.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ assets ->
                    pagination = _fileStore.pagination

                    assets.handleObsSuccess(adapter, dataIds, messagePlaceHolder) { newAssets ->
                        newAssets.map { asset -> FileItemHolderOld(sourceId, asset) }
                    }

                }, { error ->
                    logE(TAG, "Error: ${error.message}")
                    error.showError(activity, view)

                    error.handleObsError(adapter, FileItemHolderOld.LAYOUT_ID)
                })

            onCreateCompositeDisposable?.add(d)
        }
    }
}
