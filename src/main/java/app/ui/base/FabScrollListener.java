/*
 * Endless-scroll listener that, on each load-more trigger, fades the owner's loading view in over
 * 300 ms and shows it, then hides it again at once unless the owner reports that more can load.
 */
package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.ViewAnimations;

import net.taldatix.core.view.base.widgets.EndlessScrollListener;

class FabScrollListener extends EndlessScrollListener
{
    final BaseListActivity owner;

    FabScrollListener(BaseListActivity owner, LinearLayoutManager layoutManager)
    {
        super(layoutManager);
        this.owner = owner;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
    {
        // getLoadingView must be non-null; setupScrollListener installs this listener only when it
        // is.
        owner.getLoadingView().startAnimation(ViewAnimations.createFadeAnimation(owner, 300));
        owner.getLoadingView().setVisibility(View.VISIBLE);
        if (!owner.canLoadMore())
        {
            owner.hideProgress();
        }
    }
}
