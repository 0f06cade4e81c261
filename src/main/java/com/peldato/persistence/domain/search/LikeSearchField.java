package com.peldato.persistence.domain.search;

/**
 *
 * @param <SO> The [S]earch[O]bject that defines the field
 */
public class LikeSearchField<SO extends SearchObject> extends SearchField<SO> {

    public LikeSearchField(SO searchObject, Enum column) {
        super(searchObject, column);
    }

    public LikeSearchField(SO searchObject, SearchColumn column) {
        super(searchObject, column);
    }

    /**
     * Add [is][empty|Empty]-Condition to current [Or]-Group
     */
    public SO isEmpty() {
        // Added directly, as isLike skips empty values.
        return addCondition(SearchCondition.Operator.LIKE, "");
    }

    /**
     * Add [is][equalTo|EqualTo]-Condition to current [Or]-Group
     */
    public SO isEqualTo(java.lang.String value) {
        // Equality is expressed as LIKE, so wildcard characters in the value still act as
        // patterns.
        return isLike(value);
    }

    /**
     * Add [is][like|Like]-Condition to current [Or]-Group
     */
    public SO isLike(java.lang.String value) {
        // A null or empty value adds no condition and just returns the search object.
        if (value != null && !value.isEmpty()) {
            addCondition(SearchCondition.Operator.LIKE, value);
        }
        return searchObject;
    }

    /**
     * Add [is][not|Not][like|Like]-Condition to current [Or]-Group
     */
    public SO isNotLike(java.lang.String value) {
        // Unlike isLike, null and empty values are passed through. addCondition checks only that
        // one value is given.
        return addCondition(SearchCondition.Operator.NOT_LIKE, value);
    }

    /**
     * Add [is][null|Null]-Condition to current [Or]-Group
     */
    public SO isNull(java.lang.String value) {
        // NULL takes no values
        return addCondition(SearchCondition.Operator.NULL);
    }

    /**
     * Add [is] [not] [null|Null]-Condition to current [Or]-Group
     */
    public SO isNotNull(java.lang.String value) {
        // NOT_NULL takes no values
        return addCondition(SearchCondition.Operator.NOT_NULL);
    }
    
    
}
