package com.peldato.persistence.domain.search;

/**
 *
 * @param <SO> The [S]earch[O]bject that defines the field
 */
public class LongSearchField<SO extends SearchObject> extends ComparableSearchField<SO, Long> {

    /**
     * Adds no operations of its own. It only fixes the compared type to Long.
     */
    public LongSearchField(SO searchObject, Enum column) {
        super(searchObject, column);
    }

    public LongSearchField(SO searchObject, SearchColumn column) {
        super(searchObject, column);
    }

}
