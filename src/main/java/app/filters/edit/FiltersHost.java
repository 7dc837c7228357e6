/*
 * Host contract: supplies the presenter and fragment manager, shows a count, and receives filter
 * callbacks.
 */
package app.filters.edit;

import androidx.fragment.app.FragmentManager;

public interface FiltersHost extends FiltersFragment.FiltersListener
{
	FilterEditPresenter getPresenter();

	FragmentManager getHostFragmentManager();

	void showCount(int count);
}
