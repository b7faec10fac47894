/*
 * Declares the account operations a store must supply, each returning an RxJava Single that emits
 * one result or an error. Most methods are abstract. A few have defaults that answer at once with
 * fixed values (an empty list, true, USD preferences or default Voloco settings) and do no other
 * work. An implementer therefore only has to override those it really supports. The interface
 * itself shares no state and sets no call order.
 */
package com.galvoto.profile.account.interfaces

import com.galvoto.forms.models.DataSocialMediaForm
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.AccountPreferences
import com.galvoto.models.auth.MFAType
import com.galvoto.models.auth.ProSociety
import com.galvoto.models.auth.User
import com.galvoto.models.auth.VolocoSettingsExposed
import com.galvoto.models.payments.SupportedCurrency
import com.galvoto.models.social.SocialLink
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.profile.account.models.DataProfileForm
import com.galvoto.profile.account.models.MFACodes
import com.galvoto.profile.account.models.Session

import io.reactivex.rxjava3.core.Single

interface AccountRequestStore {
    /**
     * The default emits an empty list, so callers see no entries unless an implementer overrides
     * this.
     */
    fun fetchProList(): Single<List<ProSociety>> {
        return Single.just(listOf())
    }
    fun postUpdateUsername(identifier:String, password: String):Single<User>
    /**
     * The default ignores currencyCode and always emits preferences with "USD" as the default
     * currency, whatever was requested.
     */
    fun setCurrencyDefault(currencyCode: String):Single<AccountPreferences> {
        return Single.just(AccountPreferences(defaultCurrency = "USD"))
    }
    fun fetchFullUser():Single<User>
    fun postUpdatePassword(newPassword:String, password: String, isDisconnectAllSessions:Boolean):Single<User>
    fun postUpdateIdentifier(identifier: String, password: String):Single<String>
    fun postUpdateMember(dataProfileForm: DataProfileForm):Single<User>
    fun postUpdateAddress(dataAddressForm: DataAddressForm):Single<User>
    fun fetchUserSessions():Single<List<Session>>
    fun disconnectSession(sessionId:String):Single<List<Session>>
    fun disconnectAllDevices():Single<Boolean>
    fun postCloseAccount():Single<User>
    fun getIsAnyPaymentMethodAvailable():Single<Boolean>
    fun fetchSocialLinks():Single<List<SocialLink>>
    fun postSocialLinks(dataSocialLinks:List<DataSocialMediaForm>):Single<List<SocialLink>>
    fun getDSAGarsavexUrl(): Single<String>
    fun getDSAGarsavexStatus(): Single<GarsavexStatusType>
    fun requestCode(identifier: String):Single<Boolean>
    fun setValidationCode(identifier: String, pin: String):Single<User>
    fun getIsDsaEnabled(): Single<Boolean>
    /**
     * The default accepts every ipiNumber, emitting true without inspecting it.
     */
    fun isIPINumberValid(ipiNumber: String): Single<Boolean>{
        return Single.just(true)
    }
    fun getCanSetupBillingType(): Single<Boolean>
    /**
     * These three defaults emit a fresh VolocoSettingsExposed and report both enable and disable
     * as successful, so without overrides no setting actually changes.
     */
    fun getVolocoSettings(): Single<VolocoSettingsExposed> = Single.just(VolocoSettingsExposed())
    fun disableVolocoContentShare(): Single<Boolean> = Single.just(true)
    fun enableVolocoContentShare(): Single<Boolean> = Single.just(true)
    fun fetchAppAuthenticatorCodes(): Single<MFACodes>
    fun verifyMFACode(code: String): Single<String>
    fun postUpdateMFA(mfaType: MFAType, password: String): Single<User>
    fun turnOnAbFeature(abFeature: AbFeature): Single<String>
    fun turnOffAbFeature(abFeature: AbFeature): Single<String>
    /**
     * The default emits true and never uses the password.
     */
    fun postRemovePhoneNumber(password: String): Single<Boolean> = Single.just(true)

    fun validateLocationIsRestricted(dataAddressForm: DataAddressForm): Single<Boolean>
    /**
     * The default emits an empty list rather than an error, so callers must handle an empty
     * currency choice.
     */
    fun getSupportedCurrencies():Single<List<SupportedCurrency>> {
        return Single.just(emptyList())
    }
    /**
     * The default emits true whether or not any subscription exists.
     */
    fun getActiveSubscriptions(): Single<Boolean> = Single.just(true)
}
