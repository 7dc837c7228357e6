/*
 * Maps Android layout resource IDs to the binding objects that wrap inflated views for the
 * androidx data binding framework. A layout ID is first turned into a compact local number from 1
 * to 61 through layoutIdMap. getDataBinder then picks one of two factory methods by that number,
 * and the chosen method checks the root view's tag against the expected resource path before
 * building the binding. getLayoutId works in the other direction, turning a tag string into a
 * layout ID through the LayoutIds table. All lookup state is static and is filled once when the
 * class loads.
 */
package app.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionDoneBinding;
import app.databinding.ActivityPacksBinding;
import app.databinding.AddressCardBinding;
import app.databinding.AddressFormBinding;
import app.databinding.ArticleDetailBinding;
import app.databinding.ArticlesListBindingImpl;
import app.databinding.BarcodeEditTextBinding;
import app.databinding.BatchDetailBindingImpl;
import app.databinding.BatchItemBinding;
import app.databinding.BatchesBinding;
import app.databinding.CardDeleteBinding;
import app.databinding.ClickableItemBinding;
import app.databinding.ContentRelativeBinding;
import app.databinding.CustomerCardBinding;
import app.databinding.CustomerDetailBinding;
import app.databinding.DrawerBinding;
import app.databinding.EditFragmentBinding;
import app.databinding.EditTextBinding;
import app.databinding.EditTextBinding2;
import app.databinding.EditTextKeyBinding;
import app.databinding.EditUrlBinding;
import app.databinding.FabPaginatedListBinding;
import app.databinding.FilterFragmentBinding;
import app.databinding.FlagImageBinding;
import app.databinding.HeaderBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.HomeStatusBinding;
import app.databinding.ListBinding;
import app.databinding.ListBinding2;
import app.databinding.LocationArticleBinding;
import app.databinding.LoginBinding;
import app.databinding.MultipleReadingBinding;
import app.databinding.PackDetailBinding;
import app.databinding.PackDetailBinding2;
import app.databinding.PackItemBinding;
import app.databinding.PackageInfoBinding;
import app.databinding.PackageItemBinding;
import app.databinding.PagedListBinding;
import app.databinding.PaginatedDoneFabBinding;
import app.databinding.PaginatedListBinding;
import app.databinding.PaginatedListContainerBinding;
import app.databinding.PreviewRelativeBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RowMaterialBinding;
import app.databinding.RowMaterialNumbersBinding;
import app.databinding.ScannerBinding;
import app.databinding.ScannerManualBinding;
import app.databinding.ScannerPreviewBinding;
import app.databinding.SelectImageBinding;
import app.databinding.SerialNumberDetailBindingImpl;
import app.databinding.SerialNumbersBinding;
import app.databinding.SignatureBinding;
import app.databinding.SpinnerLayoutBinding;
import app.databinding.StatusItemBinding;
import app.databinding.SwipeItemBinding3;
import app.databinding.SwipeItemBinding5;
import app.databinding.SwipeRefreshListBinding;
import app.databinding.SwipeRevealBinding;
import app.databinding.TextValueBinding;
import app.databinding.ToggleFabBinding;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Turns each layout resource ID into a local number from 1 to 61, which the switch statements
   * below use as case labels. The capacity of 61 equals the number of entries put in the static
   * block, so the array does not grow while it is filled. SparseIntArray.get returns 0 for an
   * absent key, and every stored value is at least 1, so a result of 0 means this mapper has no
   * binding for the layout.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(61);

  static {
    // Local numbers run without gaps from 1 to 61. Each one has to match a case label in
    // createBindingGroupOne (1 to 50) or createBindingGroupTwo (51 to 61); a number with no case
    // makes getDataBinder return null for that layout. A new layout added here as 62 belongs in
    // createBindingGroupTwo. Anything past 100 would need a third group and a matching case in
    // getDataBinder.
    layoutIdMap.put(app.base.LayoutIds2.activity_address, 1);
    layoutIdMap.put(app.base.LayoutIds2.activity_addresses, 2);
    layoutIdMap.put(app.base.LayoutIds2.activity_article, 3);
    layoutIdMap.put(app.base.LayoutIds2.activity_articles, 4);
    layoutIdMap.put(app.base.LayoutIds2.activity_batch, 5);
    layoutIdMap.put(app.base.LayoutIds2.activity_batches, 6);
    layoutIdMap.put(app.base.LayoutIds2.activity_customer, 7);
    layoutIdMap.put(app.base.LayoutIds2.activity_customers, 8);
    layoutIdMap.put(app.base.LayoutIds2.activity_location_article, 9);
    layoutIdMap.put(app.base.LayoutIds2.activity_login, 10);
    layoutIdMap.put(app.base.LayoutIds2.activity_manual_scanner, 11);
    layoutIdMap.put(app.base.LayoutIds2.activity_menu, 12);
    layoutIdMap.put(app.base.LayoutIds2.activity_open_article, 13);
    layoutIdMap.put(app.base.LayoutIds2.activity_open_document, 14);
    layoutIdMap.put(app.base.LayoutIds2.activity_pack, 15);
    layoutIdMap.put(app.base.LayoutIds2.activity_packs, 16);
    layoutIdMap.put(app.base.LayoutIds2.activity_scanner, 17);
    layoutIdMap.put(app.base.LayoutIds2.activity_serialnumber, 18);
    layoutIdMap.put(app.base.LayoutIds2.activity_serialnumbers, 19);
    layoutIdMap.put(app.base.LayoutIds2.activity_show_signature, 20);
    layoutIdMap.put(app.base.LayoutIds2.activity_signature, 21);
    layoutIdMap.put(app.base.LayoutIds2.activity_splashscreen, 22);
    layoutIdMap.put(app.base.LayoutIds2.card_home, 23);
    layoutIdMap.put(app.base.LayoutIds2.dialog_add_home_btn, 24);
    layoutIdMap.put(app.base.LayoutIds2.dialog_edit_address, 25);
    layoutIdMap.put(app.base.LayoutIds2.dialog_edit_text_barcode, 26);
    layoutIdMap.put(app.base.LayoutIds2.dialog_edit_text_key, 27);
    layoutIdMap.put(app.base.LayoutIds2.dialog_edit_text_text, 28);
    layoutIdMap.put(app.base.LayoutIds2.dialog_edit_text_url, 29);
    layoutIdMap.put(app.base.LayoutIds2.dialog_settings_scanner, 30);
    layoutIdMap.put(app.base.LayoutIds2.edit_text_key, 31);
    layoutIdMap.put(app.base.LayoutIds2.fragment_edit, 32);
    layoutIdMap.put(app.base.LayoutIds2.fragment_filters, 33);
    layoutIdMap.put(app.base.LayoutIds2.fragment_home, 34);
    layoutIdMap.put(app.base.LayoutIds2.fragment_list, 35);
    layoutIdMap.put(app.base.LayoutIds2.fragment_list_fab_padding, 36);
    layoutIdMap.put(app.base.LayoutIds2.fragment_list_not_progress_fab_padding, 37);
    layoutIdMap.put(app.base.LayoutIds2.img_select, 38);
    layoutIdMap.put(app.base.LayoutIds2.item_address, 39);
    layoutIdMap.put(app.base.LayoutIds2.item_article, 40);
    layoutIdMap.put(app.base.LayoutIds2.item_batch, 41);
    layoutIdMap.put(app.base.LayoutIds2.item_customer, 42);
    layoutIdMap.put(app.base.LayoutIds2.item_filter_swipe, 43);
    layoutIdMap.put(app.base.LayoutIds2.item_home, 44);
    layoutIdMap.put(app.base.LayoutIds2.item_pack, 45);
    layoutIdMap.put(app.base.LayoutIds2.item_selectable_article, 46);
    layoutIdMap.put(app.base.LayoutIds2.item_selectable_list, 47);
    layoutIdMap.put(app.base.LayoutIds2.item_serialnumber, 48);
    layoutIdMap.put(app.base.LayoutIds2.label_error, 49);
    layoutIdMap.put(app.base.LayoutIds2.layout_camera_scanner, 50);
    layoutIdMap.put(app.base.LayoutIds2.layout_filters, 51);
    layoutIdMap.put(app.base.LayoutIds2.layout_list_toolbar, 52);
    layoutIdMap.put(app.base.LayoutIds2.layout_paginated_list, 53);
    layoutIdMap.put(app.base.LayoutIds2.layout_paginated_list_toolbar, 54);
    layoutIdMap.put(app.base.LayoutIds2.layout_paginated_list_toolbar_selectable, 55);
    layoutIdMap.put(app.base.LayoutIds2.layout_swipe_list_toolbar, 56);
    layoutIdMap.put(app.base.LayoutIds2.layout_sync_home, 57);
    layoutIdMap.put(app.base.LayoutIds2.nav_header_menu, 58);
    layoutIdMap.put(app.base.LayoutIds2.row_material, 59);
    layoutIdMap.put(app.base.LayoutIds2.row_material_numbers, 60);
    layoutIdMap.put(app.base.LayoutIds2.text_material, 61);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only the one tag string
   * expected for its layout and throws IllegalArgumentException for any other tag. A view whose
   * tag does not match the layout the caller named therefore fails at once instead of being bound
   * with the wrong class. Because the comparison is "literal".equals(tag), a tag that is not a
   * String simply fails the test and reaches the throw. getDataBinder has already rejected a null
   * tag.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // The tag has the form folder/name_0. The class returned is whatever this case names, and
        // it need not share the layout's name, as here where activity_address yields
        // PackDetailBinding.
        if ("layout/activity_address_0".equals(tag)) {
          return new PackDetailBinding(bindingComponent, view);
        }
        // The message names the layout and echoes the tag received. This shows when a view was
        // inflated from a different layout or variant than the ID passed in.
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_addresses_0".equals(tag)) {
          return new FabPaginatedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_addresses is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_article_0".equals(tag)) {
          return new ArticleDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_articles_0".equals(tag)) {
          return new ArticlesListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_articles is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_batch_0".equals(tag)) {
          return new BatchDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_batches_0".equals(tag)) {
          return new BatchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_batches is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new CustomerDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_customers_0".equals(tag)) {
          return new ToggleFabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customers is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_location_article_0".equals(tag)) {
          return new LocationArticleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_article is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_manual_scanner_0".equals(tag)) {
          return new ScannerManualBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_scanner is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_menu_0".equals(tag)) {
          return new DrawerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_open_article_0".equals(tag)) {
          return new PreviewRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_article is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_open_document_0".equals(tag)) {
          return new ContentRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_document is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_pack_0".equals(tag)) {
          return new PackDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pack is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_packs_0".equals(tag)) {
          return new ActivityPacksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_packs is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ScannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_serialnumber_0".equals(tag)) {
          return new SerialNumberDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_serialnumber is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_serialnumbers_0".equals(tag)) {
          return new SerialNumbersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_serialnumbers is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_show_signature_0".equals(tag)) {
          return new ActionDoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_signature is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_signature_0".equals(tag)) {
          return new SignatureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_splashscreen_0".equals(tag)) {
          return new HeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/card_home_0".equals(tag)) {
          return new ClickableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_home is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_add_home_btn_0".equals(tag)) {
          return new SpinnerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_home_btn is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_edit_address_0".equals(tag)) {
          return new AddressFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_address is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_edit_text_barcode_0".equals(tag)) {
          return new BarcodeEditTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text_barcode is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_edit_text_key_0".equals(tag)) {
          return new EditTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text_key is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_edit_text_text_0".equals(tag)) {
          return new EditTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text_text is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_edit_text_url_0".equals(tag)) {
          return new EditUrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text_url is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_settings_scanner_0".equals(tag)) {
          return new MultipleReadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_scanner is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/edit_text_key_0".equals(tag)) {
          return new EditTextKeyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_text_key is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_edit_0".equals(tag)) {
          return new EditFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_filters_0".equals(tag)) {
          return new PaginatedDoneFabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
      }
      case  34: {
        // fragment_home has two resource variants, and the tag tells which one was inflated. A
        // view from the layout-sw600dp folder, used on screens whose smallest width is at least
        // 600dp, gets HomeBinding; one from the default layout folder gets HomeFragmentBinding2.
        // The wider variant is tested first, but the two strings differ, so the order does not
        // change the result. A further variant of this layout needs its own branch here, or its
        // views hit the throw below.
        if ("layout-sw600dp/fragment_home_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new ListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_list_fab_padding_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_fab_padding is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_list_not_progress_fab_padding_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_not_progress_fab_padding is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/img_select_0".equals(tag)) {
          return new FlagImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for img_select is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/item_address_0".equals(tag)) {
          return new AddressCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/item_article_0".equals(tag)) {
          return new PackItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/item_batch_0".equals(tag)) {
          return new BatchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_batch is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/item_customer_0".equals(tag)) {
          return new CustomerCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/item_filter_swipe_0".equals(tag)) {
          return new SwipeItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_swipe is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/item_home_0".equals(tag)) {
          return new CardDeleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/item_pack_0".equals(tag)) {
          return new SwipeRevealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pack is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/item_selectable_article_0".equals(tag)) {
          return new PackageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_article is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_selectable_list_0".equals(tag)) {
          return new StatusItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_list is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_serialnumber_0".equals(tag)) {
          return new SwipeItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_serialnumber is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/label_error_0".equals(tag)) {
          return new TextValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for label_error is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/layout_camera_scanner_0".equals(tag)) {
          return new ScannerPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_camera_scanner is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this group. getDataBinder calls this method only
    // for numbers 1 to 50, and each of those has a case, so every such call either returns a
    // binding or throws.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 61 under the same rule as createBindingGroupOne:
   * the exact expected tag yields the binding, and any other tag throws IllegalArgumentException.
   * Splitting the cases across two methods keeps each switch, and so each method body, smaller.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/layout_filters_0".equals(tag)) {
          return new FilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_filters is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/layout_list_toolbar_0".equals(tag)) {
          return new ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_toolbar is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/layout_paginated_list_0".equals(tag)) {
          return new PagedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paginated_list is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/layout_paginated_list_toolbar_0".equals(tag)) {
          return new PaginatedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paginated_list_toolbar is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/layout_paginated_list_toolbar_selectable_0".equals(tag)) {
          return new PaginatedListContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_paginated_list_toolbar_selectable is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/layout_swipe_list_toolbar_0".equals(tag)) {
          return new SwipeRefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_swipe_list_toolbar is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/layout_sync_home_0".equals(tag)) {
          return new HomeStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sync_home is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/nav_header_menu_0".equals(tag)) {
          return new PackageInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_menu is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/row_material_0".equals(tag)) {
          return new RowMaterialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_material is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/row_material_numbers_0".equals(tag)) {
          return new RowMaterialNumbersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_material_numbers is invalid. Received: " + tag);
      }
      case  61: {
        // 61 is the last local number. A new layout needs a case after this one plus a put in the
        // static block with the next free number, 62, which still falls in this group.
        if ("layout/text_material_0".equals(tag)) {
          return new SelectImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_material is invalid. Received: " + tag);
      }
    }
    // Numbers outside 51 to 61 fall through to null, which getDataBinder passes on to its caller
    // unchanged.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, and its value alone decides which class the factory
      // methods build.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a RuntimeException here. This is kept separate from the
        // IllegalArgumentException the factories throw for a tag with the wrong value.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per factory method
      final int groupIndex = (localizedLayoutId - 1) / 50;
      // Only group indexes 0 and 1 have cases. The local numbers stop at 61, so no other index
      // arises; if one did, it would fall through to the null return below.
      switch(groupIndex) {
        case 0: {
          return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for layouts absent from layoutIdMap. For every number 1 to 61, both groups
    // either return or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIdMap.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 without touching the table.
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // The lookup yields an Integer, so an unknown tag gives null. Testing for null before unboxing
    // avoids a NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }
}
