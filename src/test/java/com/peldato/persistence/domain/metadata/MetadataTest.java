/*
 * Tests the table metadata classes: how tables and views are named, how they look up columns, how
 * they sort and when they are equal. It also covers primary-key equality, parsing of raw column
 * values through their data types, the check a condition makes before it stores an operator and
 * value, and resolution of sort-direction flags. Parse failures are expected to be logged through
 * LogHandler and then rethrown.
 */
package com.peldato.persistence.domain.metadata;

import static org.junit.jupiter.api.Assertions.*;

import com.peldato.util.persistence.AttributeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.persistence.PersistenceException;

import org.junit.jupiter.api.Test;

class MetadataTest {
    private final Column id = new Column("ID", AttributeData.LONG);
    private final Column name = new Column("NAME", AttributeData.STRING);
    private final Column amount = new Column("AMOUNT", AttributeData.INTEGER);

    @Test
    void tableNamesAndIndexesItsColumns() {
        Table table = new Table("ORDERS", "APP", new PrimaryKey("PK", List.of(new KeyColumn(id))), List.of(id, name));
        assertEquals("APP.ORDERS", table.getObjectName());
        assertSame(name, table.getColumns().get("NAME"));
        assertTrue(table.toString().contains("Column{name=NAME, dataType=STRING}"), table.toString());
        // Two columns named ID, even with different types, make the constructor throw
        // IllegalStateException, while a null primary key is accepted.
        assertThrows(IllegalStateException.class, () -> new Table("T", "APP", null, List.of(id, new Column("ID", AttributeData.STRING))));
    }

    @Test
    void viewListsItsColumns() {
        assertTrue(new View("V_ORDERS", "APP", List.of(id)).toString().contains("Column{name=ID, dataType=LONG}"));
        assertTrue(new View("V_ORDERS", null, List.of(id)).toString().contains("Column{name=ID"));
    }

    @Test
    void tablesAndViewsSortByOwnerThenNameAndEqualByKind() {
        // Sorting gives APP.A, then APP.B, then ZED.A: the owner is compared first, so ZED.A
        // follows APP.B despite its name.
        Table b = new Table("B", "APP", null, List.of());
        Table a = new Table("A", "APP", null, List.of());
        Table z = new Table("A", "ZED", null, List.of(id));
        List<DbObject> objects = new ArrayList<>(List.of(z, b, a));
        Collections.sort(objects);
        assertEquals(List.of(a, b, z), objects);
        // Equality and hash code ignore the column list, since same has an ID column and a has
        // none. A view with the same owner and name is still not equal to the table.
        Table same = new Table("A", "APP", null, List.of(id));
        assertEquals(a, same);
        assertEquals(a.hashCode(), same.hashCode());
        assertNotEquals(a, new View("A", "APP", List.of()));
    }

    @Test
    void primaryKeysEqualWhenNameAndColumnsMatchInOrder() {
        PrimaryKey key = new PrimaryKey("PK", List.of(new KeyColumn(id), new KeyColumn(name)));
        // Key columns compare by name only, so an ID column typed STRING still matches; the next
        // two checks show that column order and key name both count.
        assertEquals(key, new PrimaryKey("PK", List.of(new KeyColumn(new Column("ID", AttributeData.STRING)), new KeyColumn(name))));
        assertNotEquals(key, new PrimaryKey("PK", List.of(new KeyColumn(name), new KeyColumn(id))));
        assertNotEquals(key, new PrimaryKey("PK2", key.getKeyColumns()));
        assertTrue(key.toString().contains("ID") && key.toString().contains("NAME"));
    }

    @Test
    void columnValueParsesByTypeClearsOnNullAndRethrowsAfterLogging() {
        ColumnValue<Long, AttributeData.Typ<Long>> value = new ColumnValue<>(id, "42");
        assertEquals(42L, value.getValue());
        // A null raw value clears the parsed value, and setRawValue returns the same object for
        // chaining.
        assertNull(value.setRawValue(null).getValue());

        List<String> logged = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord aRecord) { logged.add(aRecord.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        // The handler is attached to the logger named after LogHandler and removed in finally, so
        // it cannot keep capturing records in later tests.
        Logger logger = Logger.getLogger("com.peldato.util.logging.LogHandler");
        logger.addHandler(handler);
        try {
            // Long.valueOf rejects x; the exception reaches the caller, and one record containing
            // the raw value is logged.
            assertThrows(NumberFormatException.class, () -> value.setRawValue("x"));
        } finally {
            logger.removeHandler(handler);
        }
        assertEquals(1, logged.size());
        assertTrue(logged.get(0).contains("x"));
    }

    @Test
    void conditionIsCheckedBeforeItIsStored() {
        ColumnValueCondition<String, AttributeData.Typ<String>> like = new ColumnValueCondition<>(name, ColumnValueCondition.Condition.LIKE, "ab*c*");
        assertEquals("ab%c%", like.getValue());
        assertEquals(" LIKE ", like.getCondition().getSql());

        ColumnValueCondition<Long, AttributeData.Typ<Long>> greater = new ColumnValueCondition<>(id, ColumnValueCondition.Condition.GREATER, "5");
        // LIKE is refused for a Long column with PersistenceException, and the earlier GREATER and
        // 5 survive, which shows the check runs before anything is stored.
        assertThrows(PersistenceException.class, () -> greater.setCondition(ColumnValueCondition.Condition.LIKE, "6"));
        assertEquals(ColumnValueCondition.Condition.GREATER, greater.getCondition());
        assertEquals(5L, greater.getValue());
    }

    @Test
    void columnValuesParseEachEntryAndRethrowABadOne() {
        assertEquals(List.of(1, 2), new ColumnValues<Integer, AttributeData.Typ<Integer>>(amount, List.of("1", "2")).getValues());
        ColumnValuesInCondition<Integer, AttributeData.Typ<Integer>> in = new ColumnValuesInCondition<>(amount, List.of("3"));
        assertEquals(List.of(3), in.getValues());
        // Each entry is parsed by the column's INTEGER type; four fails and its
        // NumberFormatException is rethrown.
        assertThrows(NumberFormatException.class, () -> in.setRawValues(Arrays.asList("4", "four")));
    }

    @Test
    void orderByFlagsAreResolvedOrRefused() {
        OrderByColumn orderBy = new OrderByColumn(id, OrderByColumn.OrderBy.getForFlag("DESC"));
        assertEquals(OrderByColumn.OrderBy.DESC, orderBy.getOrderBy());
        // An unknown flag throws here, whereas Operator.getForFlag in the search tests falls back
        // to UNDEF.
        assertThrows(IllegalArgumentException.class, () -> OrderByColumn.OrderBy.getForFlag("UP"));
    }
}
