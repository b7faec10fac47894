/*
 * Models the account's two-factor choice as a three-way radio group (none, authenticator app, text
 * message), where each option and the current selection are identified by a string resource id and
 * -1 means no option. loadData builds the three option forms from the user's MFA type, checks the
 * matching one and records its id as both selectedId and initialValue. updateInitialSelected later
 * rolls the selection and check flags back to that snapshot, and getLabel also reads the snapshot
 * rather than the live selection. The whole state goes through a Parcel: initialValue, selectedId,
 * the options count and items, then the three option forms, read back in the same order.
 */
package com.galvoto.profile.account.credentials.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.forms.radioselectors.SuperOptionGroupForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.auth.MFAType
import com.galvoto.models.auth.User
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

/**
 * The default options list holds the three resource ids in display order. The option form fields
 * stay null until loadData or the parcel Creator fills them.
 */
class DataChangeTwoWayFactorForm(var initialValue: Int = -1,
                                 override var selectedId: Int = -1,
                                 override var options: List<Int> = listOf(R.string.lb_none, R.string.lb_app_authentication, R.string.lb_text_message),
                                 var noneDataRadioOptionForm: DataRadioOptionForm<MFAType>? = null,
                                 var virtualDataRadioOptionForm: DataRadioOptionForm<MFAType>? = null,
                                 var smsDataRadioOptionForm: DataRadioOptionForm<MFAType>? = null) : SuperOptionGroupForm(), Parcelable, ModelForm {

    fun loadData(user: User?) {
        // A null user, account or mfaType falls back to NONE, so a fresh user still gets the none
        // option checked and a valid selectedId.
        val mfaType = (user?.account?.mfaType ?: MFAType.NONE)
        val noneDataRadioOptionForm = DataRadioOptionForm<MFAType>(R.string.lb_none,
                MFAType.NONE,
                title = LabelData(R.string.lb_none) ,
                isChecked = mfaType == MFAType.NONE)

        this.noneDataRadioOptionForm = noneDataRadioOptionForm

        val virtualDataRadioOptionForm = DataRadioOptionForm<MFAType>(R.string.lb_app_authentication,
                MFAType.VIRTUAL,
                title = LabelData(R.string.lb_app_authentication),
                description = LabelData(R.string.txt_mfa_authenticator_description),
                isChecked = mfaType == MFAType.VIRTUAL)

        this.virtualDataRadioOptionForm = virtualDataRadioOptionForm

        val smsDataRadioOptionForm = DataRadioOptionForm<MFAType>(R.string.lb_text_message,
                MFAType.SMS,
                title = LabelData(R.string.lb_text_message),
                description = LabelData(R.string.txt_mfa_sms_description),
                isChecked = mfaType == MFAType.SMS)

        this.smsDataRadioOptionForm = smsDataRadioOptionForm

        // Maps the MFA type to its option's resource id. For example, SMS gives
        // R.string.lb_text_message. Any other MFAType value gives -1, which missingRequiredFields
        // then counts as one missing field.
        selectedId = when (mfaType) {
            MFAType.NONE -> R.string.lb_none
            MFAType.VIRTUAL -> R.string.lb_app_authentication
            MFAType.SMS -> R.string.lb_text_message
            else -> -1
        }

        // This is the snapshot that updateInitialSelected restores and that getLabel displays.
        initialValue = selectedId
    }

    /**
     * Restores selectedId and exactly one check flag from the snapshot. Option forms that are
     * still null are skipped. If initialValue matches no option (for example -1), selectedId
     * becomes -1 and the check flags are left untouched.
     */
    fun updateInitialSelected() {
        selectedId = initialValue

        if (initialValue == R.string.lb_none) {
            noneDataRadioOptionForm?.isChecked = true
            virtualDataRadioOptionForm?.isChecked = false
            smsDataRadioOptionForm?.isChecked = false
            return
        }

        if (initialValue == R.string.lb_app_authentication) {
            noneDataRadioOptionForm?.isChecked = false
            virtualDataRadioOptionForm?.isChecked = true
            smsDataRadioOptionForm?.isChecked = false
            return
        }

        if (initialValue == R.string.lb_text_message) {
            noneDataRadioOptionForm?.isChecked = false
            virtualDataRadioOptionForm?.isChecked = false
            smsDataRadioOptionForm?.isChecked = true
            return
        }
    }

    /**
     * Only the -1 sentinel counts as missing, so any of the three resource ids satisfies the form.
     */
    override fun missingRequiredFields() = if(selectedId == -1)  1 else 0

    /**
     * Follows initialValue, not selectedId, so an unsaved selection change does not alter the
     * label. It returns null if the matching option form was never built, and the not-filled text
     * if initialValue matches no option.
     */
    override fun getLabel(context: Context): String? {
        if (initialValue == R.string.lb_none) {
            return noneDataRadioOptionForm?.getLabel(context)
        }

        if (initialValue == R.string.lb_app_authentication) {
            return virtualDataRadioOptionForm?.getLabel(context)
        }

        if (initialValue == R.string.lb_text_message) {
            return smsDataRadioOptionForm?.getLabel(context)
        }

        return R.string.lb_not_filled.idToString(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel. The options are
     * written with a size prefix so the reader knows how many ints follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(initialValue)

        out.writeInt(selectedId)

        out.writeInt(options.size)
        options.forEach {
            out.writeInt(it)
        }

        out.writeParcelable(noneDataRadioOptionForm, flags)
        out.writeParcelable(virtualDataRadioOptionForm, flags)
        out.writeParcelable(smsDataRadioOptionForm, flags)
    }

    class Creator : Parcelable.Creator<DataChangeTwoWayFactorForm> {
        override fun createFromParcel(parcel: Parcel): DataChangeTwoWayFactorForm {
            val initialValue = parcel.readInt()
            val selectedId = parcel.readInt()
            // The size read just before fixes how many option ids are consumed, which keeps the
            // following parcelable reads aligned.
            val size = parcel.readInt()
            val options = ArrayList<Int>(size)
            repeat(size) {
                options.add(parcel.readInt())
            }
            // The class loader lets readParcelable resolve the option form class. An option form
            // that was written as null reads back as null.
            val classLoader = DataChangeTwoWayFactorForm::class.java.classLoader
            val none = parcel.readParcelable<DataRadioOptionForm<MFAType>>(classLoader)
            val virtual = parcel.readParcelable<DataRadioOptionForm<MFAType>>(classLoader)
            val sms = parcel.readParcelable<DataRadioOptionForm<MFAType>>(classLoader)
            return DataChangeTwoWayFactorForm(initialValue, selectedId, options, none, virtual, sms)
        }


        override fun newArray(size: Int): Array<DataChangeTwoWayFactorForm?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataChangeTwoWayFactorForm> = Creator()
    }
}
