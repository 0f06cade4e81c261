/*
 * Associates a column with a sort direction. The nested direction enum uses each constant's name
 * as its flag. Text lookup resolves through FlaggedEnumUtility and turns an unknown flag into a
 * logged IllegalArgumentException instead of a null result.
 */
package com.peldato.persistence.domain.metadata;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public class OrderByColumn  extends ColumnValueBase {
    private OrderBy orderBy;

    public static enum OrderBy implements FlaggedEnum<OrderByColumn.OrderBy, String> {
        ASC, DESC;
        
        @Override
        public String getFlag() {
            return name();
        }
        
        public static OrderBy getForFlag(String aFlag) throws IllegalArgumentException  {
            OrderBy orderBy = FlaggedEnumUtility.getForFlag(OrderBy.class, aFlag);
            // A null result from FlaggedEnumUtility is turned into an exception here, so callers
            // never receive null.
            if (orderBy == null) {
                LogHandler.error("OrderByColumn.OrderBy.getForFlag: Unknown flag " + aFlag);
                throw new IllegalArgumentException("OrderByColumn.OrderBy.getForFlag: Unknown flag " + aFlag);
            }
            return orderBy;
        } 
    }
    
    /**
     * Leaves the direction null until setOrderBy is called.
     */
    public OrderByColumn(Column aColumn) {
        super(aColumn);
    }

    public OrderByColumn(Column aColumn, OrderBy aOrderBy) {
        this(aColumn);
        orderBy = aOrderBy;
    }

    public OrderBy getOrderBy() {
        return orderBy;
    }
    
    public void setOrderBy(OrderBy aOrderBy) {
        orderBy = aOrderBy;
    }
    
}
