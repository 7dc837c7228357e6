/*
 * Offers a static restart entry point whose body does nothing and ignores its callback.
 */
package f.b.a.u.a.dialog;

public abstract class AppRestarter {

    public static void restart(ValidatedDialog.Callback callback) {
        // Does nothing.
    }
}
