/*
 * Realm-persisted record with a long primary key stored in column "id", a text in "name" and two
 * flags in "purchase" and "sales". @RealmField maps the Java field names onto these differing
 * column names.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete;

import app.model.base.LongValueHolder;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

/**
 * Realm model for the reasons an item can be marked incomplete.
 */
public class ReasonIncompleteRM extends RealmObject implements LongValueHolder {

    /**
     * As the primary key, reasonId must be unique within the table; setValue and getValue2 from
     * LongValueHolder are its only accessors here.
     */
    @PrimaryKey
    @RealmField("id")
    private long reasonId;
    @RealmField("name")
    private String description;
    @RealmField("purchase")
    private boolean requiresNote;
    @RealmField("sales")
    private boolean requiresPhoto;

    @Override
    public void setValue(long id) {
        this.reasonId = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequiresNote(boolean requiresNote) {
        this.requiresNote = requiresNote;
    }

    public void setRequiresPhoto(boolean requiresPhoto) {
        this.requiresPhoto = requiresPhoto;
    }

    @Override
    public long getValue2() {
        return reasonId;
    }

    public String getDescription() {
        return description;
    }

    public boolean isRequiresNote() {
        return requiresNote;
    }

    public boolean isRequiresPhoto() {
        return requiresPhoto;
    }
}
