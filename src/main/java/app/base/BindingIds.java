/*
 * Holds the variable numbers that generated bindings compare in setVariable to route a value to
 * its setter. For example, BatchDetailBindingImpl sends editable 6, activity 19 and batch 3 to
 * setEditable, setActivity and setBatch. The fields are sorted by name, ignoring case, rather than
 * by number, and some numbers are skipped.
 */
package app.base;

/**
 * Data-binding variable ids, one number per name across app.base.BindingIds, app.BR and
 * app.client.main.BR. They only need to be distinct. The gotel bindings hold variable ids as int
 * literals: the names they share keep those numbers (activity 19, editable 6, title 66,
 * viewModel 73) and their other numbers are not used here.
 */
public abstract class BindingIds {
   public static final int active = 1;
   /**
    * Equal to app.BR.activity, so a value set under either class's constant reaches the same
    * branch of setVariable.
    */
   public static final int activity = 19;
   public static final int article = 2;
   /**
    * BatchDetailBindingImpl routes this id to setBatch, which raises dirty bit 0x8.
    */
   public static final int batch = 3;
   public static final int batchSelected = 5;
   public static final int canSubmit = 10;
   public static final int customer = 11;
   public static final int detail = 12;
   public static final int editable = 6;
   public static final int enabled = 13;
   public static final int enabledFlag = 14;
   public static final int enabledState = 15;
   public static final int f = 16;
   public static final int filter = 17;
   public static final int filterModel = 18;
   public static final int flag = 20;
   public static final int footer = 21;
   public static final int handler = 22;
   public static final int header = 23;
   public static final int homeFragment = 24;
   public static final int item = 25;
   public static final int items = 26;
   public static final int l = 27;
   public static final int listener = 28;
   public static final int loading = 30;
   public static final int model = 31;
   public static final int N = 32;
   /**
    * Numbers 33, 35 and 50 are absent here because app.BR and app.client.main.BR use them for
    * options, packListener and selectedCode. A name added here must take a number that none of the
    * three classes uses, such as 65.
    */
   public static final int pack = 34;
   public static final int presenter = 38;
   public static final int Q = 39;
   public static final int r = 40;
   public static final int rate = 42;
   public static final int refreshing = 43;
   public static final int required = 44;
   public static final int saving = 46;
   public static final int searchQuery = 47;
   public static final int sectionItem = 48;
   public static final int serialNumber = 51;
   public static final int showFab = 52;
   public static final int signatureText = 53;
   public static final int statusItem = 54;
   public static final int subtitle = 55;
   public static final int syncStatus = 56;
   public static final int text = 57;
   public static final int title = 66;
   public static final int user = 58;
   public static final int valid = 59;
   public static final int view = 60;
   public static final int viewModel = 73;
   public static final int visible = 61;
   public static final int warehouse = 62;
   public static final int warningShown = 63;
   public static final int x = 64;
   public static final int Y = 67;
}
