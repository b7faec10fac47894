/*
 * Exposes the signed-in user's account reads, updates and live streams as RxJava types over one
 * shared Apollo GraphQL client. Each companion function builds a generated query, mutation or
 * subscription object and passes it, with a mapper, to the querySingleRx2, mutationRx2 or
 * subscriptionRx2 extension; the mapper pulls the wanted fragment or value out of the response
 * data. Queries and mutations return a Single, while subscriptions return a Flowable. No client is
 * stored here: every call reaches a lazily created singleton from Holder, whose getter reads the
 * client from StudioApiWrapper.API each time. Inline mappers throw ParsingException when the
 * expected field is null instead of passing null on.
 */
package com.galvoto.studioapi.account

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.AsyncFnStateSubscription
import com.galvoto.GetCanSetupBillingTypeQuery
import com.galvoto.GetDistributionAccessStatusQuery
import com.galvoto.GetFullUserQuery
import com.galvoto.GetGlobalExposedConfigurationQuery
import com.galvoto.GetHasValidAddressQuery
import com.galvoto.GetIdentityVerificationQuery
import com.galvoto.GetIsDSAEnabledQuery
import com.galvoto.GetProListQuery
import com.galvoto.GetPromoteTaxesQuery
import com.galvoto.GetShutdownInfoQuery
import com.galvoto.GetSocialLinksQuery
import com.galvoto.GetUserAccountAddressQuery
import com.galvoto.GetUserAddressQuery
import com.galvoto.GetUserConfigQuery
import com.galvoto.GetUserSessionsQuery
import com.galvoto.GetGarsavexSessionForProductQuery
import com.galvoto.GetVirtualAuthenticationQuery
import com.galvoto.GetVolocoSettingsQuery
import com.galvoto.GetWillUserBeSanctionedQuery
import com.galvoto.IsIPINumberValidQuery
import com.galvoto.PostClearPhoneNumberMutation
import com.galvoto.PostCloseAccountMutation
import com.galvoto.PostDisableVolocoContentSharingMutation
import com.galvoto.PostEnableVolocoContentSharingMutation
import com.galvoto.PostNewValidationCodeMutation
import com.galvoto.PostRevokeAllSessionsMutation
import com.galvoto.PostRevokeSessionMutation
import com.galvoto.PostTurnOffABFeatureMutation
import com.galvoto.PostTurnOnABFeatureMutation
import com.galvoto.PostUpdateAddressMutation
import com.galvoto.PostUpdateBothAddressMutation
import com.galvoto.PostUpdateIdentifierMutation
import com.galvoto.PostUpdateMFAMutation
import com.galvoto.PostUpdateMemberMutation
import com.galvoto.PostUpdatePasswordMutation
import com.galvoto.PostUpdateSocialLinksMutation
import com.galvoto.PostUpdateUsernameMutation
import com.galvoto.PostVerifyIdentifierMutation
import com.galvoto.PostVerifyMFAMutation
import com.galvoto.SubscribeNotificationByAppSubscription
import com.galvoto.UserSubscription
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.api.extensions.subscriptionRx2
import com.galvoto.fragment.AccountUserFragment
import com.galvoto.fragment.AddressFragment
import com.galvoto.fragment.AsyncFnStateFragment
import com.galvoto.fragment.DistributionAccessStatusFragment
import com.galvoto.fragment.ExposedConfigurationFragment
import com.galvoto.fragment.ExposedVolocoSettingsFragment
import com.galvoto.fragment.FullUserFragment
import com.galvoto.fragment.MFAFragment
import com.galvoto.fragment.MoneyAmountFragment
import com.galvoto.fragment.NotificationFragment
import com.galvoto.fragment.PhoneFragment
import com.galvoto.fragment.SocialLinkFragment
import com.galvoto.fragment.SubscriptionAccountUserFragment
import com.galvoto.fragment.UserSessionFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.AbFeature
import com.galvoto.type.AddressInput
import com.galvoto.type.AddressType
import com.galvoto.type.App
import com.galvoto.type.Currency
import com.galvoto.type.ExposedAccountBillingTermsAndConditionsInput
import com.galvoto.type.IdentityVerificationStatus
import com.galvoto.type.MemberInput
import com.galvoto.type.MfaType
import com.galvoto.type.MoneyAmountInput
import com.galvoto.type.Product
import com.galvoto.type.ShutDownStatus
import com.galvoto.type.SocialNetwork
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The private constructor leaves Holder, which is nested and can still call it, as the only place
 * an instance is created, so every companion function works through that one object.
 */
