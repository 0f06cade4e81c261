package com.peldato.persistence.domain.search;

/**
 *
 * @param <SO> The [S]earch[O]bject that defines the field
 */
public class IntegerSearchField<SO extends SearchObject> extends ComparableSearchField<SO, Integer> {

    /**
     * Adds no operations of its own. It only fixes the compared type to Integer.
     */
    public IntegerSearchField(SO searchObject, Enum column) {
        super(searchObject, column);
    }

    public IntegerSearchField(SO searchObject, SearchColumn column) {
        super(searchObject, column);
    }

}
