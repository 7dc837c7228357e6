/*
 * Holds the home-screen payload that Gson reads from one-letter JSON keys: a list of buttons plus
 * three long values for cache time, page count and total width. The list starts empty and
 * setHomeButtons rejects null through Lombok's @NonNull check, so hasHomeButtons can call isEmpty
 * directly.
 */
package net.taldatix.gotelgestalmacen.document.home;

import com.google.gson.annotations.SerializedName;

import app.model.base.AbstractToggle;
import lombok.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DocumentHome extends AbstractToggle {
    /**
     * The key "b" holds the button array, and each element is read as a HomeButton.
     */
    @SerializedName("b")
    private List<HomeButton> homeButtons = new ArrayList<>();

    @SerializedName("c")
    private long cacheTime;

    @SerializedName("p")
    private long pageCount;

    @SerializedName("w")
    private long totalWidth;


    public List<HomeButton> getHomeButtons() {
        return homeButtons;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public boolean hasHomeButtons() {
        return !homeButtons.isEmpty();
    }

    public long getPageCount() {
        return pageCount;
    }

    public long getTotalWidth() {
        return totalWidth;
    }

    /**
     * The given list is stored as it is, so later changes to it by the caller show up here.
     */
    public void setHomeButtons(@NonNull List<HomeButton> documentHomeBtns) {
        this.homeButtons = documentHomeBtns;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setPageCount(long pageCount) {
        this.pageCount = pageCount;
    }

    public void setTotalWidth(long totalWidth) {
        this.totalWidth = totalWidth;
    }
}
