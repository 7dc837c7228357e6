/*
 * Contract for replacing items and refreshing the list; RecyclerView.Adapter already supplies
 * notifyDataSetChanged.
 */
package app.ui.adapter;

import java.util.Collection;

public interface ItemCollection<T>
{
    void addAll(Collection<T> items);

    void notifyDataSetChanged();
}
