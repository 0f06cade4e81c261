/*
 * Records a class's JPA @Table schema and name together with the class name, which getType
 * resolves back into a Class when needed.
 */
package com.peldato.persistence.domain.search;

import java.io.Serializable;

import javax.persistence.Table;

public class SearchTable implements Serializable {
	String schema;
	String name;
	String typeName;

	@SuppressWarnings("unused")
	private SearchTable() {
	}

	public SearchTable(Class<?> type) {
		Table table = type.getAnnotation(Table.class);
		if (table != null) {
			this.schema = table.schema();
			this.name = table.name();
		}
		this.typeName = type.getName();
	}

	public String getSchema() {
		return schema;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns null if the class cannot be loaded.
	 */
	public Class getType() {
		try {
			return Class.forName(typeName);
		} catch (Exception any) {
			return null;
		}
	}
}
