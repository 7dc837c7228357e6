package app.ui.helpers;

import app.viewmodel.AppAccessors;

/**
 * Helper for looking up string resources for a given resource
 */
public abstract class StringResolver {

  /**
   * Looks up a String for a given int representation
   *
   * @param res resource to look up for its string representation
   * @return String of the resource
   */
  public static String resolveString(ResourceProvider res) {
    // Only getResource() is used; the provider's own getString() is bypassed and the lookup goes
    // through AppAccessors.
    return AppAccessors.getPrefs().format(res.getResource());
  }

}
