package app.client.main;

/**
 * Data-binding variable ids, one number per name across app.base.BindingIds, app.BR and
 * app.client.main.BR. They only need to be distinct. The gotel bindings hold variable ids as int
 * literals: the names they share keep those numbers (activity 19, editable 6, title 66,
 * viewModel 73) and their other numbers are not used here.
 */
public abstract class BR {
   public static final int article = 2;
   public static final int detail = 12;
   public static final int item = 25;
   public static final int loading = 30;
   public static final int pack = 34;
   public static final int packListener = 35;
   public static final int saving = 46;
   public static final int valid = 59;
   public static final int visible = 61;
   public static final int warehouse = 62;
}
