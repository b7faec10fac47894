/*
 * Holds one process-wide configuration for the support screens: policy, terms and help URLs, the
 * main user, a store request, an optional menu color and decorations, and factories that turn
 * options, sections and form inputs into list items or form fields. A Builder collects these
 * through chained setters, and build() refuses to create the wrapper while any required value is
 * missing. The companion keeps the built wrapper in a lateinit field, and every companion accessor
 * reads through getInstance(). So init or setInstance must run before any accessor, or the read
 * throws UninitializedPropertyAccessException.
 */
package com.galvoto.support

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.inputs.DataInputFormOld
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.SectionOld
import com.galvoto.models.menus.Option
import com.galvoto.views.decorations.SuperDecoration
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * The constructor is private, so callers outside this class get an instance only through
 * Builder.build().
 */
class SupportWrapper private constructor(
    private val privacyPolicyUrl: String,
    private val termsAndConditionsUrl: String,
    private val helpUrl: String,
    private val mainUser: SuperMainUser,
    private val menuImageColor: Int?,
    private val contactFormDecorations: List<RecyclerView.ItemDecoration>?=null,
    private val optionHolder: (Option) -> AbstractFlexibleItem<*>,
    private val supportStoreRequest: SupportStoreRequest,
    private val inputFormField: (Pair<DataInputFormOld, ((String)->Boolean)?>) -> FormField<*>,
    private val lineDecoration:((Context) -> SuperDecoration)? = null,
    private val sectionHolder: (SectionOld) -> AbstractFlexibleItem<*>
) {

    companion object {

        /**
         * Stays unset until init or setInstance runs; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: SupportWrapper
        private const val TAG = "SUPPORT_WRAPPER"

        fun getInstance(): SupportWrapper {
            return this.instance
        }

        /**
         * Replaces the stored wrapper without the already-created check that init performs.
         */
        fun setInstance(instance: SupportWrapper) {
            this.instance = instance
        }

        /**
         * The first successful call wins. Later calls log a warning and return before build(), so
         * a later builder with missing values does not throw here.
         */
        fun init(builder: Builder) {
            if (this::instance.isInitialized) {
                Log.w(TAG, "SUPPORT_WRAPPER was already created.")
                return
            }

            setInstance(builder.build())
        }

        fun getPrivacyPolicyUrl() = getInstance().privacyPolicyUrl

        fun getTermsAndConditionsUrl() = getInstance().termsAndConditionsUrl

        fun getHelpUrl() = getInstance().helpUrl

        /**
         * A missing decoration list comes back as an empty list, so callers can iterate without a
         * null check.
         */
        fun getContactFormDecorations() = getInstance().contactFormDecorations?:emptyList()

        /**
         * Returns null when setMenuImageColor was never called.
         */
        fun getMenuImageColor() = getInstance().menuImageColor

        fun getMainUser() = getInstance().mainUser

        fun getSupportStoreRequest() = getInstance().supportStoreRequest

        fun optionHolder(option: Option) = getInstance().optionHolder(option)

        /**
         * The stored factory takes a single Pair argument, so the form definition and the optional
         * type check are packed into one. onTypeCheck defaults to null.
         */
        fun inputFormField(dataInputForm: DataInputFormOld, onTypeCheck:((String)->Boolean)? = null) =
            getInstance().inputFormField(dataInputForm to onTypeCheck)

        /**
         * Returns null when no line decoration factory was set; otherwise the factory runs again
         * on every call with the given context.
         */
        fun lineDecoration(context: Context) = getInstance().lineDecoration?.invoke(context)

        fun sectionHolder(section: SectionOld) = getInstance().sectionHolder(section)

    }

    class Builder {

        private var privacyPolicyUrl: String? = null
        private var termsAndConditionsUrl: String? = null
        private var helpUrl: String? = null
        private var menuImageColor: Int? = null
        private var contactFormDecorations: List<RecyclerView.ItemDecoration>? = null
        private var optionHolder: ((Option) -> AbstractFlexibleItem<*>)? = null
        private var mainUser: SuperMainUser? = null
        private var supportStoreRequest: SupportStoreRequest? = null
        /**
         * Unlike the other required values, this one is a public lateinit property rather than a
         * nullable field, so build() tests it with isInitialized instead of a null check.
         */
        lateinit var inputFormField: (Pair<DataInputFormOld, ((String)->Boolean)?>) -> FormField<*>
        private var lineDecoration:((Context) -> SuperDecoration)? = null
        private var sectionHolder: ((SectionOld) -> AbstractFlexibleItem<*>)? = null

        /**
         * These getters throw UninitializedPropertyAccessException, carrying the field name, when
         * the value was never set.
         */
        fun getPrivacyPolicyUrl() = privacyPolicyUrl?: throw UninitializedPropertyAccessException("privacyPolicyUrl")

        fun getTermsAndConditionsUrl() = termsAndConditionsUrl?: throw UninitializedPropertyAccessException("termsAndConditionsUrl")

        fun getHelpUrl() = helpUrl?: throw UninitializedPropertyAccessException("helpUrl")

        /**
         * Menu color, contact form decorations and the line decoration are optional, so their
         * values pass through as null.
         */
        fun getMenuImageColor() = menuImageColor

        fun getContactFormDecorations() = contactFormDecorations

        fun getOptionHolder() = optionHolder?: throw UninitializedPropertyAccessException("optionHolder")

        fun getMainUser() = mainUser?: throw UninitializedPropertyAccessException("mainUser")

        fun getSupportStoreRequest() = supportStoreRequest?: throw UninitializedPropertyAccessException("supportStoreRequest")

        fun getSectionHolder() = sectionHolder?: throw UninitializedPropertyAccessException("sectionHolder")

        fun setPrivacyPolicyUrl(privacyPolicyUrl: String): Builder {
            this.privacyPolicyUrl = privacyPolicyUrl
            return this
        }

        fun setTermsAndConditionsUrl(termsAndConditionsUrl: String): Builder {
            this.termsAndConditionsUrl = termsAndConditionsUrl
            return this
        }

        fun setHelpUrl(helpUrl: String): Builder {
            this.helpUrl = helpUrl
            return this
        }

        fun setMenuImageColor(menuImageColor: Int): Builder {
            this.menuImageColor = menuImageColor
            return this
        }

        /**
         * Passing null clears any previously set list; the companion accessor then reports an
         * empty list.
         */
        fun setContactFormDecorations(contactFormDecorations: List<RecyclerView.ItemDecoration>?): Builder {
            this.contactFormDecorations = contactFormDecorations
            return this
        }


        fun setOptionHolder(optionHolder: (Option) -> AbstractFlexibleItem<*>): Builder {
            this.optionHolder = optionHolder
            return this
        }

        fun setInputFormField(inputFormField: (Pair<DataInputFormOld, ((String)->Boolean)?>) -> FormField<*>): Builder {
            this.inputFormField = inputFormField
            return this
        }

        fun setMainUser(mainUser: SuperMainUser): Builder {
            this.mainUser = mainUser
            return this
        }

        fun setSupportStoreRequest(supportStoreRequest: SupportStoreRequest): Builder {
            this.supportStoreRequest = supportStoreRequest
            return this
        }

        fun setLineDecoration(decoration:(Context)->SuperDecoration):Builder{
            this.lineDecoration = decoration
            return this
        }

        fun setSectionHolder(sectionHolder: (SectionOld) -> AbstractFlexibleItem<*>): Builder {
            this.sectionHolder = sectionHolder
            return this
        }

        /**
         * Eight values are required: the three URLs, optionHolder, inputFormField,
         * supportStoreRequest, mainUser and sectionHolder. If any is absent, build() throws
         * AppExceptions with the module-not-initialized code rather than the per-field exception.
         */
        fun build(): SupportWrapper {
            if (privacyPolicyUrl == null || termsAndConditionsUrl == null ||
                helpUrl == null || optionHolder == null || !this::inputFormField.isInitialized ||
                supportStoreRequest == null || mainUser == null || sectionHolder == null) {
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "SupportWrapper.Builder.build()",
                    null,
                    GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }


            // The arguments follow the constructor's parameter order. Because the check above has
            // passed, none of the throwing getters can fail at this point.
            return SupportWrapper(
                getPrivacyPolicyUrl(),
                getTermsAndConditionsUrl(),
                getHelpUrl(),
                getMainUser(),
                getMenuImageColor(),
                getContactFormDecorations(),
                getOptionHolder(),
                getSupportStoreRequest(),
                inputFormField,
                lineDecoration,
                getSectionHolder()
            )
        }
    }
}
