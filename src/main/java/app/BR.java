package app;

/**
 * Data-binding variable ids, one number per name across app.base.BindingIds, app.BR and
 * app.client.main.BR. They only need to be distinct. The gotel bindings hold variable ids as int
 * literals: the names they share keep those numbers (activity 19, editable 6, title 66,
 * viewModel 73) and their other numbers are not used here.
 */
public abstract class BR {
   public static final int activity = 19;
   public static final int customer = 11;
   public static final int options = 33;
   public static final int rate = 42;
   public static final int selectedCode = 50;
   public static final int warehouse = 62;
}
