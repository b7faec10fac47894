/*
 * Shows a bottom sheet of actions for one collaborator and reports the chosen action through
 * shared streams. onCreate reads the collaborator, its type and its group index from the fragment
 * arguments, and loadOptions later turns them into an edit option and, unless the collaborator is
 * the main writer, a remove option. Each click emits a Triple of group index, type and
 * collaborator on a companion-level PublishSubject that every instance shares. A PublishSubject
 * does not replay, so a listener must subscribe before the user taps. The newInstance overloads
 * build the argument Bundle that onCreate expects.
 */
package com.galvoto.collaborations.sheets

import android.os.Bundle
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.SuperCollaborator
import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.views.R
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

class CollaboratorsMoreOptionsSheetFragment<A : SuperCollaborator> : SimpleOptionsSheetFragment() {

    override val tagName: String = TAG

    override val propertyName: String = NAME

    /**
     * These three fields stay null until onCreate has read them from the arguments, and they stay
     * null if the arguments lack them.
     */
    private var collaborator: A? = null
    private var collaboratorType: CollaboratorType? = null
    private var groupIndex: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            collaborator = getParcelable(KEY_COLLABORATOR)
            collaboratorType = getParcelable(KEY_COLLABORATOR_TYPE)
            // getInt returns 0 for a missing key, and 0 is also a valid group index, so the key is
            // checked first and a missing index stays null.
            groupIndex = if (containsKey(KEY_GROUP_INDEX)) getInt(KEY_GROUP_INDEX) else null
        }
    }

    override fun loadOptions(): MutableList<IFlexible<*>> {
        val flexItems: MutableList<IFlexible<*>> = mutableListOf()
        // If the collaborator or its type is missing, the sheet shows no options at all.
        val collaborator = collaborator ?: return flexItems
        val collaboratorType = collaboratorType ?: return flexItems
        val collaboratorIsWriter = collaborator is WriterCollaborator
        // Only a WriterCollaborator can be the main writer, so the cast runs only after the type
        // check has passed.
        val isMainWriter = collaboratorIsWriter &&
                (collaborator as WriterCollaborator).isMainCollaborator
        // Both options report the group index, so with no index in the arguments the returned list
        // is empty.
        groupIndex?.let { groupIndex ->

            flexItems.add(OptionSheetHolder(Option(
                    icon = R.drawable.ic_edit_02_line_24,
                    color = com.galvoto.global.R.color.appPrimaryColor,
                    title = com.galvoto.translations.R.string.lb_edit,
                    onClick = {
                        onCollaboratorEdit.onNext(Triple(groupIndex,
                                collaboratorType,
                                collaborator))
                    }
            ), mainActivityCallbacks))

            // The main writer can be edited but not removed
            if (isMainWriter.not()) flexItems.add(OptionSheetHolder(Option(
                    icon = com.galvoto.designsystem.R.drawable.ic_delete_trash_01_line_24,
                    color = com.galvoto.global.R.color.appNegativeColor,
                    title = com.galvoto.translations.R.string.lb_remove,
                    textColor = com.galvoto.global.R.color.appNegativeColor,
                    onClick = {
                        onCollaboratorRemove.onNext(Triple(groupIndex,
                                collaboratorType,
                                collaborator))
                    }
            ), mainActivityCallbacks))
        }
        // The list holds 0, 1 or 2 items: 0 when any argument is missing, 1 for the main writer
        // (edit only), and 2 otherwise.
        return flexItems
    }

    companion object {

        const val TAG = "COLLABORATORS_SHEET_FRAG"
        private const val NAME = "CollaboratorsMoreOptionsSheet"

        const val KEY_COLLABORATOR = "COLLABORATOR_KEY"
        const val KEY_COLLABORATOR_TYPE = "COLLABORATOR_TYPE_KEY"
        const val KEY_GROUP_INDEX = "COLLABORATOR_GROUP_INDEX_KEY"

        /**
         * Both subjects live in the companion object, so every open sheet emits on the same
         * streams. Each emission is (groupIndex, collaboratorType, collaborator); for example,
         * tapping edit on the third entry of group 1 sends (1, type, thatCollaborator).
         */
        val onCollaboratorEdit: PublishSubject<Triple<Int, CollaboratorType, SuperCollaborator>> = PublishSubject.create()
        val onCollaboratorRemove: PublishSubject<Triple<Int, CollaboratorType, SuperCollaborator>> = PublishSubject.create()

        /**
         * A null bundle leaves arguments null, and onCreate then reads nothing, so the sheet shows
         * no options.
         */
        fun <A : SuperCollaborator> newInstance(bundle: Bundle? = null): CollaboratorsMoreOptionsSheetFragment<A> {
            val frag = CollaboratorsMoreOptionsSheetFragment<A>()
            frag.arguments = bundle
            return frag
        }

        /**
         * The three overloads write the same three keys and differ only in the collaborator class,
         * which fixes the type parameter of the returned fragment.
         */
        fun newInstance(groupIndex: Int, collaborator: Collaborator, collaboratorType: CollaboratorType): CollaboratorsMoreOptionsSheetFragment<Collaborator> {
            val args = Bundle()
            args.putParcelable(KEY_COLLABORATOR, collaborator)
            args.putParcelable(KEY_COLLABORATOR_TYPE, collaboratorType)
            args.putInt(KEY_GROUP_INDEX, groupIndex)
            return newInstance(args)
        }

        fun newInstance(groupIndex: Int, distributionCollaborator: DistributionCollaborator, collaboratorType: CollaboratorType): CollaboratorsMoreOptionsSheetFragment<DistributionCollaborator> {
            val args = Bundle()
            args.putParcelable(KEY_COLLABORATOR, distributionCollaborator)
            args.putParcelable(KEY_COLLABORATOR_TYPE, collaboratorType)
            args.putInt(KEY_GROUP_INDEX, groupIndex)
            return newInstance(args)
        }

        fun newInstance(groupIndex: Int, writerCollaborator: WriterCollaborator, collaboratorType: CollaboratorType): CollaboratorsMoreOptionsSheetFragment<WriterCollaborator> {
            val args = Bundle()
            args.putParcelable(KEY_COLLABORATOR, writerCollaborator)
            args.putParcelable(KEY_COLLABORATOR_TYPE, collaboratorType)
            args.putInt(KEY_GROUP_INDEX, groupIndex)
            return newInstance(args)
        }
    }
}
