/*
 * Shows a paged two-column grid of assets of one file type and lets the user upload a new one.
 * newInstance stores FileSettings in the arguments, and onCreate reads them back to choose the
 * file type, the empty-state placeholder and the listing id. onCreate must also build the adapter
 * and store before getData runs. getData maps the fetched list into FileItemHolder rows. The
 * toolbar label and the placeholder action both lead to uploadAction, which starts the picker and
 * pops this fragment.
 */
package com.galvoto.files

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import com.galvoto.api.app.enums.FileType
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.files.decorators.GridSpacingItemDecoration
import com.galvoto.files.extensions.pickPictureOrFile
import com.galvoto.files.holders.FileGridItemHolder
import com.galvoto.files.holders.FileItemHolder
import com.galvoto.files.stores.FileApolloParams
import com.galvoto.files.stores.FilesStore
import com.galvoto.forms.extensions.addTopActionLabelToolbar
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R.string.lb_audio_file
import com.galvoto.translations.R.string.lb_choose_file
import com.galvoto.translations.R.string.lb_file
import com.galvoto.translations.R.string.lb_image
import com.galvoto.translations.R.string.lb_upload
import com.galvoto.translations.R.string.txt_you_can_upload_x
import com.galvoto.translations.R.string.txt_you_have_no_x
import com.galvoto.views.holders.LoaderHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR

class SelectFilesFragment : FilteredFragment<Asset, FileApolloParams>() {

    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayoutIDs = arrayOf<Int>(FileGridItemHolder.LAYOUT_ID)
    override val mainLayout = Layouts.SIMPLE
    /**
     * Holds the request parameters that onCreate passes to FilesStore; the same object later gets
     * its fileType assigned in onCreate.
     */
    override val superParams: FileApolloParams = FileApolloParams.build {
        page = -1
        size = 20
    }

    override var dataStore: FilesStore? = null

