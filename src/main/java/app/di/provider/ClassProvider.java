/*
 * Supplies a Class object through get(); the raw Class type leaves which class unspecified.
 */
package app.di.provider;

public interface ClassProvider {
    Class get();
}
