/*
 * A request source with a Boolean result that exposes saveContact for an article and a selected
 * warehouse.
 */
package contact;

import app.article.Article;
import app.paging.RequestSource;
import app.warehouse.model.Warehouse;

public interface ContactSaveRequest extends RequestSource<Boolean> {

    void saveContact(Article article, Warehouse selected);

}
