package com.peldato.persistence.domain.search;

import java.util.Date;

/**
 *
 * @param <SO> The [S]earch[O]bject that defines the field
 */
public class DateSearchField<SO extends SearchObject> extends ComparableSearchField<SO, Date> {

    public DateSearchField(SO searchObject, Enum column) {
        super(searchObject, column);
    }

    public DateSearchField(SO searchObject, SearchColumn column) {
        super(searchObject, column);
    }

    /**
     * Add [is][before|Before]-Condition to current [Or]-Group
     */
    public SO isBefore(Date value) {
        // Before and after map to strict comparisons, so the given instant is excluded. The OrOn
        // variants include it.
        return isLessThan(value);
    }

    /**
     * Add [is][beforeOrOn|BeforeOrOn]-Condition to current [Or]-Group
     */
    public SO isBeforeOrOn(Date value) {
        return isLessThanOrEqualTo(value);
    }

    /**
     * Add [is][after|After]-Condition to current [Or]-Group
     */
    public SO isAfter(Date value) {
        return isGreaterThan(value);
    }

    /**
     * Add [is][afterOrOn|AfterOrOn]-Condition to current [Or]-Group
     */
    public SO isAfterOrOn(Date value) {
        return isGreaterThanOrEqualTo(value);
    }
}
