/*
 * String search field that adds LIKE and NOT_LIKE conditions to the comparisons inherited from
 * ComparableSearchField, returning the search object so calls can be chained.
 */
package com.peldato.persistence.domain.search;

public class StringSearchField<SO extends SearchObject> extends ComparableSearchField<SO, String> {

	public StringSearchField(SO searchObject, Enum column) {
		super(searchObject, column);
	}

	public StringSearchField(SO searchObject, SearchColumn column) {
		super(searchObject, column);
	}

	public SO isLike(String value) {
		return addCondition(SearchCondition.Operator.LIKE, value);
	}

	public SO isNotLike(String value) {
		return addCondition(SearchCondition.Operator.NOT_LIKE, value);
	}
}
