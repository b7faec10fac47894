/*
 * Keeps one shared cache of filter option lists (moods, genres, key notes, vocal, instrument and
 * energy options) loaded from the network, along with a subject of selected filter groups. Callers
 * go through the companion. loadFiltersIfNecessary starts one combined fetch of three requests,
 * and when all three succeed it fills every list on the io scheduler. The fetch getters return
 * whatever is cached at that moment, which is empty lists until the load finishes. destroy cancels
 * the fetch and empties the lists, so the next load fetches again.
 */
package com.galvoto.filters.stores

import android.util.Log
import com.galvoto.api.misc.MiscRequestsV2
import com.galvoto.filters.FilterWrapper
import com.galvoto.filters.models.oldfilters.FilterGroup
import com.galvoto.filters.models.oldfilters.GenreV2
import com.galvoto.filters.models.oldfilters.MoodV2
import com.galvoto.global.helpers.Variable
import com.galvoto.models.content.Genre
import com.galvoto.models.content.Mood
import com.galvoto.models.tracks.Energy
import com.galvoto.models.tracks.Instrument
import com.galvoto.models.tracks.KeyNote
import com.galvoto.models.tracks.MoodValence
import com.galvoto.models.tracks.VocalGender
import com.galvoto.models.tracks.VocalPresence
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The constructor is private and only the nested Holder creates an instance, so every caller
 * shares one store.
 */
class MainFiltersStore private constructor() {
    @Deprecated("Use moods from GraphQL")
    @Volatile private var moodsV2: List<MoodV2> = emptyList()
    @Deprecated("Use genres from GraphQL")
    @Volatile private var genresV2: List<GenreV2> = emptyList()
    @Volatile private var moods: List<Mood> = emptyList()
    @Volatile private var genres: List<Genre> = emptyList()
    @Volatile private var keyNotes: List<KeyNote> = emptyList()
    @Volatile private var vocalGenders: List<VocalGender> = emptyList()
    @Volatile private var moodValence: List<MoodValence> = emptyList()
    @Volatile private var instruments: List<Instrument> = emptyList()
    @Volatile private var vocalPresences: List<VocalPresence> = emptyList()
    @Volatile private var energies: List<Energy> = emptyList()

    @Deprecated("This should not Be used anymore")
    val selectedFiltersObs: BehaviorSubject<List<Variable<FilterGroup>>> = BehaviorSubject.create()
    @Deprecated("This should not Be used anymore")
    var selectedFilterObs: Variable<FilterGroup>? = null
    /**
     * Holds the subscription of the current fetch so that a new load or destroy can cancel it.
     */
    private var disposable: Disposable? = null

    companion object {
        @Deprecated("Use Moods from Graph from now on")
        fun fetchMoodsV2(): List<MoodV2> = instance.moodsV2

        @Deprecated("Use Genres from Graph from now on")
        fun fetchGenresV2(): List<GenreV2> = instance.genresV2

        @Deprecated("Use Genres from Graph from now on")
        fun getGenreByID(id: Int?): GenreV2? {
            return fetchGenresV2().firstOrNull { it.id == id }
        }

        @Deprecated("Use Moods from Graph from now on")
        fun getMoodByID(id: Int?): MoodV2? {
            return fetchMoodsV2().firstOrNull { it.id == id }
        }

        /**
         * Looks up the parent genre first. Returns null when the parent is missing, has no
         * subGenres, or has no entry matching subGenreId.
         */
        @Deprecated("Use Genres from Graph from now on")
        fun getSubGenreByID(id: Int?, subGenreId: Int?): GenreV2? {
            val genre = getGenreByID(id)
            return genre?.subGenres?.firstOrNull { it.id == subGenreId }
        }

        /**
         * Each getter returns the cached list as is, so it is empty before the first successful
         * load and after destroy.
         */
        fun fetchMoods(): List<Mood> = instance.moods
        fun fetchGenres(): List<Genre> = instance.genres
        fun fetchKeyNoteOptions(): List<KeyNote> = instance.keyNotes
        fun fetchMoodValence(): List<MoodValence> = instance.moodValence
        fun fetchInstruments(): List<Instrument> = instance.instruments
        fun fetchVocalGenders(): List<VocalGender> = instance.vocalGenders
        fun fetchVocalPresence(): List<VocalPresence> = instance.vocalPresences
        fun fetchEnergies(): List<Energy> = instance.energies


        /**
         * Resets every selected group to index 0 and emits the same list again so subscribers see
         * the change. Returns without emitting when the list is empty or every group is already at
         * 0. For example, indexes [0,0] emit nothing, while [0,2] resets both groups and emits
         * once.
         */
        fun clearFilters() {
            val selectedFiltersObs = instance.selectedFiltersObs

            val selectedValue = selectedFiltersObs.value
            if (selectedValue.isNullOrEmpty()) {
                return
            }

            if (selectedValue.all { it.value.selectedIndex == 0 }) {
                return
            }

            selectedValue.forEach {
                it.value.selectedIndex = 0
                it.update()
            }
            selectedFiltersObs.onNext(selectedValue)
        }

        fun loadFiltersIfNecessary() = instance.loadFiltersIfNecessary()

        fun destroy() = instance.destroy()

        private const val KEY_MOOD = "MOOD_KEY"
        private const val KEY_GENRE = "GENRE_KEY"
        const val TAG = "MainFilters"

        /**
         * Holder is initialised on first access, so the store is created the first time instance
         * is read.
         */
        val instance: MainFiltersStore by lazy { Holder.INSTANCE }
    }

