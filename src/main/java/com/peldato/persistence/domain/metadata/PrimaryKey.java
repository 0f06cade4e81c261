/*
 * Value object for a primary key: its name plus the ordered list of key columns. equals and
 * hashCode compare both fields. Two keys therefore match only when the names match and the column
 * lists are equal element by element, in the same order.
 */
package com.peldato.persistence.domain.metadata;

import java.util.List;
import java.util.Objects;

/**
 * deal with name of primary key and columns 
 */
public class PrimaryKey {

    private final String name;
    private final List<KeyColumn> keyColumns;

    public PrimaryKey(String aName, List<KeyColumn> aKeyColumns) {
        name = aName;
        // Keeps the caller's list, so later changes to it alter this key's equality and hash.
        keyColumns = aKeyColumns;
    }

    public String getName() {
        return name;
    }

    public List<KeyColumn> getKeyColumns() {
        return keyColumns;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 29 * hash + Objects.hashCode(this.name);
        hash = 29 * hash + Objects.hashCode(this.keyColumns);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a PrimaryKey.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PrimaryKey other = (PrimaryKey) obj;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.keyColumns, other.keyColumns)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The column part relies on KeyColumn's own toString.
        return "PrimaryKey{" + "name=" + name + ", keyColumns=" + keyColumns + '}';
    }

    
}
