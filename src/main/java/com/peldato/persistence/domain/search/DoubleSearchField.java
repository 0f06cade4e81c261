package com.peldato.persistence.domain.search;

/**
 *
 * @param <SO> The [S]earch[O]bject that defines the field
 */
public class DoubleSearchField<SO extends SearchObject> extends ComparableSearchField<SO, Double> {

    /**
     * Adds no operations of its own. It only fixes the compared type to Double.
     */
    public DoubleSearchField(SO searchObject, Enum column) {
        super(searchObject, column);
    }

    public DoubleSearchField(SO searchObject, SearchColumn column) {
        super(searchObject, column);
    }

}
