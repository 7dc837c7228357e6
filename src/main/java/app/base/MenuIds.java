/*
 * Holds the resource IDs named for menus as int constants. Six are assigned in the static block,
 * which keeps them from being copied into other classes when those are compiled, while menu_drawer
 * and menu_signature are literal constants.
 */
package app.base;

public abstract class MenuIds {
   public static final int menu_article;
   public static final int menu_camera_scanner;
   public static final int menu_drawer  = 2131558404;
   public static final int menu_edit;
   public static final int menu_home;
   public static final int menu_scanner;
   public static final int menu_search;
   public static final int menu_signature  = 2131558412;

   static {
      menu_article  = 2131558400;
      menu_camera_scanner  = 2131558401;
      menu_edit  = 2131558405;
      menu_home  = 2131558406;
      menu_scanner  = 2131558409;
      menu_search  = 2131558410;
   }
}
