/*
 * Builds repository queries that match a product code or search text across several fields, with
 * the alternatives wrapped in one group of OR conditions.
 */
package app.util;

import app.repository.query.Query;
import app.repository.query.QueryFactory;

public abstract class RequestFactory {

    /**
     * Exact match on either the item's code or one of its packs' EAN, so an EAN value also finds
     * the item.
     */
    public static Query buildCodeRequest(String code) {
        Query query = new Query();
        query.beginGroup();
        query.whereEquals("code", code);
        query.or();
        query.whereEquals("packs.ean", code);
        query.endGroup();
        return query;
    }

    public static QueryFactory productRequestBuilder()
    {
        return new QueryFactory() {
            // Each query made by this factory matches the search text as a substring of name,
            // code, family name or pack EAN.
            public Query createQuery(String search) {
                Query query = new Query();
                query.beginGroup();
                query.whereContains("name", search);
                query.or();
                query.whereContains("code", search);
                query.or();
                query.whereContains("family.name", search);
                query.or();
                query.whereContains("packs.ean", search);
                query.endGroup();
                return query;
            }
        };
    }

    public static QueryFactory articleRequestBuilder()
    {
        return new QueryFactory() {
            public Query createQuery(String search) {
                Query query = new Query();
                query.beginGroup();
                query.whereContains("article.name", search);
                query.or();
                query.whereContains("article.code", search);
                query.endGroup();
                return query;
            }
        };
    }
}
