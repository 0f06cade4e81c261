/*
 * Pairs a column value with a comparison operator for filtering. setCondition first asks the
 * operator whether the column's data type is allowed, then stores it and parses the raw text. An
 * invalid operator and type pair throws PersistenceException before anything changes. For string
 * columns with LIKE, getValue rewrites asterisks into SQL percent wildcards, and each operator
 * carries its own SQL fragment.
 */
package com.peldato.persistence.domain.metadata;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeData;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.PersistenceException;

public class ColumnValueCondition<X, T extends AttributeData.Typ<X>> extends ColumnValue<X, T> implements ColumnCondition {
    private Condition condition;

    public ColumnValueCondition(Column aColumn) {
        super(aColumn);
    }

    public ColumnValueCondition(Column aColumn, Condition aCondition, String aRawValue) {
        this(aColumn);
        setCondition(aCondition, aRawValue);
    }

    public Condition getCondition() {
        return condition;
    }

    /**
     * A type rejected by checkValid leaves the previous condition and value untouched. A parse
     * failure, however, comes after the condition has already been replaced.
     */
    public final void setCondition(Condition aCondition, String aRawValue) {
        aCondition.checkValid(column.getDataType());
        condition = aCondition;
        setRawValue(aRawValue);
    }
    
    @Override
    public X getValue() {
        // Example: value "ab*c" with LIKE yields "ab%c". A null value becomes the text "null"
        // through String.valueOf.
        if (AttributeData.STRING.equals(column.getDataType()) && Condition.LIKE.equals(condition))
            return (X) String.valueOf(super.getValue()).replaceAll("\\*", "%");
        else
            return super.getValue();
    }

    @Override
    public String toString() {
        return "ColumnValueCondition{" + super.toString() + " condition=" + condition + '}';
    }

    public static enum Condition {
        /**
         * Each SQL fragment carries its own surrounding spaces, so it can be concatenated without
         * adding separators.
         */
        EQUAL(" = "),
        LIKE(" LIKE ", AttributeData.STRING),
        GREATER(" > "), 
        GREATER_EQUALS(" >= "),
        LESS(" < "), 
        LESS_EQUALS(" <= ");

        private final String sql;
        /**
         * Null means the operator accepts any data type; only LIKE restricts, to STRING.
         */
        private final Set<AttributeData.Typ> validTypes;

        private Condition(String aSql, AttributeData.Typ... aValidTypes) {
            sql = aSql;
            // No type arguments map to null, not to an empty set, so unrestricted operators skip
            // the check in checkValid.
            validTypes = aValidTypes != null && aValidTypes.length > 0 ? Arrays.stream(aValidTypes).collect(Collectors.toSet()) : null;
        }
        
        public void checkValid(AttributeData.Typ aTyp) {
            if (validTypes != null && !validTypes.contains(aTyp)) {
                LogHandler.error("ColumnValueCondition.Condition." + this.name() + " is not valid for Typ " + aTyp);
                throw new PersistenceException("Condition." + this.name() + " is not valid for Typ " + aTyp);
            }
        }

        public String getSql() {
            return sql;
        }
    }

}
