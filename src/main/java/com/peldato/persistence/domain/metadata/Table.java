/*
 * Table metadata: a named object with an owner, columns and a primary key. toString lists the
 * qualified name, the key and every column, joined by commas.
 */
package com.peldato.persistence.domain.metadata;

import java.util.Collection;
import java.util.stream.Collectors;

/**
 * deal with name of table, primary key and columns 
 */
public class Table extends DbObject {

    private final PrimaryKey primaryKey;

    public Table(String aName, String aOwner, PrimaryKey aPrimaryKey, Collection<Column> aColumns) {
        super(aName, aOwner, aColumns);
        primaryKey = aPrimaryKey;
    }

    public PrimaryKey getPrimaryKey() {
        return primaryKey;
    }

    @Override
    public String toString() {
        String columnString = getColumns() != null ? " Columns: " + getColumns().values().stream().map(Column::toString).collect(Collectors.joining(", ")) : "";
        // The key text follows the name without a separator, e.g. "Table HR.EMPPrimaryKey{...}".
        return "Table " + getObjectName() + primaryKey + columnString;
    }

}
