package com.galvoto.collaborations

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.holders.SendInviteHolder
import com.galvoto.collaborations.store.CollaboratorStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.holders.InfoHeaderHolder
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.global.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.isEmailWithAliasValid
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.models.musician.Member
import com.galvoto.search.MemberPickerFragment
import com.galvoto.search.holders.MemberHolder
import com.galvoto.search.store.SearchStore
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.holders.LoaderHolder

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CollaboratorsMemberPickerFragment: MemberPickerFragment() {

    override var dataStore: SearchStore<Member>? = null

    private var isSendingInvite = false

    /**
     * Built from superParams the first time onCreate reads it. After that, dataStore and getData
     * share this one instance.
     */
    private val searchStore: SearchStore<Member> by lazy {
        SearchStore<Member>(superParams)
    }

    private var collaboratorStore = CollaboratorStore()

    companion object {
        private val TAG = "COLLAB_MEM_PICKER_FRAG"

        // Stores the id under SOURCE_ID_KEY and always marks the picker as custom.
        fun newInstance(id: Int): CollaboratorsMemberPickerFragment {
            val fragment = CollaboratorsMemberPickerFragment()

            val bundle = Bundle()
            bundle.putInt("SOURCE_ID_KEY", id)
            bundle.putBoolean("IS_CUSTOM_KEY", true)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Lifecycle Methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Configura o dataStore
        dataStore = searchStore

        //Configura o clique nos items
        adapter?.run {
            mItemClickListener = FlexibleAdapter.OnItemClickListener { _, position ->
                //Seleciona o membro ou convida o colaborador
                when(val item = getItem(position)) {
                    is MemberHolder -> {
                        // Emits the chosen member paired with titleRes, then closes the picker.
                        SearchPickerFragment.onItemSelect.onNext(Pair(titleRes, item.model))
                        navigationCallbacks?.popFragment()
                    }
                    is SendInviteHolder -> {
                        // Blocks repeated taps from sending a second invite while one is in
                        // flight. Both the success and error callbacks clear the flag.
                        if (!isSendingInvite) {
                            isSendingInvite = true
                            inviteCollaborator()
                        }
                    }
                    else -> {

                    }
                }

                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The colour resource id is resolved through the current context before it is applied.
        fragmentContainer?.setBackgroundColor(R.color.appFill01BackgroundColor.idToColor(context))
    }

    override fun getData() {
        //Busca os dados
        val disposable = searchStore.fetchDataAsyncSingle().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ artists: List<Member> ->
                    //Extrai a keyword
                    val keyword = superParams.searchKeyword

                    //Obtem se o resultado está vazio
                    val isEmpty = artists.isEmpty()

                    //Imprime o resultado da lista
                    logD(TAG, "Result: ${artists.map { it.profile.displayName }.joinToString(separator = ", ")}")

                    //Se não houver resultado e a keyword for um email válido, oferece o convite
                    if (isEmpty && adapter?.getItemCountOfTypes(InfoHeaderHolder.LAYOUT_ID) == 0 && keyword != null && keyword.isEmailWithAliasValid()) {
                        //Configura os items da lista
                        adapter?.run {
                            //Limpa a lista antes de preencher
                            clear()

                            //Adiciona a menagem avisando que o email existe
                            addItem(InfoHeaderHolder(DataInfoHeaderForm(LabelDataSpan(TranslationsR.string.txt_email_registered), DataInfoHeaderForm.Style.WHITE)))

                            //Adiciona a opção de enviar o convite
                            addItem(SendInviteHolder(keyword))
                        }

                        //Retorna para não continuar o fluxo
                        return@subscribe
                    }

                    // This is reached when results exist, when an info header is already shown, or
                    // when the keyword is not a valid email. Because of the header check, a
                    // repeated empty fetch does not rebuild the invite rows.
                    handleSuccess(artists.filter {
                        //Se é o próprio membro, não adiciona na lista
                        val idV2 = CollaborationsWrapper.getMainUser().userIdV2

                        // If the main user has no idV2, every member is kept. Otherwise the
                        // signed-in user's own profile is dropped from the results.
                        idV2?.run {
                            it.profile.idV2 != idV2
                        } ?: true
                    }, { newMembers ->
                        //Transforma os Artistas em Holders
                        newMembers.map {
                            MemberHolder(it)
                        }
                    })

                }, {
                    //Loga o erro
                    logE(TAG, "Error: ${it.message}")

                    //Mensagem de erro
                    ToastMessageManager.instance.showMessage(context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(it.getLocalizedMessage(context)))
                })

        // Added to the composite so this fetch is disposed together with the fragment's other
        // subscriptions.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Convida o usuário como colaborador
     */
    private fun inviteCollaborator() {
        //Adiciona o loader
        adapter?.addItem(LoaderHolder(R.color.appFill01BackgroundColor))

        //Busca o email
        val keyword = superParams.searchKeyword?.trim()?.toString() ?: return

        logD(TAG, "Email to Invite: $keyword")

        // The keyword is trimmed before sending, so surrounding spaces typed in the search box are
        // not part of the invited email.
        val disposable = collaboratorStore.inviteCollaborator(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logD(TAG, "inviteCollaborator::success::$it")

                    //Remove o loader
                    adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)

                    //Remove a flag que indica o processo de envio de convite
                    isSendingInvite = false

                    //Envia a seleção do artista
                    SearchPickerFragment.onItemSelect.onNext(Pair(titleRes, it))

                    //Remove o fragmento
                    navigationCallbacks?.popFragment()
                }, {
                    logD(TAG, "inviteCollaborator::error")

                    //Mensagem de erro
                    ToastMessageManager.instance.showMessage(context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(it.getLocalizedMessage(context)))

                    //Remove a flag que indica o processo de envio de convite
                    isSendingInvite = false

                    //Remove o loader
                    adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
                })

        // Tracked in the same composite as the fetches, so it is disposed with them.
        onCreateCompositeDisposable?.add(disposable)
    }

}
