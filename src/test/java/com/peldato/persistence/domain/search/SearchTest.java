/*
 * Tests the search API. A SearchObject subclass declares typed fields bound to column enum
 * constants, each field call appends a SearchCondition to that object, and describe flattens the
 * conditions into column, operator and values for comparison. The tests cover the generic
 * addCondition, the row limit, ordering, member loading and cloning, and reading schema and table
 * name from the entity's Table annotation. They also check the operators each field type adds, how
 * null and empty inputs are skipped, and the number of values each operator demands.
 */
package com.peldato.persistence.domain.search;

import static org.junit.jupiter.api.Assertions.*;

import com.peldato.persistence.domain.search.SearchCondition.Operator;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.Table;

import org.junit.jupiter.api.Test;

class SearchTest {

    /**
     * SearchColumn reads schema APP and table ORDERS from this annotation.
     */
    @Table(schema = "APP", name = "ORDERS")
    static class Order {
        enum Columns { ID, NAME, AMOUNT, TOTAL, WEIGHT, STATUS, CREATED, ACTIVE, PAID }
    }

    /**
     * Has no Table annotation, so columns of Plain get a table whose schema and name are null.
     */
    static class Plain {
        enum Columns { X }
    }

    enum Status { OPEN, CLOSED }

    static class OrderSearch extends SearchObject {
        final IdSearchField<OrderSearch> id = new IdSearchField<>(this, Order.Columns.ID);
        final StringSearchField<OrderSearch> name = new StringSearchField<>(this, Order.Columns.NAME);
        final LikeSearchField<OrderSearch> nameLike = new LikeSearchField<>(this, Order.Columns.NAME);
        final IntegerSearchField<OrderSearch> amount = new IntegerSearchField<>(this, Order.Columns.AMOUNT);
        final LongSearchField<OrderSearch> total = new LongSearchField<>(this, Order.Columns.TOTAL);
        final DoubleSearchField<OrderSearch> weight = new DoubleSearchField<>(this, Order.Columns.WEIGHT);
        final EnumSearchField<OrderSearch, Status> status = new EnumSearchField<>(this, Order.Columns.STATUS);
        final DateSearchField<OrderSearch> created = new DateSearchField<>(this, Order.Columns.CREATED);
        final BooleanSearchField<OrderSearch> active = new BooleanSearchField<>(this, Order.Columns.ACTIVE);
        /**
         * Unlike the other fields, this one takes an explicit SearchColumn and the stored false
         * and true values, N then Y, as the boolean test shows.
         */
        final BooleanSearchField.String<OrderSearch> paid = new BooleanSearchField.String<>(this, new SearchColumn(Order.Columns.PAID), "N", "Y");

        OrderSearch() {
            super(Order.class);
        }
    }

    /**
     * Formats each condition as column name, operator name and value list, so an amount above 5
     * becomes AMOUNT GREATER [5].
     */
    private static List<String> describe(SearchObject aSearch) {
        return aSearch.getConditions().stream()
                .map(c -> c.getColumn().getName() + " " + c.getOperator().name() + " " + c.getValues())
                .collect(Collectors.toList());
    }

