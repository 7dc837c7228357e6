package app.ui.helpers;

/**
 * Interface for classes that provide resources as Strings and Integer.
 * Get String representation of a String resource or int representation of the resource.
 */

public interface ResourceProvider {
  /**
   * Returns the String representation of a resource. This String is displayable to the user.
   *
   * @return String representation of the resource
   */
  String getString();

  /**
   * Returns the int representation of the provided resource. The value can be used by the app to find resources.
   *
   * @return the int value of the resource
   */
  int getResource();
}
