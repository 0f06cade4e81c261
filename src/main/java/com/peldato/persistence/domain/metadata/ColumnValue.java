/*
 * Holds one typed value for a column, either set directly or parsed from text by the column's data
 * type. The text path converts through the data type's getValue and stores null for null text.
 * When parsing fails it logs and rethrows the IllegalArgumentException.
 */
package com.peldato.persistence.domain.metadata;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeData;

public class ColumnValue<X, T extends AttributeData.Typ<X>> extends ColumnValueBase {
    private X value;

    public ColumnValue(Column aColumn) {
        super(aColumn);
    }

    public ColumnValue(Column aColumn, String aRawValue) {
        super(aColumn);
        setRawValue(aRawValue);
    }

    public X getValue() {
        return value;
    }
    
    /**
     * Returns this so setters can be chained.
     */
    public ColumnValue<X,T> setValue(X aValue) {
        value = aValue;
        return this;
    }

    /**
     * Final because a constructor calls it. Null text clears the value instead of being parsed.
     * The cast to X is unchecked, so a data type returning another class is not caught here.
     */
    public final ColumnValue<X,T> setRawValue(String aValue) {
        try {
            value = aValue != null ? (X) column.getDataType().getValue(aValue) : null;
            return this;            
        }
        catch (IllegalArgumentException iae) {
            LogHandler.error("ColumnValue.setRawValue: Unable to set value " + aValue + " for column " + super.getColumn());
            throw iae;
        }
    }

    @Override
    public String toString() {
        return "ColumnValue{" + "columnName=" + column.getName() + ", value=" + value + '}';
    }
    
}
