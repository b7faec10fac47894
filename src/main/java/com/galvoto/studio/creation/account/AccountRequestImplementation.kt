/*
 * Connects the account and subscription store interfaces to the GraphQL request objects, turning
 * each network reply into a domain model. Most methods convert form or enum arguments with
 * extension converters, make one request call, then map the reply through a factory inside the Rx
 * chain, so results and errors both reach the subscriber through the stream. One-shot queries and
 * mutations return Single, while live feeds keyed by an access token return Flowable. A reply that
 * cannot be parsed is either dropped from a list or turned into a ParsingException that fails the
 * stream, depending on the method.
 */
package com.galvoto.studio.creation.account

import com.apollographql.apollo3.api.Fragment
import com.galvoto.api.app.enums.App
import com.galvoto.forms.models.DataSocialMediaForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.mainuser.SubscribeAccountRequestStore
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.AsyncFnState
import com.galvoto.models.auth.MFAType
import com.galvoto.models.auth.ProSociety
import com.galvoto.models.auth.User
import com.galvoto.models.auth.VolocoSettingsExposed
import com.galvoto.models.configuration.GlobalExposedConfiguration
import com.galvoto.models.notifications.Notification
import com.galvoto.models.social.SocialLink
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.profile.account.interfaces.AccountRequestStore
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.profile.account.models.DataProfileForm
import com.galvoto.profile.account.models.MFACodes
import com.galvoto.profile.account.models.Session
import com.galvoto.studio.creation.account.extensions.getAbFeatureGraphql
import com.galvoto.studio.creation.account.extensions.getAddressInput
import com.galvoto.studio.creation.account.extensions.getAddressSanctioned
import com.galvoto.studio.creation.account.extensions.getAddressTypes
import com.galvoto.studio.creation.account.extensions.getAppType
import com.galvoto.studio.creation.account.extensions.getMFAType
import com.galvoto.studio.creation.account.extensions.getMemberInput
import com.galvoto.studio.creation.account.extensions.getTermsAndConditionsInput
import com.galvoto.studio.creation.account.extensions.network
import com.galvoto.studio.creation.models.factories.account.AsyncFnStateFactory
import com.galvoto.studio.creation.models.factories.musician.UserFactory
import com.galvoto.studio.creation.models.factories.musician.VolocoSettingsExposedFactory
import com.galvoto.studio.creation.models.factories.notifications.NotificationFactory
import com.galvoto.studio.creation.models.factories.social.SocialLinkFactory
import com.galvoto.studio.configuration.GlobalExposedConfigurationFactory
import com.galvoto.studio.creation.profile.factories.MFACodesFactory
import com.galvoto.studio.creation.profile.factories.SessionFactory
import com.galvoto.studioapi.account.MeRequestsApollo
import com.galvoto.studioapi.payments.PaymentAccountsRequestsApollo
import com.galvoto.studioapi.subscription.SubscriptionsRequestsApollo
import com.galvoto.type.ExposedSubscriptionOrigin
import com.galvoto.type.Product
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Holds no fields, so calls share no state and can be made in any order. One instance serves both
 * store interfaces.
 */
