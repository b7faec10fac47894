/*
 * Shows a form with a grey info header, a required link input and an optional password input, both
 * prefilled from the arguments set by newInstance. When the top action is pressed, the form checks
 * that the link is present. If it is missing, the form shows a toast and redraws its rows.
 * Otherwise it emits an UpdateTrackStemsRequest through a PublishSubject held in the companion
 * object and returns to the previous screen. Because that subject is static, every instance of
 * this fragment feeds the same stream, and a listener must subscribe before submit to receive the
 * value.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo

import com.galvoto.api.tracks.models.UpdateTrackStemsRequest
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.translations.R

import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Delete after finish moving Tracks to GraphQL")
class LinkToDownloadFragment : FormFragment() {

    /**
     * Both stay null when the matching argument was not put in the bundle; initForm turns null
     * into an empty input.
     */
    private var pass: String? = null
    private var url: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_link_to_download.idToString(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so url and pass are already set for any form
        // setup the base class does in its own onCreate.
        arguments?.let {
            url = it.getString(KEY_URL)
            pass = it.getString(KEY_PASS)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initForm() {
        val url = this.url ?: ""
        val pass = this.pass ?: ""

        // Keys in fieldsMap are string resource ids, and onTopActionPressed looks the inputs up
        // again by these same ids, so a key changed here must be changed there too.
        fieldsMap[R.string.txt_track_steams_url] = FormField.InfoHeaderField(
            dataInfoHeaderForm = DataInfoHeaderForm(
                LabelDataSpan(R.string.txt_track_steams_url),
                style = DataInfoHeaderForm.Style.GREY
            )
        )

        // This is the only field checked on submit, through its isRequired flag and
        // missingRequiredFields.
        fieldsMap[R.string.lb_link_url] = FormField.InputField(
            dataInputForm = DataInputForm(
                R.string.lb_link_url,
                dataInputEditForm = DataInputEditForm(
                    value = url,
                    inputType = InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_URI,

                    imeOptions = EditorInfo.IME_ACTION_NEXT
                ),
                titleMessage = LabelData(R.string.lb_link_url),
                footMessage = LabelData(label = R.string.lb_track_steams_info.idToString(context)),
                isRequired = true
            )
        )

        // The password has no isRequired flag, so an empty value is accepted and sent as an empty
        // string.
        fieldsMap[R.string.lb_track_steam_password] = FormField.InputField(
            DataInputForm(
                id = R.string.lb_track_steam_password,
                dataInputEditForm = DataInputEditForm(
                    value = pass,
                    inputType = InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_PASSWORD,

                    imeOptions = EditorInfo.IME_ACTION_DONE
                ),

                titleMessage = LabelData(R.string.lb_track_steam_password),
                footMessage = LabelData(R.string.lb_optional)
            )
        )
    }

    /**
     * Returns true only after the request has been emitted and the fragment popped. It returns
     * false if either field lookup does not yield an InputFieldHolder, or if the link is missing.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        val urlFields = fieldsMap.getFieldHolder(R.string.lb_link_url)
                as? InputFieldHolder
                ?: return false

        val passFields = fieldsMap.getFieldHolder(R.string.lb_track_steam_password)
                as? InputFieldHolder
                ?: return false

        // A nonzero count means the required link is empty. In that case the method shows a toast
        // and rebinds every row, for example rows 0 to 2 of a three-row list, so the fields can
        // redraw their state.
        if (urlFields.model.missingRequiredFields() != 0) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(R.string.txt_missing_fields)
            )
            // Posted through runOnUiThread, so nothing is redrawn if the fragment has no activity.
            activity?.runOnUiThread { adapter.let { it.notifyItemRangeChanged(0, it.currentItems.size) } }

            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        // Values come from the holders' models, so they reflect what the user typed, not the
        // original arguments.
        val url = urlFields.model.dataInputEditForm.value
        val pass = passFields.model.dataInputEditForm.value

        // PublishSubject does not replay, so only observers already subscribed at this moment get
        // the request.
        onTrackStemsUrlAdded.onNext(UpdateTrackStemsRequest(url, pass))

        onTopActionAsyncButtonView?.hideLoading()
        popToPreviousFragment()

        return true
    }

    override val formType: FormType = FormType.TOP_ACTION_NAME

    override val tagName: String = TAG


    override val propertyName: String = NAME

    companion object {


        // Emits the stems link and password entered by the user
        private val onTrackStemsUrlAdded = PublishSubject.create<UpdateTrackStemsRequest>()

        /**
         * Returns the subject itself rather than a read-only Observable, so callers subscribe to
         * it directly.
         */
        fun getOnTrackStemsUrlAdded() = onTrackStemsUrlAdded


        private const val NAME = "LinkToDownloadScreen"
        private const val TAG = "LINK_TO_DOWNLOAD_FRAG"

        const val KEY_URL = "URL_KEY"
        const val KEY_PASS = "PASS_KEY"


        /**
         * Null values are skipped, not stored, which leaves getString returning null and the input
         * showing empty.
         */
        fun newInstance(url: String?, pass: String?): LinkToDownloadFragment {
            val fragment = LinkToDownloadFragment()
            val args = Bundle()
            url?.let { args.putString(KEY_URL, it) }
            pass?.let { args.putString(KEY_PASS, it) }
            fragment.arguments = args

            return fragment
        }
    }
}
