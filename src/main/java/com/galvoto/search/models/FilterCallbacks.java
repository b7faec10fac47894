package com.galvoto.search.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvoto.api.search.models.AlgoliaIndexType;
import com.galvoto.api.search.models.SearchType;
import com.galvoto.api.search.models.SortType;

import java.util.List;

/**
 * What a filter screen reads from and hands back to the dialog that hosts it: the facet being edited, the
 * search it belongs to, the fixed filter clauses and the sort.
 */
public interface FilterCallbacks {

    @Nullable
    List<GroupFilter> getGroupFilterList();

    @Nullable
    Facet getDefaultFacet();

    @Nullable
    String getCurrentWord();

    @NonNull
    SearchType getSearchType();

    @Nullable
    Integer getNumberResults();

    void setNumberResults(@Nullable Integer numberOfResult);

    @NonNull
    AlgoliaIndexType getAlgoliaIndexType();

    @Nullable
    SortType getSortType();

    void setSortType(@NonNull SortType sortType);

    void updateFilterFixed(@NonNull List<String> filtersFixed);

    @NonNull
    List<String> getFiltersFixed();

    boolean isToShowProKitFilter();

    boolean isProfileTrack();

    /**
     * The filter clause of the edited facet, joined with the fixed clauses.
     */
    @NonNull
    String getCurrentSearchQueue();
}
