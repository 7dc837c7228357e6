package app.filters.edit;

import androidx.fragment.app.j0;

/**
 * Screens that embed filtering also receive the list's update and selection calls.
 */
public interface FiltersHost extends FiltersFragment.FiltersListener
{
	FilterEditPresenter getPresenter();

	j0 getHostFragmentManager();

	void showCount(int count);
}
