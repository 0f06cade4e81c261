package com.peldato.persistence.domain.search;

/**
 *
 * @param <SO> The [S]earch[O]bject that defines the field
 * @param <E> The search [E]num type of the field
 */
public class EnumSearchField<SO extends SearchObject, E extends Enum> extends ComparableSearchField<SO, E> {

    /**
     * Adds no operations of its own. It only fixes the compared type to the enum E.
     */
    public EnumSearchField(SO searchObject, Enum column) {
        super(searchObject, column);
    }

    public EnumSearchField(SO searchObject, SearchColumn column) {
        super(searchObject, column);
    }

}
