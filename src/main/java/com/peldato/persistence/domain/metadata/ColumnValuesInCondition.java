/*
 * Marks a multi-value column list as a filter condition. It adds no state and fills its values
 * only through the inherited setRawValues.
 */
package com.peldato.persistence.domain.metadata;

import com.peldato.util.persistence.AttributeData;

import java.util.List;

public class ColumnValuesInCondition<X, T extends AttributeData.Typ<X>> extends ColumnValues<X, T> implements ColumnCondition {
    public ColumnValuesInCondition(Column aColumn) {
        super(aColumn);
    }

    /**
     * Chains to the one-argument constructor, then parses, with the same effect as the parent's
     * two-argument constructor.
     */
    public ColumnValuesInCondition(Column aColumn, List<String> aRawValues) {
        this(aColumn);
        setRawValues(aRawValues);
    }

    @Override
    public String toString() {
        return "ColumnValuesInCondition{" + super.toString() + '}';
    }
}
