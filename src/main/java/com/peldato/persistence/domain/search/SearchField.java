/*
 * Base of the typed search fields. Each field binds one column to the search object it adds
 * conditions to. addCondition checks how many values each operator needs, then hands column,
 * operator and values to the search object. That result is cast back to the search object's type
 * so calls can be chained.
 */
package com.peldato.persistence.domain.search;

import java.io.Serializable;

/**
 *
 * @param <SO> The [S]earch[O]bject that defines the field
 */
public class SearchField<SO extends SearchObject> implements Serializable {
    protected SO searchObject;
    protected SearchColumn column;

    protected SearchField(SO searchObject, Enum column) {
        this(searchObject, new SearchColumn(column));
    }

    protected SearchField(SO searchObject, SearchColumn column) {
        this.searchObject = searchObject;
        this.column = column;
    }

    /**
     * Value counts: none for NULL and NOT_NULL, exactly one for comparisons and the LIKE forms,
     * exactly two for the BETWEEN forms, at least one for the IN forms. Only the count is checked,
     * not whether elements are null. Example: BETWEEN with three values throws
     * IllegalArgumentException. UNDEF reaches default and throws, and a null operator makes the
     * switch throw NullPointerException.
     */
    protected SO addCondition(SearchCondition.Operator operator, Serializable... values) {
        switch (operator) {
            case NULL:
            case NOT_NULL:
                // A null array is rejected as well, so an explicit null varargs argument cannot
                // pass.
                if (values == null || values.length > 0) {
                    throw new IllegalArgumentException("Operator " + operator.name() + " must not have values");
                }
                break;
            case EQUAL:
            case NOT_EQUAL:
            case LESS:
            case LESS_EQUAL:
            case GREATER:
            case GREATER_EQUAL:
            case LIKE:
            case NOT_LIKE:
                if (values == null || values.length != 1) {
                    throw new IllegalArgumentException("Operator " + operator.name() + " must not have a single, non-null value");
                }
                break;
            case BETWEEN:
            case NOT_BETWEEN:
                if (values == null || values.length != 2) {
                    throw new IllegalArgumentException("Operator " + operator.name() + " must not have two, non-null values");
                }
                break;
            case IN:
            case NOT_IN:
                if (values == null || values.length == 0) {
                    throw new IllegalArgumentException("Operator " + operator.name() + " must not have at least one value");
                }
                break;
            default:
                throw new IllegalArgumentException("Operator " + operator.name() + " not known");
        }

        // Unchecked cast: whatever the search object's addCondition returns is taken to be SO.
        return (SO) searchObject.addCondition(column, operator, values);
    }

  
}
