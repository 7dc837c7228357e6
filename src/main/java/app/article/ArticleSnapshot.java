/*
 * Article change event that only passes its ChangeKind to ChangeEvent.
 */
package app.article;

import app.repository.ChangeEvent;

public final class ArticleSnapshot extends ChangeEvent {
    public ArticleSnapshot(ChangeKind changeKind) {
        super(changeKind);
    }
}