    init {
        // Seeds the subject so its value is an empty list rather than null and new subscribers get
        // a first emission.
        selectedFiltersObs.onNext(emptyList())
    }

    private fun loadFiltersIfNecessary() {
        // A fetch starts when any one list is empty, so a request that returns an empty list
        // causes another fetch on the next call.
        if (checkIfAnyContentIsEmpty().not()) {
            return
        }

        // Cancels a fetch still in flight so that two subscriptions never write the lists
        // together.
        disposable?.dispose()

        // combineLatest waits until each Single has emitted once, so the success lambda runs once
        // with all three results. If any request fails, the error handler only logs and the cached
        // lists keep their previous values.
        disposable = Observables.combineLatest(
            MiscRequestsV2.getGenres().toObservable(),
            MiscRequestsV2.getMoods().toObservable(),
            FilterWrapper.getMainFiltersStore().getMetadata().toObservable(),
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ triple ->
                genresV2 = triple.first.map { GenreV2.initWith(it) }
                // mapNotNull drops any mood for which MoodV2.initWith returns null, while genres
                // are mapped one to one.
                moodsV2 = triple.second.mapNotNull { MoodV2.initWith(it) }
                moods = triple.third.moods
                moodValence = triple.third.moodValences
                genres = triple.third.genres
                vocalGenders = triple.third.vocalGenders
                vocalPresences = triple.third.vocalPresences
                energies = triple.third.energies
                instruments = triple.third.instruments
                keyNotes = triple.third.keyNotes
            }, {
                Log.e(TAG, "Error:", it)
            })
    }

    /**
     * Clears only the cached option lists; the selected filter subject keeps its value.
     */
    private fun destroy() {
        disposable?.dispose()
        moodsV2 = emptyList()
        genresV2 = emptyList()
        moods = emptyList()
        genres = emptyList()
        keyNotes = emptyList()
        vocalGenders = emptyList()
        moodValence = emptyList()
        instruments = emptyList()
        vocalPresences = emptyList()
        energies = emptyList()
    }

    /**
     * Returns true if any of the ten lists is empty, which is what triggers a fetch in
     * loadFiltersIfNecessary.
     */
    private fun checkIfAnyContentIsEmpty(): Boolean {
        return moodsV2.isEmpty() ||
                genresV2.isEmpty() ||
                moods.isEmpty() ||
                genres.isEmpty() ||
                keyNotes.isEmpty() ||
                vocalGenders.isEmpty() ||
                moodValence.isEmpty() ||
                instruments.isEmpty() ||
                vocalPresences.isEmpty() ||
                energies.isEmpty()
    }

    private object Holder {
        val INSTANCE = MainFiltersStore()
    }
}
