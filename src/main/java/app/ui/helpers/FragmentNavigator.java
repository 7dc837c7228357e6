package app.ui.helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.AnimIds;

/**
 * Helper for fragment state and transactions.
 */
public abstract class FragmentNavigator {

  /**
   * Searches the fragment with the given id (e.g. a FragmentContainer).
   *
   * @param manager FragmentManager that owns the fragment
   * @param id int value the fragment is referenced by
   * @return fragment that is needed or null, if id is not used
   */
  public static Fragment findFragment(FragmentManager manager, int id) {
    // Returns null when nothing is attached under that id.
    return manager.findFragmentById(id);
  }

  /**
   * Finds out whether a fragment is currently referenced by the containerView.
   *
   * @param manager FragmentManager that owns the fragment
   * @return <code>true</code> if a Fragment is currently displayed in the container
   */
  public static boolean hasContentFragment(FragmentManager manager) {
    // android.R.id.content, the activity's root content view, serves as the fragment container.
    return findFragment(manager, android.R.id.content) != null;
  }

  /**
   * Asks the FragmentManager whether the given fragmentClass is currently shown in the given FragmentContainer.
   * The FragmentClass is compared to the FragmentClass that is contained in the FragmentContainer.
   *
   * @param manager FragmentManager that owns the fragment
   * @param fragmentClassName name of the fragment-class that is searched for
   * @return true if the given FragmentClass is the same as the FragmentClass that is contained in the FragmentContainer, false if a different FragmentClass or no Fragment is contained in the FragmentContainer
   */
  private static boolean isFragmentShowing(FragmentManager manager, String fragmentClassName) {
    Fragment curFragment = findFragment(manager, android.R.id.content);
    // Matches on exact class name: another instance of the same class counts as showing, a
    // subclass does not.
    return curFragment != null && curFragment.getClass().getName().equals(fragmentClassName);
  }

  /**
   * Adds a new fragment to the content view with a slide-in animation and puts the transaction on the BackStack.
   * Nothing happens if a fragment of the same class is already shown.
   *
   * @param fragmentManager manager to use for adding a fragment to the content view.
   * @param newFragment fragment to be shown
   */
  public static void replaceFragment(FragmentManager fragmentManager, Fragment newFragment) {
    // Keeps a second fragment of the same class from being stacked on top, e.g. on a repeated tap.
    if (isFragmentShowing(fragmentManager, newFragment.getClass().getName()))
      return;
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    // Custom animations only apply to operations added after this call, so it must stay before
    // add.
    transaction.setCustomAnimations(AnimIds.slide_in_right, android.R.anim.slide_out_right);
    // Uses add, so the previous fragment stays in the container beneath the new one.
    transaction.add(android.R.id.content, newFragment);
    // Back press reverses this add and removes the new fragment.
    transaction.addToBackStack(null);
    transaction.commit();
  }

}
