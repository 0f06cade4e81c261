package com.peldato.persistence.domain.metadata;

import com.peldato.util.persistence.AttributeData;

/**
 * A named column with the data type that parses its raw values.
 */
public class Column {
    private final String name;
    private final AttributeData.Typ dataType;

    public Column(String aName, AttributeData.Typ aDataType) {
        name = aName;
        dataType = aDataType;
    }

    public String getName() {
        return name;
    }

    public AttributeData.Typ getDataType() {
        return dataType;
    }

    @Override
    public String toString() {
        return "Column{" + "name=" + name + ", dataType=" + dataType + '}';
    }

}