class MeRequestsApollo private constructor() {

  companion object {
    private const val TAG = "ME_REQUESTS_APOLLO"
    object TAGS {
      const val BILLING_ADDRESS = "billing"
      const val SHIPPING_ADDRESS = "shipping"
    }

    /**
     * by lazy uses synchronized initialization by default, and Holder.INSTANCE is itself built
     * when the JVM first initializes Holder. The instance has no state besides the computed
     * apolloClient property.
     */
    private val instance: MeRequestsApollo by lazy { Holder.INSTANCE }


    /**
     * The access token is sent as a variable of the generated subscription. Each emitted response
     * passes through SubscribeUserMapper, so the Flowable yields one
     * SubscriptionAccountUserFragment per server event.
     */
    fun subscribeUser(accessToken: String): Flowable<SubscriptionAccountUserFragment> {
      return instance.apolloClient.subscriptionRx2(UserSubscription(accessToken), SubscribeUserMapper)
    }

    fun subscribeNotificationByApp(accessToken: String, notificationGroup: App): Flowable<NotificationFragment> {
      // The generated subscription takes the notification group first and the token second, which
      // is the reverse of this function's parameter order.
      return instance.apolloClient.subscriptionRx2(SubscribeNotificationByAppSubscription(notificationGroup, accessToken), SubscribeNotificationByAppMapper)
    }

    fun subscribeAsyncFnState(accessToken: String): Flowable<AsyncFnStateFragment> {
      return instance.apolloClient.subscriptionRx2(AsyncFnStateSubscription(accessToken), SubscribeAsyncFnStateMapper)
    }

    /**
     * The labeled return gives the lambda's result to querySingleRx2. If either me or mFAFragment
     * is null, the elvis branch throws a decoding ParsingException that carries the whole
     * response's toString for diagnosis.
     */
    fun getAppAuthenticator(): Single<MFAFragment> {
      return instance.apolloClient.querySingleRx2(GetVirtualAuthenticationQuery()) {
        return@querySingleRx2 it.me?.mFAFragment
                ?: throw ParsingException.decodingException(it.toString(), "mFAFragment is null")
      }
    }

    /**
     * GetUserConfigQuery is reduced to a single Boolean by IsPromotePrepaidMapper; no other part
     * of the config reaches the caller.
     */
    fun getIsPromotePrepaid(): Single<Boolean> {
      return instance.apolloClient.querySingleRx2(GetUserConfigQuery(), IsPromotePrepaidMapper)
    }

    fun getSocialLinks(): Single<List<SocialLinkFragment>> {
      return instance.apolloClient.querySingleRx2(GetSocialLinksQuery(), SocialLinksMapper)
    }

    fun getSessions(): Single<List<UserSessionFragment>> {
      return instance.apolloClient.querySingleRx2(GetUserSessionsQuery(), SessionsMapper)
    }

    fun getFullUser(): Single<FullUserFragment> {
      // This uses the same null check as getAppAuthenticator, but here the last expression is the
      // lambda's value, so no labeled return is needed.
      return instance.apolloClient.querySingleRx2(GetFullUserQuery()) {
        it.me?.fullUserFragment
                ?: throw ParsingException.decodingException(it.toString(), "fullUserFragment is null")
      }
    }

    /**
     * UserAddressMapper turns the response into a map from String keys to addresses, so one
     * request can return several addresses.
     */
    fun getUserAddress(): Single<Map<String, AddressFragment>> {
      return instance.apolloClient.querySingleRx2(GetUserAddressQuery(), UserAddressMapper)
    }

    fun getDistributionAccessStatus(): Single<DistributionAccessStatusFragment> {
      return instance.apolloClient.querySingleRx2(
              GetDistributionAccessStatusQuery(), DistributionAccessStatusMapper)
    }

    fun isIPINumberValid(ipiNumber: String): Single<Boolean> {
      // The extension's mapper passes the data through unchanged (identity), and
      // IsIpiNumberValidMapper runs afterwards in an Rx map. Anything it throws therefore reaches
      // subscribers through onError, as RxJava map does.
      return instance.apolloClient.querySingleRx2(IsIPINumberValidQuery(ipiNumber)) { it }
              .map { data -> IsIpiNumberValidMapper(data) }
    }

    /**
     * Each result entry is a Pair of two strings built by ProListMapper.
     */
    fun getProList(): Single<List<Pair<String, String>>> {
      return instance.apolloClient.querySingleRx2(GetProListQuery(), ProListMapper)
    }

    fun getSessionGarsavexByProductUrl(product: Product): Single<String> {
      return instance.apolloClient.querySingleRx2(
              GetGarsavexSessionForProductQuery(product), SessionGarsavexByProductUrlMapper)
    }

    fun getGarsavexStatusByProductUrl(product: Product): Single<IdentityVerificationStatus> {
      return instance.apolloClient.querySingleRx2(
              GetIdentityVerificationQuery(product), GarsavexStatusMapper)
    }

    fun getHasValidAddress(): Single<Boolean> {
      return instance.apolloClient.querySingleRx2(GetHasValidAddressQuery(), HasValidAddressMapper)
    }

    fun getUserAccountAddress(): Single<AddressFragment> {
      return instance.apolloClient.querySingleRx2(
              GetUserAccountAddressQuery(), UserAccountAddressMapper)
    }

    /**
     * Both parameters are non-null Kotlin types, so presentIfNotNull always yields a present
     * Optional here, and both fields of MoneyAmountInput are always sent.
     */
    fun getPromoteTaxes(amount: Double, currency: Currency): Single<MoneyAmountFragment> {
      return instance.apolloClient.querySingleRx2(
              GetPromoteTaxesQuery(
                      MoneyAmountInput(
                              Optional.presentIfNotNull(amount),
                              Optional.presentIfNotNull(currency)
                      )
              ), PromoteTaxesMapper)
    }

    fun getDistributionShutdownInfo(): Single<ShutDownStatus> {
      return instance.apolloClient.querySingleRx2(
              GetShutdownInfoQuery(), DistributionShutdownInfoMapper)
    }

    fun getIsDSAEnabled(): Single<Boolean> {
      return instance.apolloClient.querySingleRx2(GetIsDSAEnabledQuery(), IsDsaEnabledMapper)
    }

    fun getCanSetupBillingType(): Single<Boolean> {
      return instance.apolloClient.querySingleRx2(
              GetCanSetupBillingTypeQuery(), CanSetupBillingTypeMapper)
    }

    /**
     * The address is sent as a query input and nothing is saved; WillUserBeSanctionedMapper
     * reduces the answer to a Boolean.
     */
    fun getWillUserBeSanctioned(addressInput: AddressInput): Single<Boolean> {
      return instance.apolloClient.querySingleRx2(
              GetWillUserBeSanctionedQuery(addressInput), WillUserBeSanctionedMapper)
    }

    fun getVolocoSettings(): Single<ExposedVolocoSettingsFragment> {
      return instance.apolloClient.querySingleRx2(GetVolocoSettingsQuery(), VolocoSettingsMapper)
    }

    fun getGlobalExposedConfiguration(): Single<ExposedConfigurationFragment> {
      return instance.apolloClient.querySingleRx2(
              GetGlobalExposedConfigurationQuery(), GlobalExposedConfigurationMapper)
    }

    /**
     * The mutation's result is mapped to the same session list type that getSessions returns, so
     * callers can replace their list with it directly.
     */
    fun revokeSession(sessionId: String): Single<List<UserSessionFragment>> {
      return instance.apolloClient.mutationRx2(PostRevokeSessionMutation(sessionId), RevokeSessionMapper)
    }

    /**
     * Unlike revokeSession, this returns a String from RevokeAllSessionsMapper rather than a
     * session list.
     */
    fun revokeAllSessions(): Single<String> {
      return instance.apolloClient.mutationRx2(PostRevokeAllSessionsMutation(), RevokeAllSessionsMapper)
    }

    fun postSocialLinks(socialLinks: Map<SocialNetwork, String>): Single<List<SocialLinkFragment>> {
      // The mapper is called inside a lambda instead of being passed as a reference. The result
      // type matches getSocialLinks, so the updated links can be shown like a fresh read.
      return instance.apolloClient.mutationRx2(PostUpdateSocialLinksMutation(socialLinks), { SocialLinksMapper(it) })
    }

    fun postUpdateIdentifier(identifier: String, password: String): Single<String> {
      return instance.apolloClient.mutationRx2(
              PostUpdateIdentifierMutation(identifier, password)
      ) {
        // updateIdentifier is already the String result, so it is returned as is; only null is
        // turned into a ParsingException.
        it.updateIdentifier
                ?: throw ParsingException.decodingException(it.toString(), "updateIdentifier is null")
      }
    }

    /**
     * Both arguments go to PostUpdateUsernameMutation in the order given, and the full user comes
     * from the updateUsername field.
     */
    fun postUpdateUsername(identifier: String, password: String): Single<FullUserFragment> {
      return instance.apolloClient.mutationRx2(
              PostUpdateUsernameMutation(identifier, password)
      ) {
        it.updateUsername?.fullUserFragment
                ?: throw ParsingException.decodingException(it.toString(), "fullUserFragment is null")
      }
    }

    /**
     * isDisconnectAllSessions is forwarded unchanged as a mutation variable; the code here does
     * nothing else with sessions.
     */
    fun postUpdatePassword(
            newPassword: String,
            password: String,
            isDisconnectAllSessions: Boolean
    ): Single<FullUserFragment> {
      return instance.apolloClient.mutationRx2(
              PostUpdatePasswordMutation(newPassword, password, isDisconnectAllSessions)
      ) {
        // A null updatePassword or a null fragment under it raises the same ParsingException
        // message.
        it.updatePassword?.fullUserFragment
                ?: throw ParsingException.decodingException(it.toString(), "fullUserFragment is null")
      }
    }

    /**
     * All three arguments go into the mutation unchanged, in order; UpdateAddressMapper returns
     * the refreshed full user.
     */
    fun postUpdateAddress(
            addressInput: AddressInput,
            types: List<AddressType>,
            termsAndConditions: ExposedAccountBillingTermsAndConditionsInput
    ): Single<FullUserFragment> {
      return instance.apolloClient.mutationRx2(
              PostUpdateAddressMutation(
                      addressInput,
                      types,
                      termsAndConditions
              ), UpdateAddressMapper)
    }

    fun postUpdateMember(memberInput: MemberInput): Single<FullUserFragment> {
      return instance.apolloClient.mutationRx2(
              PostUpdateMemberMutation(memberInput), PostUpdateMemberMapper)
    }

    /**
     * Only the address input is sent here, with no types list or terms argument, unlike
     * postUpdateAddress.
     */
    fun postUpdateBothAddress(addressInput: AddressInput): Single<FullUserFragment> {
      return instance.apolloClient.mutationRx2(
              PostUpdateBothAddressMutation(addressInput), UpdateBothAddressMapper)
    }

    /**
     * The generated mutation takes password first and mfaType second, which is the reverse of this
     * function's parameter order.
     */
    fun postUpdateMFA(mfaType: MfaType, password: String): Single<AccountUserFragment> {
      return instance.apolloClient.mutationRx2(
              PostUpdateMFAMutation(password, mfaType), PostUpdateMfaMapper)
    }

    /**
     * The result is a PhoneFragment from RemovePhoneNumberMapper, not the full user.
     */
    fun removePhoneNumber(password: String): Single<PhoneFragment> {
      return instance.apolloClient.mutationRx2(
              PostClearPhoneNumberMutation(password), RemovePhoneNumberMapper)
    }

    fun verifyMFACode(code: String): Single<String> {
      return instance.apolloClient.mutationRx2(PostVerifyMFAMutation(code), VerifyMfaCodeMapper)
    }

    /**
     * RequestNewCodeMapper reduces the response to a Boolean; setValidationCode below takes the
     * same identifier together with a pin.
     */
    fun requestNewCode(identifier: String): Single<Boolean> {
      return instance.apolloClient.mutationRx2(
              PostNewValidationCodeMutation(identifier), RequestNewCodeMapper)
    }

    fun setValidationCode(identifier: String, pin: String): Single<FullUserFragment> {
      return instance.apolloClient.mutationRx2(
              PostVerifyIdentifierMutation(identifier, pin), SetValidationCodeMapper)
    }

    /**
     * Turning a feature on and off use separate generated mutations with the same shape; each
     * returns a String from its own mapper.
     */
    fun postTurnOnAbFeature(abFeature: AbFeature): Single<String> {
      return instance.apolloClient.mutationRx2(PostTurnOnABFeatureMutation(abFeature), TurnOnAbFeatureMapper)
    }

    fun postTurnOffAbFeature(abFeature: AbFeature): Single<String> {
      return instance.apolloClient.mutationRx2(PostTurnOffABFeatureMutation(abFeature), TurnOffAbFeatureMapper)
    }

    /**
     * The full user is read from closeAccount, and a null value at either level becomes a
     * ParsingException.
     */
    fun postCloseAccount(): Single<FullUserFragment> {
      return instance.apolloClient.mutationRx2(PostCloseAccountMutation()) {
        it.closeAccount?.fullUserFragment
                ?: throw ParsingException.decodingException(it.toString(), "fullUserFragment is null")
      }
    }

    fun postEnableVolocoContentShare(): Single<Boolean> {
      return instance.apolloClient.mutationRx2(
              PostEnableVolocoContentSharingMutation()
      ) {
        // Only null is treated as a failure; a false value is emitted as an ordinary result.
        it.enableVolocoContentSharing
                ?: throw ParsingException.decodingException(it.toString(), "enableVolocoContentSharing is null")
      }
    }

    fun postDisableVolocoContentShare(): Single<Boolean> {
      return instance.apolloClient.mutationRx2(
              PostDisableVolocoContentSharingMutation()
      ) {
        // This mirrors the enable call: a null field throws, and any Boolean value, false
        // included, is emitted.
        it.disableVolocoContentSharing
                ?: throw ParsingException.decodingException(it.toString(), "disableVolocoContentSharing is null")
      }
    }
  }

  /**
   * INSTANCE is created when Holder is first initialized; JVM class initialization runs once even
   * when several threads access it.
   */
  internal object Holder { val INSTANCE = MeRequestsApollo() }


  /**
   * The custom getter has no backing field, so StudioApiWrapper.API.apolloClient is read again on
   * every request. If the wrapper swaps its client, later calls use the new one without rebuilding
   * this singleton.
   */
  private val apolloClient: ApolloClient
    get() = StudioApiWrapper.API.apolloClient

}