    companion object {
        private const val NAME = ""
        private const val TAG = "FILES_TAB_FRAG"
        private const val KEY_TYPE = "TYPE_KEY"
        val onAssetSelected = PublishSubject.create<Pair<Int, Asset>>()
        /**
         * The FileSettings saved under KEY_TYPE are the only input onCreate reads. Without them
         * the file type falls back to AUDIO, the inherited placeholder is kept and uploadAction
         * does nothing.
         */
        fun newInstance(fileSettings: FileSettings) = SelectFilesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_TYPE, fileSettings)
            }
        }
    }

    private var fileSettings: FileSettings? = null
    private var stepperCallbacks: StepperCallbacks? = null


    /**
     * called to do initial creation of a fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        navigationCallbacks?.setToolbarTitle(lb_choose_file.idToString(context))

        val adapter = GalvoToAdapter(ArrayList())
        // Loading is shown at startup, and the next page is requested when scrolling gets within
        // the threshold of 10 items, with a LoaderHolder row at the end.
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(10)
        adapter.setEndlessScrollListener(this, LoaderHolder())
        setAdapter(adapter)
        // Stays null when the parent fragment is missing or does not implement StepperCallbacks,
        // so hideStepper is then skipped.
        stepperCallbacks = parentFragment as? StepperCallbacks
        dataStore = FilesStore(superParams)
        fileSettings = arguments?.getParcelable(KEY_TYPE)
        // This must run after fileSettings is read on the line above. Types with no matching
        // branch in getAdapterPlaceholder keep the inherited placeholder.
        emptyPlaceholder = getAdapterPlaceholder() ?: placeholder
        val fileType: FileType = fileSettings?.assetFileType ?: FileType.AUDIO
        superParams.fileType = fileType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stepperCallbacks?.hideStepper()
        fragmentRecyclerView?.apply {
            setBackgroundColor(
                GlobalR.color.appInvertedColor.idToColor(
                    context
                )
            )
            addItemDecoration(
                GridSpacingItemDecoration(
                    context,
                    R.dimen.filesGridImageSelectedMargin,
                    GlobalR.dimen.appDefaultMargins,
                    GlobalR.dimen.appDefaultMargins
                )
            )
            val layoutManager = GridLayoutManager(context, 2)
            // The grid has 2 spans: each FileItemHolder takes 1, so two files share a row, and any
            // other item, such as the loader row, takes both.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (this@SelectFilesFragment.adapter?.getItem(position)) {
                        is FileItemHolder -> 1
                        else -> 2
                    }
                }
            }
            setLayoutManager(layoutManager)
        }
        setupToolbar()
    }

    override fun getData() {
        // When no settings were passed, -1 is handed to every FileItemHolder as the listing id.
        val listingId = fileSettings?.id ?: -1
        // Results are moved to the main thread because the response handlers update the adapter
        // and refresh views. The subscription is kept in onCreateCompositeDisposable.
        dataStore?.fetchDataAsyncSingle()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                OnSuccessListResponse(
                    adapter,
                    fragmentPullRefresh,
                    dataIds,
                    this,
                    { list -> list.map { FileItemHolder(navigationCallbacks, listingId, it) } }
                ),
                OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this)
            )
            ?.also { onCreateCompositeDisposable?.add(it) }
    }

    override fun showMessage() {
        // Only FileItemHolder rows count as content, so a list holding just the loader row still
        // shows the empty message. A null adapter also counts as empty.
        if (adapter?.currentItems?.filter { it is FileItemHolder }.isNullOrEmpty()) {
            super.showMessage()
        }
    }

    //region TOOLBAR

    /**
     * Prepare Toolbar with the upload Label
     */
    private fun setupToolbar() {
        navigationCallbacks?.toolbar?.apply {
            addTopActionLabelToolbar(lb_upload) { onToolbarItemPressed(it) }
        }
    }

    /**
     * When the Label of the Toolbar is pressed
     *
     * @param textAsyncButtonView: the View clicked
     */
    internal fun onToolbarItemPressed(textAsyncButtonView: TextAsyncButtonView?): Boolean {
        // The label's loading state is cleared at once, since uploadAction does not report back
        // when it finishes.
        textAsyncButtonView?.hideLoading()
        uploadAction()
        return true
    }


    internal fun uploadAction() {
        // Runs only when settings exist. pickPictureOrFile is called with the settings as
        // receiver, and the fragment is popped straight after the picker is started.
        fileSettings?.apply {
            pickPictureOrFile(activity as ComponentActivity?)
            navigationCallbacks?.popFragment()
        }
    }

    //endregion

    //region Placeholder

    private fun getAdapterPlaceholder(): Placeholder? {
        return fileSettings?.let {
            // AUDIO, MP3 and WAV share the audio placeholder, DOCUMENT and BINARY share the folder
            // one, and IMAGE gets its own. Any other type yields null.
            when (it.assetFileType) {
                FileType.AUDIO, FileType.MP3, FileType.WAV -> {
                    getPlaceHolder(
                        lb_audio_file,
                        DesignSystemR.drawable.ic_music_note_01_line_24,
                        it
                    )
                }
                FileType.DOCUMENT,
                FileType.BINARY -> {
                    getPlaceHolder(
                        lb_file,
                        DesignSystemR.drawable.ic_folder_default_line_24,
                        it
                    )
                }
                FileType.IMAGE -> {
                    getPlaceHolder(
                        lb_image,
                        DesignSystemR.drawable.ic_image_01_line_24,
                        it
                    )
                }
                else -> null
            }
        }
    }

    /**
     * The title fills the "no X" text with the asset label, while the subtitle uses the file
     * type's own titleRes. For example, an MP3 type gives the audio-file label in the title and
     * the MP3 title in the subtitle. The action button runs the same uploadAction as the toolbar
     * label.
     */
    private fun getPlaceHolder(@StringRes assetTitle: Int, @DrawableRes icon: Int, fs: FileSettings) =
        Placeholder(
            icon,
            titleString = String.format(
                txt_you_have_no_x.idToString(context),
                assetTitle.idToString(context)
            ),
            subtitleString = String.format(
                txt_you_can_upload_x.idToString(context),
                fs.assetFileType.titleRes.idToString(context)
            ),
            actionLabelData = LabelData(lb_upload),
            isActionEnabled = true,
            action = { uploadAction() }
        )


    // endregion
}
