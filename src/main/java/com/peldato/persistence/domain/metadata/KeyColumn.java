package com.peldato.persistence.domain.metadata;

import java.util.Objects;

/**
 * One column of a primary key. Key columns are equal when their columns have the same name.
 */
public class KeyColumn extends ColumnValueBase {

    public KeyColumn(Column aColumn) {
        super(aColumn);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(column.getName());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(column.getName(), ((KeyColumn) obj).column.getName());
    }

    @Override
    public String toString() {
        return "KeyColumn{" + "columnName=" + column.getName() + '}';
    }

}
