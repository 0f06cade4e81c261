/*
 * Deprecated subclass of StringSearchField that only forwards its constructors, so it behaves the
 * same as its parent.
 */
package com.peldato.persistence.domain.search;

@Deprecated
public class StringSearchCriteria<SO extends SearchObject> extends StringSearchField<SO> {

	public StringSearchCriteria(SO searchObject, Enum column) {
		super(searchObject, column);
	}

	public StringSearchCriteria(SO searchObject, SearchColumn column) {
		super(searchObject, column);
	}
}
