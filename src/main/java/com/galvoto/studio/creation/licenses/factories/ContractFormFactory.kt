/*
 * Converts an inventory contract form fragment into an editable ContractForm. initWith reads each
 * fragment field through the sibling factories and throws ParsingException when the fragment, its
 * id, its category or its status is missing. Other absent values become empty strings, empty lists
 * or false. The category then decides which form class is built and which of the collected values
 * it receives, and a SONG category is rejected. The chosen form is finally wrapped in
 * ContractForm.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.fragment.InventoryContractFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.licenses.create.interfaces.ContractFormInterface
import com.galvoto.licenses.create.models.ContractBasicInfoForm
import com.galvoto.licenses.create.models.ContractDetailsForm
import com.galvoto.licenses.create.models.ContractDetailsValue
import com.galvoto.licenses.create.models.category.ContractExclusiveForm
import com.galvoto.licenses.create.models.category.ContractForm
import com.galvoto.licenses.create.models.category.ContractFreeForm
import com.galvoto.licenses.create.models.category.ContractRegularForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractStatus
import com.galvoto.licenses.models.ContractType

class ContractFormFactory {

    companion object {
        @Throws(ParsingException::class)
        fun initWith(contractFormFragment: InventoryContractFormFragment?): ContractForm {

            // Kotlin's toString on a null receiver yields the text "null", so that literal text is
            // the payload of this error.
            if (contractFormFragment == null) {
                throw ParsingException.decodingException(contractFormFragment.toString(), "contractFormFragment is Null")
            }

            // The id is required, while title, description and feature list below fall back to
            // empty strings instead.
            val id = contractFormFragment.id ?: kotlin.run {
                throw ParsingException.decodingException(contractFormFragment.toString(), "contractFormFragment.id is Null")
            }

            val title = contractFormFragment.title ?: ""

            // A null result from CategoryFactory, whatever its cause, aborts parsing here just
            // like a missing category.
            val category = CategoryFactory.initWith(contractFormFragment.category) ?: kotlin.run {
                throw ParsingException.decodingException(contractFormFragment.toString(), "contractFormFragment.category is Null")
            }

            // Unlike category and status, a null type is not rejected here and is passed to the
            // form as is; it matters again only for the EXCLUSIVE offer-only rule.
            val type = ContractTypeFactory.initWith(contractFormFragment.type)

            // Comparing with true turns a null enabled flag into false.
            val enabled = contractFormFragment.enabled == true

            // Deliverables that initWithSafe cannot build come back null and are dropped by
            // mapNotNull, so one bad entry does not fail the whole form; a missing list becomes
            // empty.
            val deliverables = contractFormFragment.deliverables?.mapNotNull {
                DeliverableFactory.initWithSafe(it)
            } ?: listOf()

            val downloaderRequirement = ContractDownloadRequirementFactory.initWith(contractFormFragment.downloaderRequirement)

            // Entries other than GALVOTO, SOUND_CLOUD and TWITTER map to null and are dropped.
            // Only the FREE form receives this list.
            val socialMedias = contractFormFragment.socialMedias?.mapNotNull {
                ContractSocialMediaFactory.initWith(it)
            }?.toMutableList() ?: mutableListOf()

            val description = contractFormFragment.description ?: ""

            val featureList = contractFormFragment.featureList ?: ""

            // Price and minimum offer price stay nullable; they reach the REGULAR and EXCLUSIVE
            // forms, while the FREE form gets null for both.
            val price = contractFormFragment.price

            val minOfferPrice = contractFormFragment.minOfferPrice

            // The variable terms come from a nested fragment and may be null, so every use below
            // reads them with a safe call and its own default.
            val variable = ContractVariableFactory.initWith(contractFormFragment.variable?.inventoryContractFormVariableFragment)

            // Version is used only by the REGULAR and EXCLUSIVE forms.
            val version = ContractVersionFactory.initWith(contractFormFragment.version)

            // offerOnly is read only by the EXCLUSIVE form, and there it is overridden for albums.
            val offerOnly = contractFormFragment.offerOnly

            // Status is required only to derive the published flag each form receives: PUBLISHED
            // gives true, while DRAFT and ARCHIVED give false.
            val status = ContractStatusFactory.initWith(contractFormFragment.status) ?: kotlin.run {
                throw ParsingException.decodingException(contractFormFragment.toString(), "contractFormFragment.status is Null")
            }

            // The when has no else branch, so it compiles only while its four branches cover every
            // Category value, and a new category needs a new branch here.
            val contractFormInterface: ContractFormInterface =  when (category) {
                // Free forms carry no prices, since both are passed as null. Their details hold
                // only state (empty if missing), country and term years (0 if missing). This is
                // the only branch that passes the collected social medias.
                Category.FREE -> {
                    ContractFreeForm(
                            id,
                            category,
                            type,
                            status == ContractStatus.PUBLISHED,
                            ContractDetailsForm(variable?.state ?: "",
                                    variable?.country,
                                    variable?.termYears ?: 0),
                            ContractBasicInfoForm(title,
                                    description,
                                    featureList,
                                    null,
                                    null,
                                    enabled,
                                    socialMedias,
                                    downloaderRequirement,
                                    deliverables = deliverables
                            )
                    )
                }
                // Regular forms fill every usage count with ContractDetailsValue.DEFAULT and both
                // allow flags with false when the variable or its field is missing. Social medias
                // and the downloader requirement are not passed, so ContractBasicInfoForm's
                // default parameter values apply to them.
                Category.REGULAR -> {
                    ContractRegularForm(
                            id,
                            category,
                            type,
                            version,
                            status == ContractStatus.PUBLISHED,
                            ContractDetailsForm(variable?.state ?: "",
                                    variable?.country,
                                    variable?.termYears ?: 0,
                                    numberOfCopies = variable?.numberOfCopies
                                            ?: ContractDetailsValue.DEFAULT,
                                    numberOfFreeDownloads = variable?.numberOfFreeDownloads
                                            ?: ContractDetailsValue.DEFAULT,
                                    numberOfAudioStreams = variable?.numberOfAudioStreams
                                            ?: ContractDetailsValue.DEFAULT,
                                    numberOfMusicVideos = variable?.numberOfMusicVideos
                                            ?: ContractDetailsValue.DEFAULT,
                                    numberOfMonetizedMusicVideoStreams = variable?.numberOfMonetizedMusicVideoStreams
                                            ?: ContractDetailsValue.DEFAULT,
                                    numberOfVideoStreams = variable?.numberOfVideoStreams
                                            ?: ContractDetailsValue.DEFAULT,
                                    numberOfMonetizedVideoStreams = variable?.numberOfMonetizedVideoStreams
                                            ?: ContractDetailsValue.DEFAULT,
                                    allowBroadcasting = variable?.allowBroadcasting ?: false,
                                    numberOfRadioStations = variable?.numberOfRadioStations
                                            ?: ContractDetailsValue.DEFAULT,
                                    allowProfitPerformances = variable?.allowProfitPerformances
                                            ?: false,
                                    numberOfNonProfitPerformances = variable?.numberOfNonProfitPerformances
                                            ?: ContractDetailsValue.DEFAULT
                            ),
                            ContractBasicInfoForm(title,
                                    description,
                                    featureList,
                                    price,
                                    minOfferPrice,
                                    enabled,
                                    deliverables = deliverables
                            )
                    )
                }
                // Exclusive forms take the publishing percentages and royalty amount as they are,
                // null included, and pass no term years. Social medias are replaced by an empty
                // list. offerOnly is forced to false for ALBUM, so an album with offerOnly true is
                // built with false. A TRACK with true, or a null type, keeps the fragment value.
                Category.EXCLUSIVE -> {
                    ContractExclusiveForm(
                            id,
                            category,
                            type,
                            version,
                            status == ContractStatus.PUBLISHED,
                            ContractDetailsForm(variable?.state ?: "",
                                    variable?.country,
                                    pubPercentBeats = variable?.pubPercentBeats,
                                    pubPercentWithHook = variable?.pubPercentWithHook,
                                    pubPercentOther = variable?.pubPercentOther,
                                    royaltyAmount = variable?.royaltyAmount),
                            ContractBasicInfoForm(title,
                                    description,
                                    featureList,
                                    price,
                                    minOfferPrice,
                                    enabled,
                                    mutableListOf(),
                                    downloaderRequirement,
                                    if (type == ContractType.ALBUM) false else offerOnly,
                                    deliverables
                            )
                    )
                }
                // SONG contracts cannot be edited through this form, so the whole conversion
                // fails.
                Category.SONG -> {
                    throw ParsingException.decodingException(contractFormFragment.toString(), "contractFormFragment.category.Song not valid to edit")
                }
            }

            return ContractForm(contractFormInterface)
        }
    }
}
