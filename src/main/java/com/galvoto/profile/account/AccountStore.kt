/*
 * Gives account screens one entry point for account requests. Almost every method forwards to the
 * request store that ProfileWrapper.getAccountRequestStore() returns, which is looked up again on
 * each call rather than kept in a field. Each of these methods returns that store's reactive
 * result unchanged. A few methods first unpack form objects into plain values or chain two
 * requests. fetchUserStats, the AccountStoreCallbacks override, queries ProfileRequestsV2 directly
 * instead.
 */
package com.galvoto.profile.account

import com.galvoto.api.app.enums.SocialMediaNetwork
import com.galvoto.api.auth.ProfileRequestsV2
import com.galvoto.forms.models.DataSocialMediaForm
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.logD
import com.galvoto.models.Stats
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.AccountType
import com.galvoto.models.auth.MFAType
import com.galvoto.models.auth.User
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.account.credentials.models.DataChangeEmailForm
import com.galvoto.profile.account.credentials.models.DataChangePasswordForm
import com.galvoto.profile.account.credentials.models.DataChangePhoneNumberForm
import com.galvoto.profile.account.credentials.models.DataChangeUsernameForm
import com.galvoto.profile.account.interfaces.AccountStoreCallbacks
import com.galvoto.profile.account.mfa.models.DataConfirmMFAPasswordForm
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.profile.account.models.DataProfileForm

import io.reactivex.rxjava3.core.Single

class AccountStore : AccountStoreCallbacks {

    companion object {
        /**
         * Log tag used when an MFA change is logged.
         */
        const val TAG = "ACCOUNT_STORE"

        /**
         * Fixed list of the two selectable account types, individual first.
         */
        fun fetchAccountTypes() = listOf(AccountType.INDIVIDUAL, AccountType.BUSINESS)
    }

    // region Properties
    val availableSocialMediaNetworks = listOf(
            SocialMediaNetwork.FACEBOOK,
            SocialMediaNetwork.TWITTER,
            SocialMediaNetwork.YOUTUBE,
            SocialMediaNetwork.SOUNDCLOUD,
            SocialMediaNetwork.INSTAGRAM,
            SocialMediaNetwork.TIKTOK,
            SocialMediaNetwork.TWITCH)
    // endregion

    fun requestCode(identifier: String) = ProfileWrapper.getAccountRequestStore().requestCode(identifier)

    fun setCode(identifier: String, pin: String) = ProfileWrapper.getAccountRequestStore().setValidationCode(identifier, pin)

    fun verifyMFACode(code: String) = ProfileWrapper.getAccountRequestStore().verifyMFACode(code)

    /**
     * Sends the validation code and then switches MFA to SMS with the given password.
     * Concatenation subscribes to the MFA update only after the code step completes, and an error
     * in the code step ends the chain before the MFA update is sent.
     */
    fun setCodeAndUpdateMFA(identifier: String, pin: String, password: String) = setCode(identifier, pin).concatWith(saveMFAType(MFAType.SMS, password))

    fun fetchSocialLinks() = ProfileWrapper.getAccountRequestStore().fetchSocialLinks()

    fun fetchFullUser() = ProfileWrapper.getAccountRequestStore().fetchFullUser()

    fun fetchAppAuthenticatorCodes() = ProfileWrapper.getAccountRequestStore().fetchAppAuthenticatorCodes()

    fun fetchUserSessions() = ProfileWrapper.getAccountRequestStore().fetchUserSessions()

    fun getIsDsaEnabled() = ProfileWrapper.getAccountRequestStore().getIsDsaEnabled()

    fun getCanSetupBillingType() = ProfileWrapper.getAccountRequestStore().getCanSetupBillingType()

    fun disconnectAllDevices() = ProfileWrapper.getAccountRequestStore().disconnectAllDevices()

    fun disconnectSession(sessionId: String) = ProfileWrapper.getAccountRequestStore().disconnectSession(sessionId)

    fun saveSocialLinks(dataSocialLinks: List<DataSocialMediaForm>) = ProfileWrapper.getAccountRequestStore().postSocialLinks(dataSocialLinks)

    /**
     * Email changes go through the generic identifier update together with the current password.
     * Both form fields must be non-null, or !! throws a NullPointerException at call time, before
     * any request is built.
     */
    fun saveEmail(dataChangeEmailForm: DataChangeEmailForm) = ProfileWrapper.getAccountRequestStore().postUpdateIdentifier(dataChangeEmailForm.emailDataInputForm!!.value, dataChangeEmailForm.passwordDataInputForm!!.value)

    /**
     * Uses the same identifier update as saveEmail, with the phone number's full form as the
     * identifier.
     */
    fun savePhoneNumber(dataChangePhoneNumberForm: DataChangePhoneNumberForm) = ProfileWrapper.getAccountRequestStore().postUpdateIdentifier(dataChangePhoneNumberForm.dataPhoneNumberInputForm!!.fullNumber, dataChangePhoneNumberForm.passwordDataInputForm!!.value)

