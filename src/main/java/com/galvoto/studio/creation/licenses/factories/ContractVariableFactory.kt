/*
 * Converts an inventory contract-form variable fragment into the ContractVariable model used when
 * creating licenses. One companion function reads the fragment's nested fields. It passes the
 * country to CountryFactory and each usage setting to ContractDetailsValueFactory. Where the
 * fragment leaves a primitive field null, it fills in a default.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.fragment.InventoryContractFormVariableFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.licenses.create.models.ContractVariable
import com.galvoto.studio.creation.models.factories.location.CountryFactory

class ContractVariableFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(contractVariableFragment: InventoryContractFormVariableFragment?): ContractVariable? {
            // Nulls are handled in two ways. royaltyAmount defaults to 0.0, termYears to 0 and
            // both permission flags to false, while the three publishing percentages stay null
            // when writerPublishingShare is absent. Each usage setting, such as copy or
            // audioStream, is converted only when both its wrapper and its inner setting fragment
            // are present. So a fragment with no freeDownload yields numberOfFreeDownloads = null,
            // not a zero value.
            return contractVariableFragment?.let { beat ->
                ContractVariable(
                    pubPercentBeats = beat.writerPublishingShare?.beat,
                    pubPercentWithHook = beat.writerPublishingShare?.beatWithChorus,
                    pubPercentOther = beat.writerPublishingShare?.other,
                    royaltyAmount = beat.royaltyAmount ?: 0.0,
                    state = beat.state,
                    country = CountryFactory.initWithSafe(beat.country?.countryFragment),
                    termYears = beat.termYears ?: 0,
                    numberOfCopies = beat.copy?.inventoryContractFormVariableSettingFragment?.let { social ->
                        ContractDetailsValueFactory.initWith(social)
                    },
                    numberOfFreeDownloads = beat.freeDownload?.inventoryContractFormVariableSettingFragment?.let { social ->
                        ContractDetailsValueFactory.initWith(social)
                    },
                    numberOfAudioStreams = beat.audioStream?.inventoryContractFormVariableSettingFragment?.let { social ->
                        ContractDetailsValueFactory.initWith(social)
                    },
                    numberOfMusicVideos = beat.nonMonetizedMusicVideo?.inventoryContractFormVariableSettingFragment?.let { social ->
                        ContractDetailsValueFactory.initWith(social)
                    },
                    numberOfMonetizedMusicVideoStreams = beat.monetizedMusicVideo?.inventoryContractFormVariableSettingFragment?.let { social ->
                        ContractDetailsValueFactory.initWith(social)
                    },
                    numberOfVideoStreams = beat.nonMonetizedVideoStream?.inventoryContractFormVariableSettingFragment?.let { social ->
                        ContractDetailsValueFactory.initWith(social)
                    },
                    numberOfMonetizedVideoStreams = beat.monetizedVideoStream?.inventoryContractFormVariableSettingFragment?.let { social ->
                        ContractDetailsValueFactory.initWith(social)
                    },
                    allowBroadcasting = beat.broadcastingRights ?: false,
                    numberOfRadioStations = beat.radioStation?.inventoryContractFormVariableSettingFragment?.let { social ->
                        ContractDetailsValueFactory.initWith(social)
                    },
                    allowProfitPerformances = beat.allowForProfitPerformance ?: false,
                    numberOfNonProfitPerformances = beat.notForProfitPerformance?.inventoryContractFormVariableSettingFragment?.let { social ->
                        ContractDetailsValueFactory.initWith(social)
                    }
                )
            }
        }
    }
}
