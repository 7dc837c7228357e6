/*
 * States posted by FiltersViewModel; handleState casts the paired value per state.
 */
package app.filters.edit;

enum FiltersState
{
	LOADING,
	SHOW_DATA,
	WITHOUT_DATA,
	EDIT_NAME,
	EDIT,
	EDIT_NEW,
	MESSAGE,
	UPDATE,
	FILTER
}