    @Test
    void searchObjectCollectsCriteria() {
        OrderSearch search = new OrderSearch();
        // A null value adds no condition, so TOTAL is absent below. A member name narrows loading:
        // Date is loaded only as created, so loadsMember(Date.class) without a name is false.
        search.addCondition(Order.Columns.AMOUNT, Operator.GREATER, 5)
                .addCondition(new SearchColumn(Order.class, "NAME"), Operator.EQUAL, "a")
                .addCondition(Order.Columns.TOTAL, Operator.EQUAL, (Long) null)
                .setMaxRows(10).orderByAsc(Order.Columns.NAME).orderByDesc(Order.Columns.ID)
                .loadMembers(String.class).loadMembers(Date.class, "created");
        assertEquals(List.of("AMOUNT GREATER [5]", "NAME EQUAL [a]"), describe(search));
        assertEquals(Operator.GREATER, search.getCondition(Order.Columns.AMOUNT).getOperator());
        assertEquals(List.of("a"), search.getCondition("NAME").getValues());
        assertNull(search.getCondition(Order.Columns.TOTAL));
        assertEquals(10, search.getMaxRows());
        assertEquals(List.of("NAME ASC", "ID DESC"), search.getOrderBys());
        assertTrue(search.loadsMember(String.class) && search.loadsMember(Date.class, "created"));
        assertFalse(search.loadsMember(Date.class));
        assertEquals(Order.class, search.getType());
        // The clone copies conditions, row limit, orderings and loaded members. The changes made
        // to it next leave the original's two conditions, its members and its two orderings
        // untouched.
        SearchObject clone = search.cloneSearchObject();
        assertEquals(describe(search), describe(clone));
        assertTrue(clone.loadsMember(String.class));
        assertEquals(10, clone.getMaxRows());
        assertEquals(List.of("NAME ASC", "ID DESC"), clone.getOrderBys());
        clone.addCondition(Order.Columns.NAME, Operator.NULL).loadMembers(Long.class).orderByAsc(Order.Columns.ID);
        assertEquals(2, search.getConditions().size());
        assertFalse(search.loadsMember(Long.class));
        assertEquals(2, search.getOrderBys().size());
        assertTrue(search.toString().startsWith("[OrderSearch conditions=[[SearchCondition"), search.toString());
    }

    @Test
    void searchColumnTakesTableFromTheEntityAnnotation() {
        SearchColumn column = new SearchColumn(Order.Columns.NAME);
        assertEquals("NAME", column.getName());
        assertEquals("APP", column.getTable().getSchema());
        assertEquals("ORDERS", column.getTable().getName());
        assertEquals(Order.class, column.getTable().getType());
        SearchTable plain = new SearchColumn(Plain.Columns.X).getTable();
        assertNull(plain.getSchema());
        assertNull(plain.getName());
    }

    @Test
    void comparableFieldsAddTheirOperators() {
        Date day = new Date(0);
        OrderSearch search = new OrderSearch();
        // A between with one null bound becomes a single comparison: (null, 9) turns into
        // LESS_EQUAL 9 and (10, null) into GREATER_EQUAL 10, while isNull and isNotNull carry no
        // values.
        search.amount.isEqualTo(1).amount.isNotEqualTo(2).amount.isLessThan(3).amount.isLessThanOrEqualTo(4)
                .amount.isGreaterThan(5).amount.isGreaterThanOrEqualTo(6).amount.isBetween(7, 8)
                .amount.isBetween(null, 9).amount.isBetween(10, null).amount.isNotBetween(11, 12)
                .amount.isIn(13, 14).amount.isNotIn(15).amount.isNull().amount.isNotNull();
        assertEquals(List.of("AMOUNT EQUAL [1]", "AMOUNT NOT_EQUAL [2]", "AMOUNT LESS [3]", "AMOUNT LESS_EQUAL [4]",
                "AMOUNT GREATER [5]", "AMOUNT GREATER_EQUAL [6]", "AMOUNT BETWEEN [7, 8]", "AMOUNT LESS_EQUAL [9]",
                "AMOUNT GREATER_EQUAL [10]", "AMOUNT NOT_BETWEEN [11, 12]", "AMOUNT IN [13, 14]", "AMOUNT NOT_IN [15]",
                "AMOUNT NULL []", "AMOUNT NOT_NULL []"), describe(search));

        search = new OrderSearch();
        // Date comparisons map to the numeric operators: isBefore to LESS, isBeforeOrOn to
        // LESS_EQUAL, isAfter to GREATER and isAfterOrOn to GREATER_EQUAL.
        search.total.isIn(1L).weight.isLessThan(2.5).status.isIn(Status.OPEN, Status.CLOSED)
                .created.isBefore(day).created.isBeforeOrOn(day).created.isAfter(day).created.isAfterOrOn(day)
                .name.isLike("a%").name.isNotLike("b%");
        // Criteria built directly on the search and a column append to the same condition list as
        // the name field.
        new StringSearchCriteria<>(search, Order.Columns.NAME).isLike("c%");
        assertEquals(List.of("TOTAL IN [1]", "WEIGHT LESS [2.5]", "STATUS IN [OPEN, CLOSED]", "CREATED LESS [" + day + "]",
                "CREATED LESS_EQUAL [" + day + "]", "CREATED GREATER [" + day + "]", "CREATED GREATER_EQUAL [" + day + "]",
                "NAME LIKE [a%]", "NAME NOT_LIKE [b%]", "NAME LIKE [c%]"), describe(search));
        // An empty IN or NOT IN list is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new OrderSearch().amount.isIn());
        assertThrows(IllegalArgumentException.class, () -> new OrderSearch().status.isNotIn());
    }

