/*
 * Checks the local store through the warehouse, article and document repositories that the app's
 * component hands out, with each record saved and read back through Query objects. wire() takes
 * the repositories and empties the store before each test, and end() closes the process
 * afterwards, so no test sees another's records. The helpers build a warehouse and an article that
 * carries one pack and one stock entry. The tests cover nested reads, the lookups and paging the
 * app's screens use, ids for new records, replacement and deletion, the logout wipe, and documents
 * keyed by uuid.
 */
package net.taldatix.gotelgestalmacen.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.article.Article;
import app.article.ArticleRepository;
import app.customer.address.CustomerAddress;
import app.fields.EanField;
import app.repository.query.Query;
import app.util.RequestFactory;
import app.warehouse.model.Warehouse;
import app.warehouse.model.WarehouseList;
import app.warehouse.stock.WarehouseEntry;
import domain.plan.Plan;
import net.taldatix.core.data.repository.local.clear.CacheClearer;
import net.taldatix.gotelgestalmacen.AppHost;
import net.taldatix.gotelgestalmacen.ApplicationGotel;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import domain.base.NameEntity;
import app.util.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's local store, through the repositories the program wires at its start. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    /**
     * Both repositories are set again in wire() before every test, so a test never uses one left
     * over from an earlier run.
     */
    private WarehouseList warehouses;
    private ArticleRepository articles;

    @Before
    public void wire() {
        // The component comes from casting the application's data binder, so the tests reach the
        // store through the app's own providers and not through repositories built by hand.
        DaggerAppComponent root = (DaggerAppComponent) ((ApplicationGotel) RuntimeEnvironment.getApplication()).getDataBinder();
        warehouses = root.warehouseLocalProvider.get();
        articles = root.articleLocalProvider.get();
        // The store outlives a test like a file on disk would: each test starts from logout's wipe.
        new CacheClearer().isUsernameValid("anyone");
    }

    @After
    public void end() throws Exception {
        // Closing the process here, together with the wipe in wire(), means that whatever a test
        // saved or left open is gone before the next test starts.
        AppHost.endProcess();
    }

    /**
     * Only the id and the name are set; that is all the queries in these tests read from a
     * warehouse.
     */
    private static Warehouse warehouse(long id, String name) {
        Warehouse warehouse = new Warehouse(id);
        warehouse.setName(name);
        return warehouse;
    }

    /**
     * Package-visible so that MenuTest can build the same article. The nested ids come from the
     * article id so that two articles never share one: article 7 gets pack 70 and stock entry 700.
     * The pack's name is the article name plus " box", its duration is the id and its price is 6.
     * The stock entry only points at the warehouse; the first test saves that warehouse itself
     * before reading its name back through the entry.
     */
    static Article article(long id, String code, String name, String ean, Warehouse at, double stock) {
        Article article = new Article();
        article.setValue(id);
        article.setCode(code);
        article.setName(name);
        // A family without a name leaves the article's name as it is.
        article.setFamily(new CustomerAddress());
        Plan pack = new Plan();
        // The pack keeps the scanned code in its description, wrapped in an EanField; the tests
        // read it back with getDescription().getValue().
        pack.setValue(id * 10);
        pack.setName(name + " box");
        pack.setDescription(new EanField(ean));
        pack.setDuration(id);
        pack.setPrice(6);
        article.getPacks().add(pack);
        WarehouseEntry entry = new WarehouseEntry();
        entry.setValue(id * 100);
        entry.setWarehouse(at);
        entry.setQuantity(stock);
        article.getWarehouseArticles().add(entry);
        return article;
    }

    /**
     * Adds each name to the query's select list and returns the same query, so a call can be
     * chained. The dotted form "warehouseArticles.warehouse" reaches through each stock entry to
     * its warehouse.
     */
    private static Query select(Query query, String... fields) {
        for (String field : fields) {
            query.addSelect(field);
        }
        return query;
    }

    /**
     * The id filter used by most reads in these tests.
     */
    private static Query byId(long id) {
        return new Query().whereEquals("id", id);
    }

    @Test
    public void recordsOfSeveralModelsAreReadBackWithTheirNestedLists() {
        Warehouse main = warehouse(1, "Central");
        // saveAll reports success as a boolean, which this test asserts for the whole list.
        assertTrue(warehouses.saveAll(Arrays.asList(main, warehouse(2, "Norte"))));
        assertEquals("Norte", warehouses.first(byId(2)).getName());

        assertTrue(articles.save(article(7, "A7", "Tornillo", "8410000000071", main, 12)));
        // The nested lists are named in the select so the read brings back the packs, the stock
        // entries and each entry's warehouse.
        Article read = articles.first(select(byId(7), "packs", "warehouseArticles.warehouse"));
        assertEquals("A7", read.getCode());
        assertEquals("Tornillo", read.getName());
        assertEquals(1, read.getPacks().size());
        assertEquals("8410000000071", read.getPacks().get(0).getDescription().getValue());
        assertEquals(1, read.getWarehouseArticles().size());
        // A delta of 0 makes the double comparison exact: 12 was saved and 12 must come back.
        assertEquals(12, read.getWarehouseArticles().get(0).getQuantity(), 0);
        assertEquals("Central", read.getWarehouseArticles().get(0).getWarehouse().getName());
    }

    @Test
    public void theJobsQueriesFindByCodeEanSearchAndPage() {
        Warehouse main = warehouse(1, "Central");
        warehouses.saveAll(Arrays.asList(main, warehouse(2, "Norte")));
        List<Article> list = new ArrayList<>();
        // The names run the opposite way to the codes. Article i gets code C0i or Ci and the name
        // "Art" plus (26 - i), so article 1 is "Art 25" and article 25 is "Art 01". Sorting by
        // name therefore reverses the id order.
        for (int i = 1; i <= 25; i++) {
            list.add(article(i, String.format("C%02d", i), String.format("Art %02d", 26 - i), "EAN" + i, main, i));
        }
        assertTrue(articles.saveAll(list));

        // The scanner's lookup: the code, or any pack's EAN.
        assertEquals(3L, articles.first(RequestFactory.buildCodeRequest("C03")).getValue2());
        // EAN4 is not any article's code, so it can only match through article 4's pack.
        assertEquals(4L, articles.first(RequestFactory.buildCodeRequest("EAN4")).getValue2());
        // No match gives an empty article (id 0), not null.
        assertEquals(0L, articles.first(RequestFactory.buildCodeRequest("nada")).getValue2());
        // The list's search box.
        assertEquals(11L, (long) articles.count(RequestFactory.productRequestBuilder().createQuery("EAN1")));
        // A filter on a linked record's field that no such record matches (no family is stored)
        // finds nothing, and an empty group leaves the filters after it in force.
        assertEquals(0L, (long) articles.count(new Query().whereContains("family.name", "nada")));
        // The empty group is placed before the code filter to show that it does not swallow the
        // filter.
        assertEquals(1L, (long) articles.count(new Query().beginGroup().endGroup().whereEquals("code", "C03")));

        // Sorted by name, 10 a page: the third page holds the last five.
        Query paged = new Query().orderByAscending("name").paginate(10, 3);
        List<Article> page = articles.queryList(paged);
        assertEquals(5, page.size());
        assertEquals("Art 21", page.get(0).getName());
        assertEquals(5L, page.get(0).getValue2());
        // Page 1 of the codes in descending order starts with the highest code, C25.
        Query descending = new Query().orderByDescending("code").paginate(10, 1);
        assertEquals("C25", articles.queryList(descending).get(0).getCode());
    }

    @Test
    public void newRecordsGetNegativeIdsFromMinusTwoDown() {
        // An id of -1 marks a record as new. The store gives it the next free negative id,
        // counting down from -2, and writes that id back into the object that was passed in.
        Warehouse first = warehouse(-1, "Nuevo 1");
        Warehouse second = warehouse(-1, "Nuevo 2");
        warehouses.save(first);
        warehouses.save(second);
        assertEquals(-2L, first.getValue2());
        assertEquals(-3L, second.getValue2());
        // A record that already has a positive id does not move the counter, so the next new
        // record still gets -4.
        warehouses.saveAll(Arrays.asList(warehouse(5, "Servidor")));
        Warehouse third = warehouse(-1, "Nuevo 3");
        warehouses.save(third);
        assertEquals(-4L, third.getValue2());
        assertEquals("Nuevo 2", warehouses.first(byId(-3)).getName());
        // There are three new records and one with a server id, so the count is 4.
        assertEquals(4L, (long) warehouses.count(new Query()));
    }

    @Test
    public void savingAnExistingIdReplacesTheRecordAndExistsDeletesTheMatches() {
        warehouses.saveAll(Arrays.asList(warehouse(1, "Central"), warehouse(2, "Norte"), warehouse(3, "Sur")));
        // The id is already stored, so the save replaces that record: the count stays at 3 and the
        // new name is read back.
        warehouses.save(warehouse(2, "Norte nuevo"));
        assertEquals(3L, (long) warehouses.count(new Query()));
        assertEquals("Norte nuevo", warehouses.first(byId(2)).getName());

        // The repositories' delete is exists(query): it removes what the query finds.
        assertTrue(warehouses.exists(new Query().whereIn("id", Arrays.asList(1L, 3L))));
        List<Warehouse> left = warehouses.queryList(new Query());
        assertEquals(1, left.size());
        // Only the warehouse with id 2 was outside the whereIn list.
        assertEquals(2L, left.get(0).getValue2());
    }

    @Test
    public void theCacheWipeOfLogoutEmptiesTheStore() {
        Warehouse main = warehouse(1, "Central");
        warehouses.save(main);
        articles.save(article(7, "A7", "Tornillo", "8410000000071", main, 12));

        // The wipe itself returns true; the counts and the EAN lookup after it show that every
        // model was emptied.
        assertTrue(new CacheClearer().isUsernameValid("anyone"));

        assertEquals(0L, (long) warehouses.count(new Query()));
        assertEquals(0L, (long) articles.count(new Query()));
        // A lookup by pack EAN after the wipe gives the empty article with id 0, the same result
        // as a code that never existed.
        assertEquals(0L, articles.first(RequestFactory.buildCodeRequest("8410000000071")).getValue2());
    }

    @Test
    public void aDocumentIsKeptByItsUuidWithItsLinesAndSavingItAgainReplacesIt() {
        // The document repository comes from the same component as the others but is fetched only
        // in this test.
        DocumentRepository documents = ((DaggerAppComponent) ((ApplicationGotel) RuntimeEnvironment.getApplication()).getDataBinder()).documentLocalProvider.get();
        Warehouse main = warehouse(1, "Central");
        Article screw = article(7, "A7", "Tornillo", "8410000000071", main, 12);
        Document document = new Document();
        document.setUuid("doc-1");
        document.setDate(DateUtils.today());
        document.assignLocation(main);
        document.setReference(new NameEntity(4, "Proveedor"));
        List<DocumentLine> lines = new ArrayList<>();
        // The two lines share one article and one pack and differ only in quantity, so the read
        // must keep them in order to tell them apart.
        lines.add(new DocumentLine(screw, screw.getPacks().get(0), 3));
        lines.add(new DocumentLine(screw, screw.getPacks().get(0), 5));
        document.setLines(lines);
        assertTrue(documents.save(document));
        // The document is closed and saved again under the same uuid. The count of 1 and the
        // closed flag on the read show that the second save replaced the first instead of adding a
        // copy.
        document.close();
        documents.save(document);

        assertEquals(1L, (long) documents.count(new Query()));
        // The lookup is by uuid, not by id, and the "lines" select brings the document's lines
        // back with it.
        Document read = documents.first(select(new Query().whereEquals("uuid", "doc-1"), "lines"));
        assertTrue(read.isClosed());
        assertEquals("Proveedor", read.getReferenceName());
        assertEquals(2, read.getLines().size());
        // Index 1 is the second line, the one saved with a quantity of 5.
        assertEquals(5, read.getLine(1).getQuantity(), 0);
    }
}
