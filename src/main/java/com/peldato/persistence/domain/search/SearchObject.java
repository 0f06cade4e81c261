/*
 * Collects generic search criteria through chained calls: the target type, an optional row limit,
 * column conditions, member-load qualifiers and sort clauses. Builder methods return this, so
 * calls can be chained in any order. The target type is kept as a class name and only turned back
 * into a Class when getType is called. Copies made through the copy constructor, cloneSearchObject
 * or clone get their own collections but share the same SearchCondition elements.
 */
package com.peldato.persistence.domain.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Generic search criteria.
 */
public class SearchObject implements Serializable, Cloneable {
	/**
	 * Separates a type name from its qualifier in qualifier keys, so loadMembers(Foo.class) stores
	 * "<Foo's full name>@".
	 */
	public static final char QUALIFIER = '@';

	String typeName = null;
	Integer maxRows = null;
	List<SearchCondition> conditions = new ArrayList<>();
	/**
	 * Keys are typeName@qualifier; a plain loadMembers call uses an empty qualifier.
	 */
	Set<String> qualifiers = new HashSet<>();
	/**
	 * Each entry is an enum constant name plus " ASC" or " DESC", kept in call order.
	 */
	List<String> orderBys = new ArrayList<>();

	public SearchObject() {
	}

	public SearchObject(Class type) {
		this.typeName = type.getName();
	}

	/**
	 * New lists and a new set, so adding to the copy leaves the source unchanged.
	 */
	public SearchObject(SearchObject searchCriteria) {
		this.typeName = searchCriteria.typeName;
		this.maxRows = searchCriteria.maxRows;
		this.conditions = new ArrayList<>(searchCriteria.conditions);
		this.qualifiers = new HashSet<>(searchCriteria.qualifiers);
		this.orderBys = new ArrayList<>(searchCriteria.orderBys);
	}

	public SearchObject cloneSearchObject() {
		return new SearchObject(this);
	}

	@Override
	protected Object clone() {
		return new SearchObject(this);
	}

	public SearchObject setMaxRows(Integer maxRows) {
		this.maxRows = maxRows;
		return this;
	}

	public Integer getMaxRows() {
		return maxRows;
	}

	public SearchObject addCondition(Enum column, SearchCondition.Operator operator, Serializable... values) {
		return addCondition(new SearchColumn(column), operator, values);
	}

	/**
	 * If any value is null, the whole condition is dropped and nothing is added; with no values at
	 * all, a condition with an empty array is added.
	 */
	public SearchObject addCondition(SearchColumn column, SearchCondition.Operator operator, Serializable... values) {
		for (Serializable value : values) {
			if (value == null) {
				return this;
			}
		}
		conditions.add(new SearchCondition(column, operator, values));
		return this;
	}

	public SearchCondition getCondition(Enum column) {
		return getCondition(column.name());
	}

	/**
	 * Linear scan that returns the first condition whose column name matches, or null if none
	 * does.
	 */
	public SearchCondition getCondition(String columnName) {
		for (SearchCondition condition : conditions) {
			if (condition.getColumn().getName().equals(columnName)) {
				return condition;
			}
		}
		return null;
	}

	public SearchObject loadMembers(Class... memberTypes) {
		for (Class memberType : memberTypes) {
			loadMembers(memberType, "");
		}
		return this;
	}

	public SearchObject loadMembers(Class memberType, String qualifier) {
		if (memberType != null) {
			qualifiers.add(memberType.getName() + QUALIFIER + qualifier);
		}
		return this;
	}

	/**
	 * Matches only the empty-qualifier key, so a type loaded with qualifier "x" reports false
	 * here.
	 */
	public boolean loadsMember(Class memberType) {
		return qualifiers.contains(memberType.getName() + QUALIFIER);
	}

	public boolean loadsMember(Class memberType, String qualifier) {
		return qualifiers.contains(memberType.getName() + QUALIFIER + qualifier);
	}

	public SearchObject orderByAsc(Enum column) {
		orderBys.add(column.name() + " ASC");
		return this;
	}

	public SearchObject orderByDesc(Enum column) {
		orderBys.add(column.name() + " DESC");
		return this;
	}

	/**
	 * Returns null when no type was set or the class cannot be loaded.
	 */
	public Class getType() {
		if (typeName != null) {
			try {
				return Class.forName(typeName);
			} catch (Exception any) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Returns the live list, so changes to it alter this object.
	 */
	public List<SearchCondition> getConditions() {
		return conditions;
	}

	public List<String> getOrderBys() {
		return orderBys;
	}

	@Override
	public String toString() {
		// Omits typeName, maxRows and orderBys.
		return "[" + getClass().getSimpleName() + " conditions=" + conditions + ", qualifiers=" + qualifiers + "]";
	}

}
