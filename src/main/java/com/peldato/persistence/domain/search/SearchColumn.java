/*
 * Identifies a searchable column by its table type and column name. The enum constructor takes the
 * constant's name as the column and the class enclosing the enum declaration as the table type.
 */
package com.peldato.persistence.domain.search;

import java.io.Serializable;

public class SearchColumn implements Serializable {
    SearchTable table;
    String name;

    private SearchColumn() {
    }

    public SearchColumn(Enum column) {
        // An enum not nested inside a class yields a null table type.
        this(column.getDeclaringClass().getEnclosingClass(), column.name());
    }

    public SearchColumn(Class<?> tableType, String name) {
        this.table = new SearchTable(tableType);
        this.name = name;
    }

    public SearchTable getTable() {
        return table;
    }

    public String getName() {
        return name;
    }
}
