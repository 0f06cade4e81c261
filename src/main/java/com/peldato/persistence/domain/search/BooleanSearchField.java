/*
 * Search fields for yes/no columns that add an equality condition to the owning search object. The
 * outer type encodes the flag as 1 or 0. The nested String variant encodes it as configurable
 * false and true text values, so it can match columns that store the flag as text.
 */
package com.peldato.persistence.domain.search;

/**
 *
 * @param <SO> The [S]earch[O]bject that defines the field
 */
public class BooleanSearchField<SO extends SearchObject> extends SearchField<SO> {

    public BooleanSearchField(SO searchObject, Enum column) {
        super(searchObject, column);
    }

    public BooleanSearchField(SO searchObject, SearchColumn column) {
        super(searchObject, column);
    }

    /**
     * Add [is]-Condition to current [Or]-Group of search
     */
    public SO is(Boolean value) {
        // Unboxing a null value throws NullPointerException. The result of addCondition is dropped
        // and the stored search object is returned instead.
        addCondition(SearchCondition.Operator.EQUAL, value ? 1 : 0);
        return searchObject;
    }
    
    public static class String<SOS extends SearchObject> extends SearchField<SOS> {
        /**
         * Fully qualified java.lang.String is needed because the nested class is itself named
         * String. A null entry still passes addCondition's check, which counts values only.
         */
        java.lang.String falseValue;
        java.lang.String trueValue;

        public String(SOS searchObject, SearchColumn column, java.lang.String falseValue, java.lang.String trueValue) {
            super(searchObject, column);
            this.falseValue = falseValue;
            this.trueValue = trueValue;
        }

        /**
         * Add [is]-Condition to current [Or]-Group of search
         */
        public SOS is(Boolean value) {
            // Example: with values "N" and "Y", is(true) adds EQUAL "Y".
            return addCondition(SearchCondition.Operator.EQUAL, value ? trueValue : falseValue);
        }
    }
}
