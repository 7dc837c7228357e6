/*
 * Holds the shared factory instance, created when this class is first initialized.
 */
package app.filter2;

abstract class DateFilterBuilderHolder {
  static final DateFilterBuilderFactory instance = new DateFilterBuilderFactory();
}
