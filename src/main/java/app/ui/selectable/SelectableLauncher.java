/*
 * Entry points that open the selectable list for articles, plus a factory for the article search
 * query.
 */
package app.ui.selectable;

import androidx.fragment.app.FragmentManager;

import app.base.StringIds;
import app.paging.PagedSource;
import app.repository.query.Query;
import app.repository.query.QueryFactory;

public abstract class SelectableLauncher {

    // Matches the search text against name, code, family name or pack EAN.
    public static QueryFactory buildSearchQuery() {
        // A new Query is built for each search string, with the four contains tests joined by or
        // inside one group.
        return search -> {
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
        };
    }

    public static void showArticles(FragmentManager fm, PagedSource source) {
        // Gets the default text_select title with text_article as the subtitle.
        SelectableListFragment.launchWithBinderOnly(fm, StringIds.text_article, source, new ArticleSelectableBinder());
    }

    public static void showSearchArticles(FragmentManager fm, PagedSource source) {
        // Titled text_search with text_article as the subtitle. Neither call preselects an item or
        // sets the exit flag.
        SelectableListFragment.launchWithBinder(fm, StringIds.text_search, StringIds.text_article, source, new SearchSelectableBinder());
    }
}
