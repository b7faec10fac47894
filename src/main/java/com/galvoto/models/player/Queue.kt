/*
 * Holds the ordered, deduplicated list of items a player steps through, starting from an optional
 * initial item. Items enter only through addNewItems, which records each playableId hash in
 * dataIds and skips hashes already seen, so selectedContent and dataIds must change together, as
 * clear does. Subclasses override loadMore and hasMore to page in more items and report them
 * through musicPlayerCallbacks.
 */
package com.galvoto.models.player

abstract class Queue(
    val id:String,
    var playable: Playable? = null,
    playableContent: List<Playable>,
    var isAdsDisable: Boolean = false
) {

    var musicPlayerCallbacks: MusicPlayerCallbacks? = null
        /**
         * Renamed so the generated setter doesn't clash with setMusicPlayerCallbacks on the JVM.
         */
        @JvmName("musicPlayerCallbacksValue") set

    fun setMusicPlayerCallbacks(callbacks: MusicPlayerCallbacks?) {
        musicPlayerCallbacks = callbacks
    }

    private val dataIds: MutableSet<Int> = mutableSetOf()

    protected var selectedContent: MutableList<Playable> = mutableListOf()

    open var hasMore = true

    /**
     * Returns a copy, so callers can't change the queue's own list through it.
     */
    val content: List<Playable> get() = selectedContent.toList()

    val initialPlayable: Playable? @JvmName("initialPlayableValue") get() = playable

    val isEmpty: Boolean @JvmName("isEmptyValue") get() = selectedContent.isEmpty()

    fun getInitialPlayable(): Playable? = initialPlayable

    fun isEmpty(): Boolean = isEmpty

    /**
     * Matches by playableId and gives -1 when no item matches or when playable is null.
     */
    fun getIndex(playable: Playable?): Int =
        selectedContent.indexOfFirst { playable?.playableId == it.playableId }

    fun getPlayable(index: Int): Playable? = selectedContent.getOrNull(index)

    /**
     * Keeps only items whose playableId hash isn't yet in dataIds; with a and b held, adding a and
     * c appends only c, and only c is returned.
     */
    fun addNewItems(items: List<Playable>): List<Playable> {
        items.filter { dataIds.add(it.playableId.hashCode()) }.also {
            dataIds.addAll(it.map { item -> item.playableId.hashCode() })
            selectedContent.addAll(it)
            return it //return valid items for optional use
        }
    }

    fun clear(){
        dataIds.clear()
        selectedContent.clear()
    }

    open fun loadMore(currentIndex: Int) {}

    fun getLastElements(size: Int): List<Playable> =
        selectedContent.drop(size)

    fun replaceMetadata(oldPlayable: Playable, newPlayable: Playable) {
        // Matches by equality rather than by playableId, as getIndex does; an item that isn't
        // found leaves the list unchanged.
        val index = selectedContent.indexOf(oldPlayable)
        if (index == -1) return
        selectedContent[index] = newPlayable
    }

    /**
     * Declared after the fields so that dataIds and selectedContent already exist when addNewItems
     * runs; with no initial playable the queue starts empty.
     */
    init {
        // The initial playable is put first unless the content already holds it
        playable?.also {
            val items: MutableList<Playable> = if (playableContent.contains(it))
                playableContent.toMutableList()
            else
                mutableListOf(it).also { list -> list.addAll(playableContent) }
            addNewItems(items)
        }
    }
}
