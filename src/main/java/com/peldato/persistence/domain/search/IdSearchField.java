package com.peldato.persistence.domain.search;

/**
 *
 * @param <SO> The [S]earch[O]bject that defines the field
 */
public class IdSearchField<SO extends SearchObject> extends SearchField<SO> {

    public IdSearchField(SO searchObject, Enum column) {
        super(searchObject, column);
    }

    public IdSearchField(SO searchObject, SearchColumn column) {
        super(searchObject, column);
    }

    /**
     * Add [is][equalTo|EqualTo]-Condition to current [Or]-Group
     */
    public SO isEqualTo(Long id) {
        // A null id is passed as one null entry. addCondition checks only the count of values.
        return addCondition(SearchCondition.Operator.EQUAL, id);
    }

    /**
     * Add [is][unequalTo|UnequalTo]-Condition to current [Or]-Group
     */
    public SO isNotEqualTo(Long id) {
        return addCondition(SearchCondition.Operator.NOT_EQUAL, id);
    }

    /**
     * Add [is][in|In]-Condition to current [Or]-Group
     */
    public SO isIn(Long... ids) {
        // An empty id list is rejected by addCondition, which needs at least one value.
        return addCondition(SearchCondition.Operator.IN, ids);
    }

    /**
     * Add [is][notIn|NotIn]-Condition to current [Or]-Group
     */
    public SO isNotIn(Long... ids) {
        return addCondition(SearchCondition.Operator.NOT_IN, ids);
    }

    /**
     * Add [is][null|Null]-Condition to current [Or]-Group
     */
    public SO isNull() {
        return addCondition(SearchCondition.Operator.NULL);
    }

    /**
     * Add [is] [not] [null|Null]-Condition to current [Or]-Group
     */
    public SO isNotNull() {
        return addCondition(SearchCondition.Operator.NOT_NULL);
    }
}
