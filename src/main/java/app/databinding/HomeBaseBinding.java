/*
 * Abstract base for the home screen binding. It exposes eight clickable row bindings and four
 * dividers as public fields, and keeps the fragment, texts, sync status and task list that
 * subclass setters store. Each row is a child binding registered with setContainedBinding in the
 * constructor, so the rows become contained in this binding. The abstract setters are the entry
 * points callers use; how their values reach the rows is decided by the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import domain.sync.SyncMessage;
import task.filter.Task;
import net.taldatix.core.view.module.menu.fragment.home.HomeFragment;

public abstract class HomeBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final BaseClickableItemBinding rowOne;
    @NonNull
    public final BaseClickableItemBinding rowTwo;
    @NonNull
    public final BaseClickableItemBinding rowThree;
    @NonNull
    public final BaseClickableItemBinding rowFour;
    @NonNull
    public final BaseClickableItemBinding rowFive;
    @NonNull
    public final BaseClickableItemBinding rowSix;
    @NonNull
    public final BaseClickableItemBinding rowSeven;
    @NonNull
    public final BaseClickableItemBinding rowEight;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.view.View divider4;
    // variables
    @Nullable
    protected HomeFragment homeFragment;
    @Nullable
    protected java.lang.String subtitle;
    @Nullable
    protected SyncMessage.SyncStatus sectionItem;
    @Nullable
    protected java.util.List<Task> items;
    @Nullable
    protected java.lang.String title;

    /**
     * Rows and dividers arrive in positional order, and the arguments within each group share a
     * type. Swapping two of them still compiles but exposes the wrong view under a field name.
     */
    protected HomeBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , BaseClickableItemBinding rowOne
        , BaseClickableItemBinding rowTwo
        , BaseClickableItemBinding rowThree
        , BaseClickableItemBinding rowFour
        , BaseClickableItemBinding rowFive
        , BaseClickableItemBinding rowSix
        , BaseClickableItemBinding rowSeven
        , BaseClickableItemBinding rowEight
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.view.View divider4
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rowOne = rowOne;
        // setContainedBinding is called right after each row assignment, eight times in total. The
        // dividers are plain views and are only stored.
        setContainedBinding(this.rowOne);
        this.rowTwo = rowTwo;
        setContainedBinding(this.rowTwo);
        this.rowThree = rowThree;
        setContainedBinding(this.rowThree);
        this.rowFour = rowFour;
        setContainedBinding(this.rowFour);
        this.rowFive = rowFive;
        setContainedBinding(this.rowFive);
        this.rowSix = rowSix;
        setContainedBinding(this.rowSix);
        this.rowSeven = rowSeven;
        setContainedBinding(this.rowSeven);
        this.rowEight = rowEight;
        setContainedBinding(this.rowEight);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }
    /**
     * Subclasses implement these setters; setLoading is the only one without a matching field in
     * this class.
     */
    public abstract void setItems(@Nullable java.util.List<Task> Items);
    public abstract void setSearchQuery(@Nullable java.lang.String Title);
    public abstract void setHomeFragment(@Nullable HomeFragment HomeFragment);
    public abstract void setLoading(@Nullable java.lang.Boolean Loading);
    public abstract void setFooter(@Nullable java.lang.String Subtitle);
    public abstract void setSectionItem(@Nullable SyncMessage.SyncStatus SectionItem);
}
