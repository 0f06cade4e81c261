/*
 * Marker type for column holders that act as filter conditions; it adds no members.
 */
package com.peldato.persistence.domain.metadata;

public interface ColumnCondition extends ColumnContainer {
    
}