    @Test
    void idFieldAddsConditionsOnIds() {
        OrderSearch search = new OrderSearch();
        // The final isEqualTo(null) adds nothing, leaving six conditions.
        search.id.isEqualTo(1L).id.isNotEqualTo(2L).id.isIn(3L, 4L).id.isNotIn(5L).id.isNull().id.isNotNull().id.isEqualTo(null);
        assertEquals(List.of("ID EQUAL [1]", "ID NOT_EQUAL [2]", "ID IN [3, 4]", "ID NOT_IN [5]", "ID NULL []", "ID NOT_NULL []"), describe(search));
        assertThrows(IllegalArgumentException.class, () -> search.id.isIn());
    }

    @Test
    void likeFieldSkipsEmptyPatterns() {
        OrderSearch search = new OrderSearch();
        // Empty and null patterns are skipped, and isEqualTo is stored as LIKE. isEmpty is stored
        // as a LIKE that prints as [], and isNull and isNotNull add their condition even when
        // passed null.
        search.nameLike.isLike("a%").nameLike.isLike("").nameLike.isLike(null).nameLike.isEqualTo("b").nameLike.isEmpty()
                .nameLike.isNotLike("c").nameLike.isNull(null).nameLike.isNotNull(null);
        assertEquals(List.of("NAME LIKE [a%]", "NAME LIKE [b]", "NAME LIKE []", "NAME NOT_LIKE [c]", "NAME NULL []", "NAME NOT_NULL []"), describe(search));
    }

    @Test
    void booleanFieldsStoreTheirTrueAndFalseValues() {
        OrderSearch search = new OrderSearch();
        // ACTIVE stores 1 and 0, while PAID stores the Y and N given to its constructor.
        search.active.is(true).active.is(false).paid.is(true).paid.is(false);
        assertEquals(List.of("ACTIVE EQUAL [1]", "ACTIVE EQUAL [0]", "PAID EQUAL [Y]", "PAID EQUAL [N]"), describe(search));
    }

    @Test
    void operatorsAndValueCounts() {
        // Flags match the operator's text, and an unknown or null flag yields UNDEF instead of
        // throwing.
        assertEquals(Operator.NOT_LIKE, Operator.getForFlag("not like"));
        assertEquals(Operator.UNDEF, Operator.getForFlag("~"));
        assertEquals(Operator.UNDEF, Operator.getForFlag(null));

        SearchField<OrderSearch> field = new OrderSearch().amount;
        // Each operator checks its value count: NULL takes none, EQUAL one, BETWEEN two and IN at
        // least one, and UNDEF is refused. The isEmpty check afterwards shows that a refused call
        // stores nothing.
        assertThrows(IllegalArgumentException.class, () -> field.addCondition(Operator.NULL, 1));
        assertThrows(IllegalArgumentException.class, () -> field.addCondition(Operator.EQUAL));
        assertThrows(IllegalArgumentException.class, () -> field.addCondition(Operator.BETWEEN, 1));
        assertThrows(IllegalArgumentException.class, () -> field.addCondition(Operator.IN));
        assertThrows(IllegalArgumentException.class, () -> field.addCondition(Operator.UNDEF, 1));
        assertTrue(field.searchObject.getConditions().isEmpty());

        SearchCondition<Integer> condition = new SearchCondition<>(field.column, Operator.IN, new Integer[] {1});
        // ignoreCase, addValue and addNull each return the condition, and addNull appends a null
        // entry after 1 and 2.
        condition.ignoreCase().addValue(2).addNull();
        assertTrue(condition.ignoreCase);
        assertEquals(java.util.Arrays.asList(1, 2, null), condition.getValues());
    }
}
