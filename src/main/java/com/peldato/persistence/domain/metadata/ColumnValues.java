/*
 * Holds a list of typed values for one column, either given directly or parsed element by element
 * from text through the column's data type. A parse failure on any element logs the whole input
 * list and rethrows. The field is assigned only after the whole stream completes, so a failure
 * leaves the earlier list unchanged.
 */
package com.peldato.persistence.domain.metadata;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeData;

import java.util.List;
import java.util.stream.Collectors;

public class ColumnValues<X, T extends AttributeData.Typ<X>> extends ColumnValueBase {
    private List<X> values;

    public ColumnValues(Column aColumn) {
        super(aColumn);
    }

    public ColumnValues(Column aColumn, List<String> aRawValues) {
        super(aColumn);
        setRawValues(aRawValues);
    }

    public List<X> getValues() {
        return values;
    }
    
    /**
     * Stores the caller's list itself, so later changes to it show through getValues.
     */
    public void setValues(List<X> aValues) {
        values = aValues;
    }

    /**
     * A null list throws NullPointerException from stream(). Unlike ColumnValue, null elements are
     * passed to the type's parser rather than mapped to null.
     */
    public final void setRawValues(List<String> aValues) {
        try {
            values = aValues.stream().map(v -> (X) column.getDataType().getValue(v)).collect(Collectors.toList());
        }
        catch (IllegalArgumentException iae) {
            LogHandler.error("ColumnValues.setRawValues: Unable to set values " + aValues + " for column " + super.getColumn());
            throw iae;
        }
    }

    @Override
    public String toString() {
        return "ColumnValues{" + "columnName=" + column.getName() + ", values=" + values + '}';
    }
    
}
