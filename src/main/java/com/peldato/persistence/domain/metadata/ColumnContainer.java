/*
 * Common contract for any object bound to one table column, which it exposes.
 */
package com.peldato.persistence.domain.metadata;

public interface ColumnContainer {
    Column getColumn();
}