    /**
     * Unlike the other save methods, a missing field here raises AppExceptions with
     * CODE_ERROR_INVALID_PARAMS. It is thrown synchronously from this call rather than delivered
     * through the returned Single.
     */
    fun saveNewPassword(dataChangePasswordForm: DataChangePasswordForm): Single<User> {
        val newPassword = dataChangePasswordForm.newPasswordDataInputForm?.value ?: throw AppExceptions(GalvoToException.CODE_ERROR_INVALID_PARAMS, "AccountStore::saveNewPassword", message = "Invalid New Password")
        val oldPassword = dataChangePasswordForm.passwordDataInputForm?.value ?: throw AppExceptions(GalvoToException.CODE_ERROR_INVALID_PARAMS, "AccountStore::saveNewPassword", message = "Invalid Old Password")
        // Only a missing checkbox fails; an unchecked one passes a valid false.
        val disconnectAllSessions = dataChangePasswordForm.disconnectAllSessionsDataCheckboxForm?.isChecked ?: throw AppExceptions(GalvoToException.CODE_ERROR_INVALID_PARAMS, "AccountStore::saveNewPassword", message = "Invalid Disconnect All Sessions")

        return ProfileWrapper.getAccountRequestStore().postUpdatePassword(newPassword, oldPassword, disconnectAllSessions)
    }

    /**
     * Username changes also send the current password, and null form fields throw through !!.
     */
    fun saveUsername(dataChangeUsernameForm: DataChangeUsernameForm) = ProfileWrapper.getAccountRequestStore().postUpdateUsername(dataChangeUsernameForm.usernameDataInputForm!!.value, dataChangeUsernameForm.passwordDataInputForm!!.value)

    fun saveAddress(dataAddressForm: DataAddressForm) = ProfileWrapper.getAccountRequestStore().postUpdateAddress(dataAddressForm)

    /**
     * Unpacks the chosen MFA type and password from the form and delegates to the private overload
     * below.
     */
    fun saveMFAType(dataConfirmMFAPasswordForm: DataConfirmMFAPasswordForm) = saveMFAType(dataConfirmMFAPasswordForm.setupMFAType, dataConfirmMFAPasswordForm.passwordDataInputForm.value)

    fun saveMember(dataProfileForm: DataProfileForm) = ProfileWrapper.getAccountRequestStore().postUpdateMember(dataProfileForm)

    fun turnOnAbFeature(abFeature: AbFeature) = ProfileWrapper.getAccountRequestStore().turnOnAbFeature(abFeature)

    fun turnOffAbFeature(abFeature: AbFeature) = ProfileWrapper.getAccountRequestStore().turnOffAbFeature(abFeature)

    /**
     * Both MFA paths end here, so every MFA change is logged under TAG before its request is made.
     */
    private fun saveMFAType(mfaType: MFAType, password: String): Single<User> {
        TAG.logD("Updating MFA type: $mfaType")

        return ProfileWrapper.getAccountRequestStore().postUpdateMFA(mfaType, password)
    }

    /**
     * Requests the member by permalink and id, asking only for the profile and stats field groups,
     * then converts the response with Stats.initWith.
     */
    override fun fetchUserStats(user: User): Single<Stats> {
        return ProfileRequestsV2.getMusician(
                ProfileRequestsV2.Params.build {
                    this.permalink = user.permalink
                    this.id = user.id
                    this.fields = listOf(
                            ProfileRequestsV2.Fields.PROFILE,
                            ProfileRequestsV2.Fields.STATS
                    )
                }
        ).map { Stats.initWith(it) }
    }

    fun fetchProList() = ProfileWrapper.getAccountRequestStore().fetchProList()

    fun isIPINumberValid(ipiNumber: String) = ProfileWrapper.getAccountRequestStore().isIPINumberValid(ipiNumber)

    /**
     * Whatever the close request emits is replaced with true, so a success always reaches callers
     * as true.
     */
    fun closeAccount() = ProfileWrapper.getAccountRequestStore().postCloseAccount().map { true }

    fun getSupportedCurrencies() = ProfileWrapper.getAccountRequestStore().getSupportedCurrencies()

    fun setCurrencyDefault(currencyCode: String) = ProfileWrapper.getAccountRequestStore().setCurrencyDefault(currencyCode)

    fun removePhoneNumber(password: String) = ProfileWrapper.getAccountRequestStore().postRemovePhoneNumber(password)

    fun validateLocationIsRestricted(dataAddressForm: DataAddressForm) = ProfileWrapper.getAccountRequestStore().validateLocationIsRestricted(dataAddressForm = dataAddressForm)

    fun getVolocoSettings() = ProfileWrapper.getAccountRequestStore().getVolocoSettings()

    fun enableVolocoContentShare() = ProfileWrapper.getAccountRequestStore().enableVolocoContentShare()

    fun disableVolocoContentShare() = ProfileWrapper.getAccountRequestStore().disableVolocoContentShare()

}
