/*
 * One search criterion: a column, an operator and a list of values, with a case-insensitive flag
 * that can be set. The constructor copies the given array into its own list one element at a time,
 * and chained calls can append further values, including null. The nested operator enum maps each
 * constant to its SQL keyword text and back.
 */
package com.peldato.persistence.domain.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchCondition<T extends Serializable> implements Serializable {
    SearchColumn column;
    SearchCondition.Operator operator;
    List<T> values = new ArrayList<>();
    boolean ignoreCase = false;

    /**
     * A null values array throws NullPointerException in the loop.
     */
    public SearchCondition(SearchColumn column, SearchCondition.Operator operator, T[] values) {
        this.column = column;
        this.operator = operator;
        for (T value : values) {
            addValue(value);
        }
    }

    /**
     * Returns the raw type, so chaining after it loses the value type parameter.
     */
    public SearchCondition addValue(T value) {
        values.add(value);
        return this;
    }

    public SearchCondition<T> ignoreCase() {
        ignoreCase = true;
        return this;
    }

    public SearchColumn getColumn() {
        return column;
    }

    public SearchCondition.Operator getOperator() {
        return operator;
    }

    public SearchCondition<T> addNull() {
        values.add(null);
        return this;
    }

    public List<T> getValues() {
        return values;
    }

    @Override
    public java.lang.String toString() {
        return "[SearchCondition column=" + column + ", operator=" + operator + ", values=" + values + "]";
    }

    public static enum Operator {
        EQUAL("="),
        NOT_EQUAL("!="),
        LESS("<"),
        LESS_EQUAL("<="),
        GREATER(">"),
        GREATER_EQUAL(">="),
        LIKE("LIKE"),
        NOT_LIKE("NOT LIKE"),
        NULL("IS NULL"),
        NOT_NULL("IS NOT NULL"),
        BETWEEN("BETWEEN"),
        NOT_BETWEEN("NOT BETWEEN"),
        IN("IN"),
        NOT_IN("NOT IN"),

        /**
         * Returned by getForFlag when no flag matches; its flag is null.
         */
        @Deprecated UNDEF(null);

        private java.lang.String flag;

        private Operator(java.lang.String flag) {
            this.flag = flag;
        }

        public java.lang.String getFlag() {
            return flag;
        }

        @Override
        public java.lang.String toString() {
            // Returns the SQL text, so concatenation shows "!=" rather than NOT_EQUAL; use name()
            // to get the constant.
            return flag;
        }

        /**
         * Case-insensitive search over the constants in declaration order. Example: "not like"
         * gives NOT_LIKE, while null or unknown text gives UNDEF, never null. UNDEF itself is
         * never matched, because equalsIgnoreCase(null) is false.
         */
        public static SearchCondition.Operator getForFlag(java.lang.String flag) {
            if (flag != null) {
                for (SearchCondition.Operator value : SearchCondition.Operator.values()) {
                    if (flag.equalsIgnoreCase(value.getFlag())) {
                        return value;
                    }
                }
            }
            return UNDEF;
        }
    }
}
