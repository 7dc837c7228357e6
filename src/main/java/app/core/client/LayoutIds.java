package app.core.client;

import net.taldatix.gotelgestalmacen.R;

/**
 * Layout resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class LayoutIds {
   public static final int dialog_edit_text_key = R.layout.dialog_edit_text_key;
   public static final int dialog_edit_text_text = R.layout.dialog_edit_text_text;
   public static final int dialog_edit_text_url = R.layout.dialog_edit_text_url;
   public static final int fragment_list = R.layout.fragment_list;
   public static final int layout_list_toolbar = R.layout.layout_list_toolbar;
}
