package com.peldato.persistence.domain.search;

import java.io.Serializable;

/**
 *
 * @param <SO> The [S]earch[O]bject that defines the field
 * @param <C> The parent type [C] of this [C]omparable field
 */
public class ComparableSearchField<SO extends SearchObject, C extends Comparable> extends SearchField<SO> {

    public ComparableSearchField(SO searchObject, Enum column) {
        super(searchObject, column);
    }

    public ComparableSearchField(SO searchObject, SearchColumn column) {
        super(searchObject, column);
    }

    /**
     * Add [is][equalTo|EqualTo]-Condition to current [Or]-Group
     */
    public SO isEqualTo(C value) {
        return addCondition(SearchCondition.Operator.EQUAL, (Serializable) value);
    }

    /**
     * Add [is][unequalTo|UnequalTo]-Condition to current [Or]-Group
     */
    public SO isNotEqualTo(C value) {
        return addCondition(SearchCondition.Operator.NOT_EQUAL, (Serializable) value);
    }

    /**
     * Add [is][lessThan|LessThan]-Condition to current [Or]-Group
     */
    public SO isLessThan(C value) {
        return addCondition(SearchCondition.Operator.LESS, (Serializable) value);
    }

    /**
     * Add [is][lessThanOrEqualTo|LessThanOrEqualTo]-Condition to current [Or]-Group
     */
    public SO isLessThanOrEqualTo(C value) {
        return addCondition(SearchCondition.Operator.LESS_EQUAL, (Serializable) value);
    }

    /**
     * Add [is][greaterThan|GreaterThan]-Condition to current [Or]-Group
     */
    public SO isGreaterThan(C value) {
        return addCondition(SearchCondition.Operator.GREATER, (Serializable) value);
    }

    /**
     * Add [is][greaterThanOrEqualTo|GreaterThanOrEqualTo]-Condition to current
     * [Or]-Group
     */
    public SO isGreaterThanOrEqualTo(C value) {
        return addCondition(SearchCondition.Operator.GREATER_EQUAL, (Serializable) value);
    }

    /**
     * Add [is][between|Between]-Condition to current [Or]-Group
     */
    public SO isBetween(C fromValue, C toValue) {
        // An open end turns the range into a one-sided inclusive bound. For example,
        // isBetween(null, 10) becomes <= 10.
        if (fromValue == null) {
            return isLessThanOrEqualTo(toValue);
        }
        if (toValue == null) {
            return isGreaterThanOrEqualTo(fromValue);
        }

        // Both ends are present here. The pair is passed as two values, which addCondition
        // requires for BETWEEN.
        return addCondition(SearchCondition.Operator.BETWEEN, (Serializable) fromValue, (Serializable) toValue);
    }

    /**
     * Add [is][notBetween|NotBetween]-Condition to current [Or]-Group
     */
    public SO isNotBetween(C fromValue, C toValue) {
        // Unlike isBetween, null ends are passed through. addCondition checks only that there are
        // two values.
        return addCondition(SearchCondition.Operator.NOT_BETWEEN, (Serializable) fromValue, (Serializable) toValue);
    }

    /**
     * Add [is][in|In]-Condition to current [Or]-Group
     */
    public SO isIn(C... values) {
        // An empty argument list is rejected by addCondition, which needs at least one value for
        // IN.
        return addCondition(SearchCondition.Operator.IN, (Serializable[]) values);
    }

    /**
     * Add [is][notIn|NotIn]-Condition to current [Or]-Group
     */
    public SO isNotIn(C... values) {
        // Same rule as isIn: at least one value is required.
        return addCondition(SearchCondition.Operator.NOT_IN, (Serializable[]) values);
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
