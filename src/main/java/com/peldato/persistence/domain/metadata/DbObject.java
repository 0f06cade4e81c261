/*
 * Base for named database objects with an owner, holding their columns keyed by column name.
 * Identity is the owner and name pair: equals, hashCode and compareTo use only those two fields
 * and ignore the columns. getObjectName joins the pair as owner.name.
 */
package com.peldato.persistence.domain.metadata;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * deal with table name and columns
 */
public abstract class DbObject implements Comparable<DbObject> {

    private final String name;
    private final String owner;
    private final Map<String, Column> columns;

    public DbObject(String aName, String aOwner, Collection<Column> aColumns) {
        name = aName;
        owner = aOwner;
        // Collectors.toMap throws IllegalStateException if two columns share a name, and the
        // resulting map has no defined iteration order.
        columns = aColumns.stream().collect(Collectors.toMap(Column::getName, Function.identity()));
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public Map<String, Column> getColumns() {
        return columns;
    }

    public String getObjectName() {
        return getObjectName(owner, name);
    }

    /**
     * Example: owner "HR" and name "EMP" give "HR.EMP"; a null part appears as the text "null".
     */
    public static String getObjectName(String aOwner, String aName) {
        return aOwner + "." + aName;
    }

    @Override
    public int compareTo(DbObject aDbObject) {
        // Orders by owner first, then by name. A null owner or name on either side throws
        // NullPointerException.
        int x = owner.compareTo(aDbObject.getOwner());
        if (x == 0) {
            x = name.compareTo(aDbObject.getName());
        }
        return x;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 83 * hash + Objects.hashCode(this.name);
        hash = 83 * hash + Objects.hashCode(this.owner);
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
        // Exact class match, so a Table never equals a View, even with the same owner and name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DbObject other = (DbObject) obj;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.owner, other.owner)) {
            return false;
        }
        return true;
    }

}
