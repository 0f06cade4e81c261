/*
 * View metadata: a named object with an owner and columns but no primary key. toString gives "View
 * owner.name" followed by the comma-joined column descriptions.
 */
package com.peldato.persistence.domain.metadata;

import java.util.Collection;
import java.util.stream.Collectors;

/**
 * deal with table name and columns
 */
public class View extends DbObject {

    public View(String aName, String aOwner, Collection<Column> aColumns) {
        super(aName, aOwner, aColumns);
    }

    @Override
    public String toString() {
        String columnString = getColumns() != null ? " Columns: " + getColumns().values().stream().map(Column::toString).collect(Collectors.joining(", ")) : "";
        return "View " + getObjectName() + columnString;
    }

}