@Suppress("TooManyFunctions")
internal class AccountRequestImplementation :
    AccountRequestStore,
    SubscribeAccountRequestStore {
    /**
     * The server's Boolean is passed through unchanged.
     */
    override fun requestCode(identifier: String): Single<Boolean> =
        MeRequestsApollo.requestNewCode(identifier)

    /**
     * On success the reply is converted with UserFactory, so the caller gets the validated user
     * rather than a flag.
     */
    override fun setValidationCode(
        identifier: String,
        pin: String
    ): Single<User> =
        MeRequestsApollo.setValidationCode(identifier, pin)
            .map { UserFactory.initWith(it) }

    /**
     * The server's string reply is returned unchanged.
     */
    override fun verifyMFACode(code: String): Single<String> =
        MeRequestsApollo.verifyMFACode(code)

    /**
     * Links that the factory cannot build are dropped by mapNotNull. The list can therefore be
     * shorter than the server's, and is empty if none parse. The lambda parameter named factory
     * holds the raw item, not a factory.
     */
    override fun fetchSocialLinks(): Single<List<SocialLink>> =
        MeRequestsApollo.getSocialLinks()
            .map { it.mapNotNull { factory -> SocialLinkFactory.initWith(factory) } }

    /**
     * Each emission carries a userFragment that is converted into a new User.
     */
    override fun subscribeUser(accessToken: String): Flowable<User> =
        MeRequestsApollo.subscribeUser(accessToken)
            .map { UserFactory.initWith(it.userFragment) }

    /**
     * The identity map leaves the value unchanged and only presents the full-user result as
     * Fragment.Data.
     */
    override fun getFullUserFragment(): Single<Fragment.Data> =
        MeRequestsApollo.getFullUser().map { it }

    /**
     * The App enum is converted with getAppType into the value the request expects.
     */
    override fun subscribeNotification(
        accessToken: String,
        app: App
    ): Flowable<Notification> = MeRequestsApollo.subscribeNotificationByApp(accessToken, app.getAppType())
        .map {
            // Unlike the social link lists, an unparseable notification is not skipped. The thrown
            // ParsingException ends the Flowable with an error, so later notifications on that
            // subscription are lost until the caller subscribes again.
            NotificationFactory.initWith(it) ?: throw ParsingException.decodingException(
                rawData = it.toString(),
                message = "NotificationFactory is null"
            )
        }

    /**
     * Uses the same getFullUser query as getFullUserFragment, but returns a mapped User.
     */
    override fun fetchFullUser(): Single<User> =
        MeRequestsApollo.getFullUser()
            .map { UserFactory.initWith(it) }

    /**
     * Each state update is mapped one to one into an AsyncFnState.
     */
    override fun subscribeAsyncFn(accessToken: String): Flowable<AsyncFnState> =
        MeRequestsApollo.subscribeAsyncFnState(accessToken)
            .map { AsyncFnStateFactory.initWith(it) }

    override fun fetchAppAuthenticatorCodes(): Single<MFACodes> =
        MeRequestsApollo.getAppAuthenticator()
            .map { MFACodesFactory.initWith(it) }

    /**
     * Sessions that initWithSafe cannot build are dropped, and the rest are ordered newest access
     * first. For example, accesses dated day 3, day 1 and day 2 come out as 3, 2, 1.
     */
    override fun fetchUserSessions(): Single<List<Session>> =
        MeRequestsApollo.getSessions()
            .map { sessions -> sessions.mapNotNull { SessionFactory.initWithSafe(it) }.sortedByDescending { it.access.date } }

    /**
     * This method and the next pass the server's Boolean through unchanged.
     */
    override fun getIsDsaEnabled(): Single<Boolean> = MeRequestsApollo.getIsDSAEnabled()

    override fun getCanSetupBillingType(): Single<Boolean> = MeRequestsApollo.getCanSetupBillingType()

    /**
     * The status is requested for the DSA_ACCOUNT product. Its rawValue must match a
     * GarsavexStatusType; otherwise the Single fails with a ParsingException that carries the
     * reply's string form.
     */
    override fun getDSAGarsavexStatus(): Single<GarsavexStatusType> = MeRequestsApollo.getGarsavexStatusByProductUrl(Product.DSA_ACCOUNT)
        .map {
            GarsavexStatusType.initWith(it.rawValue) ?: throw ParsingException.decodingException(
                rawData = it.toString(),
                message = "getGarsavexStatusByProduct is invalid"
            )
        }

    /**
     * Returns the URL string for the same DSA_ACCOUNT product unchanged.
     */
    override fun getDSAGarsavexUrl(): Single<String> = MeRequestsApollo.getSessionGarsavexByProductUrl(Product.DSA_ACCOUNT)

    override fun disconnectAllDevices(): Single<Boolean> = MeRequestsApollo.revokeAllSessions()
        .map {
            // Success is reported only when the reply string contains at least one non-whitespace
            // character. For example, "" and "  " both give false, while "ok" gives true.
            it.isNotEmpty() && !it.isBlank()
        }

    /**
     * The reply is the session list after revocation. Unlike fetchUserSessions it is not sorted,
     * so it keeps the server's order.
     */
    override fun disconnectSession(sessionId: String): Single<List<Session>> = MeRequestsApollo.revokeSession(sessionId)
        .map { sessions -> sessions.mapNotNull { SessionFactory.initWithSafe(it) } }

    /**
     * Forms whose mediaNetwork has no network() value are skipped, and a null profile name is sent
     * as an empty string. toMap keeps the last entry for a repeated network, so two forms for the
     * same network named "a" then "b" send only "b".
     */
    override fun postSocialLinks(dataSocialLinks: List<DataSocialMediaForm>): Single<List<SocialLink>> =
        MeRequestsApollo.postSocialLinks(
            dataSocialLinks.mapNotNull { dataSocialMediaForm ->
                dataSocialMediaForm.socialLink.mediaNetwork.network()?.let { it to dataSocialMediaForm.socialLink.profileName.orEmpty() }
            }.toMap()
        )
            .map { it.mapNotNull { factory -> SocialLinkFactory.initWith(factory) } }

    /**
     * The password is sent together with the new identifier, and the server's string reply is
     * returned unchanged.
     */
    override fun postUpdateIdentifier(
        identifier: String,
        password: String
    ): Single<String> =
        MeRequestsApollo.postUpdateIdentifier(
            identifier = identifier,
            password = password
        )

    /**
     * isDisconnectAllSessions is forwarded as given, and the updated user in the reply is mapped.
     */
    override fun postUpdatePassword(
        newPassword: String,
        password: String,
        isDisconnectAllSessions: Boolean
    ): Single<User> =
        MeRequestsApollo.postUpdatePassword(
            newPassword = newPassword,
            password = password,
            isDisconnectAllSessions = isDisconnectAllSessions
        )
            .map { UserFactory.initWith(it) }

    override fun postUpdateUsername(
        identifier: String,
        password: String
    ): Single<User> =
        MeRequestsApollo.postUpdateUsername(
            identifier = identifier,
            password = password
        )
            .map { UserFactory.initWith(it) }

    /**
     * The same form is converted three ways, into the address input, the address types and the
     * terms input, before the single mutation is sent.
     */
    override fun postUpdateAddress(dataAddressForm: DataAddressForm): Single<User> =
        MeRequestsApollo.postUpdateAddress(
            addressInput = dataAddressForm.getAddressInput(),
            types = dataAddressForm.getAddressTypes(),
            termsAndConditions = dataAddressForm.getTermsAndConditionsInput()
        )
            .map { UserFactory.initWith(it) }

    /**
     * The profile form becomes one member input through getMemberInput.
     */
    override fun postUpdateMember(dataProfileForm: DataProfileForm): Single<User> =
        MeRequestsApollo.postUpdateMember(dataProfileForm.getMemberInput())
            .map { UserFactory.initWith(it) }

    /**
     * The domain MFAType is converted with getMFAType before it is sent along with the password.
     */
    override fun postUpdateMFA(
        mfaType: MFAType,
        password: String
    ): Single<User> =
        MeRequestsApollo.postUpdateMFA(
            mfaType = mfaType.getMFAType(),
            password = password
        )
            .map { UserFactory.initWith(it) }

    /**
     * Both AB feature toggles convert the feature with getAbFeatureGraphql and return the server's
     * string unchanged.
     */
    override fun turnOnAbFeature(abFeature: AbFeature): Single<String> =
        MeRequestsApollo.postTurnOnAbFeature(abFeature.getAbFeatureGraphql())

    override fun turnOffAbFeature(abFeature: AbFeature): Single<String> =
        MeRequestsApollo.postTurnOffAbFeature(abFeature.getAbFeatureGraphql())

    /**
     * Each pair becomes a ProSociety built from first and second in that order, and no item is
     * dropped.
     */
    override fun fetchProList(): Single<List<ProSociety>> =
        MeRequestsApollo.getProList()
            .map { it.map { pair -> ProSociety(pair.first, pair.second) } }

    // A blank IPI number counts as valid without asking the server.
    override fun isIPINumberValid(ipiNumber: String): Single<Boolean> {
        return if (ipiNumber.isBlank()) Single.just(true) else MeRequestsApollo.isIPINumberValid(ipiNumber)
    }

    /**
     * The user returned after the account is closed is mapped like the other user replies.
     */
    override fun postCloseAccount(): Single<User> =
        MeRequestsApollo.postCloseAccount()
            .map { UserFactory.initWith(it) }

    /**
     * Only ANDROID-origin subscriptions count, and the result is true if any of them has
     * autoRenew. A missing ANDROID key yields an empty list and a null value hits the elvis; both
     * give false. For example, ANDROID entries with autoRenew false and true give true.
     */
    override fun getActiveSubscriptions(): Single<Boolean> =
        SubscriptionsRequestsApollo.getSubscribedSubscriptions()
            .map { subscription ->
                subscription.getOrElse(ExposedSubscriptionOrigin.ANDROID) { emptyList() }
                    ?.any { it.autoRenew }
                    ?: false
            }

    override fun getIsAnyPaymentMethodAvailable(): Single<Boolean> {
        return PaymentAccountsRequestsApollo.getPaymentAccountInfo()
            .map { paymentAccountInfo ->
                val payments = paymentAccountInfo.account?.payments
                // A null account, payments or provider counts as not connected, because null ==
                // true is false. One connected provider out of the three is enough to return true.
                payments?.paypal?.connected == true ||
                    payments?.stripe?.connected == true ||
                    payments?.galvotoPay?.connected == true
            }
    }

    /**
     * The server's reply is discarded and success maps to true. A failure arrives as an error
     * instead, so false is never emitted.
     */
    override fun postRemovePhoneNumber(password: String): Single<Boolean> =
        MeRequestsApollo.removePhoneNumber(password).map { true }

    /**
     * The address form is reduced with getAddressSanctioned, and the server's Boolean is returned
     * unchanged.
     */
    override fun validateLocationIsRestricted(dataAddressForm: DataAddressForm): Single<Boolean> =
        MeRequestsApollo.getWillUserBeSanctioned(dataAddressForm.getAddressSanctioned())

    /**
     * The settings reply is converted with VolocoSettingsExposedFactory.
     */
    override fun getVolocoSettings(): Single<VolocoSettingsExposed> =
        MeRequestsApollo.getVolocoSettings().map { VolocoSettingsExposedFactory.initWith(it) }

    /**
     * This toggle and the next pass the server's Boolean through unchanged.
     */
    override fun enableVolocoContentShare(): Single<Boolean> = MeRequestsApollo.postEnableVolocoContentShare()

    override fun disableVolocoContentShare(): Single<Boolean> = MeRequestsApollo.postDisableVolocoContentShare()

    /**
     * The configuration reply is converted with GlobalExposedConfigurationFactory.
     */
    override fun getExposedGlobalConfiguration(): Single<GlobalExposedConfiguration> =
        MeRequestsApollo.getGlobalExposedConfiguration()
            .map { GlobalExposedConfigurationFactory.initWith(it) }
}
