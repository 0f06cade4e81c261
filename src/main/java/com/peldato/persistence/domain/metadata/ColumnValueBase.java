/*
 * Abstract base that fixes the column once at construction; subclasses read it through the
 * protected field.
 */
package com.peldato.persistence.domain.metadata;

public abstract class ColumnValueBase implements ColumnContainer {
    protected final Column column;

    public ColumnValueBase(Column aColumn) {
        column = aColumn;
    }
    
    @Override
    public Column getColumn() {
        return column;
    }
    
}
