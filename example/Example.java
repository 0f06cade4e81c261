/*
 * Builds an order search in which ID must lie between 10 and 20 and CUSTOMER must match Mil%,
 * sorted by ID descending and capped at 50 rows. It then prints that search with the table name
 * the search column reads from Order's annotation. The second half describes the same ORDERS table
 * with the metadata classes and prints a LIKE condition and an ORDER BY clause built from them.
 * The field calls return the owning search, which is what lets one chain mix conditions, ordering
 * and the row limit.
 */
import com.peldato.persistence.domain.metadata.Column;
import com.peldato.persistence.domain.metadata.ColumnValueCondition;
import com.peldato.persistence.domain.metadata.KeyColumn;
import com.peldato.persistence.domain.metadata.OrderByColumn;
import com.peldato.persistence.domain.metadata.PrimaryKey;
import com.peldato.persistence.domain.metadata.Table;
import com.peldato.persistence.domain.search.LongSearchField;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.persistence.domain.search.StringSearchField;
import com.peldato.util.persistence.AttributeData;

import java.util.List;

/**
 * Builds search criteria for an entity and describes its table.
 */
public class Example {
    public static void main(String[] args) {
        OrderSearch search = new OrderSearch();
        search.id.isBetween(10L, 20L);
        search.customer.isLike("Mil%").orderByDesc(Order.Columns.ID).setMaxRows(50);
        System.out.println(search);
        System.out.println("table " + search.getCondition(Order.Columns.ID).getColumn().getTable().getName()
                + ", order by " + search.getOrderBys());

        Column id = new Column("ID", AttributeData.LONG);
        Column customer = new Column("CUSTOMER", AttributeData.STRING);
        Table table = new Table("ORDERS", "APP", new PrimaryKey("PK_ORDERS", List.of(new KeyColumn(id))), List.of(id, customer));
        System.out.println(table);
        // The asterisk in Mil* is turned into the SQL wildcard when the condition is built, so the
        // next line prints CUSTOMER LIKE 'Mil%'.
        ColumnValueCondition<String, AttributeData.Typ<String>> like = new ColumnValueCondition<>(customer, ColumnValueCondition.Condition.LIKE, "Mil*");
        System.out.println(customer.getName() + like.getCondition().getSql() + "'" + like.getValue() + "'");
        OrderByColumn orderBy = new OrderByColumn(id, OrderByColumn.OrderBy.getForFlag("DESC"));
        System.out.println("ORDER BY " + orderBy.getColumn().getName() + " " + orderBy.getOrderBy());
    }
}

@javax.persistence.Table(schema = "APP", name = "ORDERS")
class Order {
    enum Columns { ID, CUSTOMER }
}

class OrderSearch extends SearchObject {
    /**
     * Field initializers run after super(Order.class), so the search already knows its entity type
     * when each field registers itself with this.
     */
    final LongSearchField<OrderSearch> id = new LongSearchField<>(this, Order.Columns.ID);
    final StringSearchField<OrderSearch> customer = new StringSearchField<>(this, Order.Columns.CUSTOMER);

    OrderSearch() {
        super(Order.class);
    }
}
