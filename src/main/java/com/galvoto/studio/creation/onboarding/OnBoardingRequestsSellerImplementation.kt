/*
 * Implements the seller onboarding request interface by handing each call to the Apollo request
 * objects and mapping their responses into app models. Profile, billing, social-details,
 * payout-connector and skip-step calls go through OnBoardingSellerRequestsApollo. Each set and
 * skip call maps its reply through OnBoardingSellerFactory into a SellerOnBoardingMainState, so
 * the caller gets the onboarding state as it stands after that step. Forms are first turned into
 * request inputs by extension functions. The payment toggles, PayPal linking and account flags
 * from PaymentAccountsRequestsApollo and MeRequestsApollo are returned mostly unconverted. The
 * class holds no fields of its own.
 */
package com.galvoto.studio.creation.onboarding

import com.galvoto.api.app.enums.OnBoardingState
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.payments.DataPaymentAccounts
import com.galvoto.models.payments.PaymentAccount
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.onboarding.seller.interfaces.OnBoardingSellerRequests
import com.galvoto.onboarding.seller.models.OnBoardingSellerBillingForm
import com.galvoto.onboarding.seller.models.OnBoardingSellerProfileForm
import com.galvoto.onboarding.seller.models.SellerOnBoardingMainState
import com.galvoto.studio.creation.onboarding.extensions.getAddressInput
import com.galvoto.studio.creation.onboarding.extensions.getBillingInput
import com.galvoto.studio.creation.onboarding.extensions.getPaymentAccounts
import com.galvoto.studio.creation.onboarding.extensions.getPersonalDetailsInput
import com.galvoto.studio.creation.onboarding.extensions.getSocialDetailsInput
import com.galvoto.studio.creation.onboarding.extensions.getTermsAndConditionsInput
import com.galvoto.studio.creation.onboarding.factories.OnBoardingSellerFactory
import com.galvoto.studio.payments.factories.DataPaymentAccountsFactory
import com.galvoto.studioapi.account.MeRequestsApollo
import com.galvoto.studioapi.extension.getAPIStep
import com.galvoto.studioapi.onboarding.OnBoardingSellerRequestsApollo
import com.galvoto.studioapi.payments.PaymentAccountsRequestsApollo
import com.galvoto.type.Product

import io.reactivex.rxjava3.core.Single

class OnBoardingRequestsSellerImplementation : OnBoardingSellerRequests {

    // Profile
    override fun getSellerProfile(): Single<OnBoardingSellerProfileForm> {
        // The initWith overload is chosen by the response type, so the same factory name here
        // yields a profile form.
        return OnBoardingSellerRequestsApollo.getSellerProfile().map {
            OnBoardingSellerFactory.initWith(it)
        }
    }

    override fun getCurrentOnBoardingState(): Single<SellerOnBoardingMainState> {
        // The same factory overload is used by every set and skip call below, so the initial read
        // and later writes share one state model.
        return OnBoardingSellerRequestsApollo.getCurrentOnBoardingState().map {
            OnBoardingSellerFactory.initWith(it)
        }
    }

    override fun getOnBoardingBilling(): Single<OnBoardingSellerBillingForm> {
        return OnBoardingSellerRequestsApollo.getOnBoardingBilling().map {
            OnBoardingSellerFactory.initWith(it)
        }
    }

    override fun setOnBoardingPersonalDetails(form: OnBoardingSellerProfileForm): Single<SellerOnBoardingMainState> {
        // Only the personal-details part of the profile form is sent, even though the whole form
        // is passed in.
        return OnBoardingSellerRequestsApollo.setSellerOnBoardingPersonalDetails(form.getPersonalDetailsInput())
            .map {
                OnBoardingSellerFactory.initWith(it)
            }
    }

    override fun setOnBoardingBilling(form: OnBoardingSellerBillingForm): Single<SellerOnBoardingMainState> {
        // The billing input and the terms-and-conditions input both come from the same form and
        // are sent together in one request.
        return OnBoardingSellerRequestsApollo.setOnBoardingBillingDetails(form.getBillingInput(), form.getTermsAndConditionsInput()).map {
            OnBoardingSellerFactory.initWith(it)
        }
    }

    override fun setOnBoardingSocialDetails(form: OnBoardingSellerProfileForm): Single<SellerOnBoardingMainState> {
        // Only the social-details part of the profile form is sent, so the same form type serves
        // two separate steps.
        return OnBoardingSellerRequestsApollo.setSellerOnBoardingSocialDetails(form.getSocialDetailsInput())
            .map {
                OnBoardingSellerFactory.initWith(it)
            }
    }

    override fun skipStepInSellerOnBoarding(state: OnBoardingState): Single<SellerOnBoardingMainState> {
        // The app-side OnBoardingState is converted to the API's step value by getAPIStep before
        // the skip request is made.
        return OnBoardingSellerRequestsApollo.skipStepInOnBoarding(state.getAPIStep()).map {
            OnBoardingSellerFactory.initWith(it)
        }
    }

    override fun getPayoutMethodsInfo(): Single<DataPaymentAccounts> {
        // Payout info is mapped by DataPaymentAccountsFactory rather than the onboarding factory,
        // because it returns account data, not an onboarding state.
        return PaymentAccountsRequestsApollo.getPaymentAccountInfo().map {
            DataPaymentAccountsFactory.initWith(it)
        }
    }

    override fun setOnBoardingPayoutMethods(list: List<PaymentAccount>): Single<SellerOnBoardingMainState> {
        // The list of payment accounts is converted into connector inputs before it is sent.
        return OnBoardingSellerRequestsApollo.setOnBoardingPaymentProviderConnectors(list.getPaymentAccounts()).map {
            OnBoardingSellerFactory.initWith(it)
        }
    }

    override fun enableGalvoToPay(): Single<String> {
        return PaymentAccountsRequestsApollo.enableGalvoToPay()
    }

    override fun disableGalvoToPay(): Single<String> {
        return PaymentAccountsRequestsApollo.disableGalvoToPay()
    }

    override fun connectPaypal(url: String): Single<String> {
        return PaymentAccountsRequestsApollo.connectPaypal(url)
    }

    override fun disconnectPaypal(): Single<Boolean> {
        return PaymentAccountsRequestsApollo.disconnectPaypal()
    }

    override fun getIsDSAEnabled(): Single<Boolean> {
        return MeRequestsApollo.getIsDSAEnabled()
    }

    override fun getCanSetupBillingType(): Single<Boolean> {
        return MeRequestsApollo.getCanSetupBillingType()
    }

    override fun getDSAGarsavexStatus(): Single<GarsavexStatusType> {
        return MeRequestsApollo.getGarsavexStatusByProductUrl(Product.DSA_ACCOUNT).map {
            // An unknown raw value makes initWith return null. The ParsingException thrown inside
            // map then ends the Single with an error instead of emitting a value.
            return@map GarsavexStatusType.initWith(it.rawValue) ?: throw ParsingException.decodingException(it.toString(), "getGarsavexStatusByProduct is invalid")
        }
    }

    override fun getDSAGarsavexUrl(): Single<String> {
        // The session URL is requested for the DSA_ACCOUNT product, the same product used by the
        // status check above.
        return MeRequestsApollo.getSessionGarsavexByProductUrl(Product.DSA_ACCOUNT)
    }

    override fun validateLocationIsRestricted(onBoardingSellerBillingForm: OnBoardingSellerBillingForm): Single<Boolean> {
        // Only the address part of the billing form is sent, and the Boolean reply is returned
        // unchanged.
        return MeRequestsApollo.getWillUserBeSanctioned(onBoardingSellerBillingForm.getAddressInput())
    }
}
