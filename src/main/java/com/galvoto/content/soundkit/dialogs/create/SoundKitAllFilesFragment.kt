/*
 * Shows a read-only list of a sound kit's uploaded audio files as form rows, with an edit action
 * that opens the files editor. When the arguments carry a sound kit id, the form is fetched from
 * SoundKitsStore and delivered on the main thread; otherwise the files form held by the parent's
 * callbacks is used. Either path ends in setScreen, which rebuilds the field map with one static
 * display row for the binary asset and one per sample. Callbacks are captured in onCreate, so they
 * exist before onViewCreated starts loading.
 */
package com.galvoto.content.soundkit.dialogs.create

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.R
import com.galvoto.content.soundkit.dialogs.models.SoundKitForm
import com.galvoto.content.soundkit.store.SoundKitsStore
import com.galvoto.files.forms.holders.UploadDisplayFileHolder
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.dp
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.reflect.KClass
import com.galvoto.forms.R as FormsR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class SoundKitAllFilesFragment : FormFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var callbacks: CreateSoundKitCallbacks? = null
    private var soundKitId: String? = null
    /**
     * Each fragment instance gets its own store, used only for the id-based fetch.
     */
    private var store: SoundKitsStore = SoundKitsStore()

    private val holders: List<KClass<out RecyclerView.ViewHolder>> = listOf(
        UploadDisplayFileHolder.ViewHolder::class
    )

    override val isPrivate: Boolean = false

    /**
     * The getter builds a fresh decorator list on each read, and the separator targets only the
     * holder classes listed in holders.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() = listOf(
        ItemSingleLineSeparatorDecorator(
            context,
            holders,
            true,
            0,
            16.dp
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is null when the parent does not implement CreateSoundKitCallbacks, which leaves
        // the id-less path with nothing to show.
        callbacks = parentFragment as? CreateSoundKitCallbacks
        super.onCreate(savedInstanceState)
        arguments?.run {
            // newInstance always writes the key, possibly with null, so soundKitId stays null when
            // no id was given.
            getString(KEY_SOUND_KIT_ID)?.let { soundKitId = it }
        }
    }

    override fun requestFormData() {
        soundKitId?.let { id ->
            store.getSoundKitForm(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        setScreen(it)
                    }, {
                        // On failure the toast is anchored to the parent's view, and the current
                        // rows are left unchanged.
                        ToastMessageManager.instance.showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                    })?.also { onCreateCompositeDisposable?.add(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Top padding comes from a screen-specific dimension and bottom padding from the app's
        // default margin.
        fragmentRecyclerView?.setPadding(0, R.dimen.soundKitAllFilesPadding.idToDimen(context), 0, GlobalR.dimen.appDefaultMargins.idToDimen(context))
        loadScreen()
    }

    private fun loadScreen() {
        if (soundKitId != null) requestFormData()
        else setScreen(null)
    }

    private fun setScreen(form: SoundKitForm?) {
        // If neither the fetched form nor the callbacks supply a files form, the method returns
        // and the existing fields stay untouched.
        val filesForm = form?.filesForm ?: callbacks?.filesForm ?: return
        val samples = filesForm.samples
        // A single disposer bound to the lifecycle is shared by every holder created in this pass.
        RxDisposer().also { d -> d.bind(lifecycle) }.let { disposer ->

            fieldsMap.run {
                // All existing keys are removed first, so repeated calls don't leave stale rows
                // behind.
                removeFormFields(*keys.toIntArray())

                // The binary row is keyed by the lb_binary string resource id.
                filesForm.binaryAssetDataUploadFileForm.asset?.let {
                    put(TranslationsR.string.lb_binary, FormField.StaticField(UploadDisplayFileHolder(activity, it, disposer) {}))
                }
                if (samples != null && samples.isNotEmpty()) {
                    // Each sample gets its own field, keyed by the hash of its asset id
                    samples.forEach {
                        // Samples whose ids hash equally share one key, so the later one replaces
                        // the earlier.
                        put(it.id.hashCode(), FormField.StaticField(UploadDisplayFileHolder(activity, it, disposer) {}))
                    }
                }

                handleNewFormData(this)
            }
        }
    }

    private fun setupToolbar() {
        navigationCallbacks?.apply {
            setToolbarTitle(TranslationsR.string.lb_audio_files.idToString(context))
            toolbar?.run {
                // The menu is cleared before inflating, so re-running setup doesn't duplicate the
                // action.
                menu.clear()
                inflateMenu(FormsR.menu.menu_create_text_async)
                menu.findItem(FormsR.id.actionCreate)?.actionView?.let {
                    (it as? TextAsyncButtonView)?.apply {
                        setText(TranslationsR.string.lb_edit)
                        setAction {
                            // The editor is opened without a sound kit id.
                            navigationCallbacks?.pushFragment(SoundKitFilesFragment.newInstance())
                        }
                    }
                }
            }
        } ?: mainCallbacks?.setNavigationTitle(TranslationsR.string.lb_audio_files.idToString(context))
    }

    companion object {
        private const val TAG = "SK_ALL_FILES_FRAG"
        private const val NAME = "SoundKitAllFilesScreen"
        private const val KEY_SOUND_KIT_ID = "SK_ID_KEY"

        /**
         * Leaving the id null makes the screen read its files from the parent's callbacks.
         */
        fun newInstance(soundKitId: String? = null) = SoundKitAllFilesFragment().apply {
            arguments = Bundle().apply { putString(KEY_SOUND_KIT_ID, soundKitId) }
        }
    }
}
