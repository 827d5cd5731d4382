package com.melvotec.yiqishun;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.ExperiencePopupBinding;
import unnamed.GoodListBinding4;
import unnamed.GoodListSearchBinding;
import unnamed.GoodsDetailBinding4;
import unnamed.HomeRecommendGoodsBinding;
import unnamed.MineGoodsBinding2;
import unnamed.OrderListItemBinding;
import unnamed.PopCancelOrderBinding;
import unnamed.PopCategoryBinding2;
import unnamed.PopChangeSpecBinding;
import unnamed.PopCommonBinding;
import unnamed.PopDatePickerBinding2;
import unnamed.PopGoodsFaltrBinding;
import unnamed.PopGoodsScreenBinding;
import unnamed.PopGoodsShareBinding;
import unnamed.PopGoodsTypeBinding;
import unnamed.PopOuShopDataBinding;
import unnamed.PopProfitDetailBinding;
import unnamed.PopSelectAdressBinding;
import unnamed.PopSelectBinding;
import unnamed.PopSelectLinkBinding;
import unnamed.PopSelectPayWayBinding2;
import unnamed.PopServiceDetailBinding;
import unnamed.PopupHorizontalImageBinding;
import unnamed.PopupHorizontalNameBinding;
import unnamed.ProductExAcListFragmentBinding;
import unnamed.ProductExActivityBinding;
import unnamed.ProductExDetailBinding2;
import unnamed.ProductExGoodsBinding;
import unnamed.ProductExpHomeBinding;
import unnamed.ProductExperienceHomeBinding2;
import unnamed.SemToolBinding;
import unnamed.ShareChannelsBinding;
import unnamed.ShareChannelsRelBinding;
import unnamed.ShareExperienceBinding;
import unnamed.ShopLessonItemBinding;
import unnamed.ShopTemplateABinding;
import unnamed.ShopTemplateListBinding2;
import unnamed.StoreTemplateBinding;
import unnamed.SubmitOrderBindingImpl3;
import unnamed.TemplateBPreviewBinding;
import unnamed.TemplateDPreviewBinding;
import unnamed.TestImagesBindingImpl;
import unnamed.TrendsHomeBinding;
import unnamed.WcCheckBinding2;
import unnamed.WcGroupAddBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local id from 1 to 446. The capacity matches the number of
   * layouts the factory methods handle.
   */
  private static final SparseIntArray layoutIdBySlot = new SparseIntArray(446);

  /**
   * Builds the binding for local ids 401 to 446, the last bucket of the dispatch in getDataBinder.
   * The view's tag must match the layout name with the "_0" suffix exactly. A wrong tag throws
   * rather than returning null, so a mismatch surfaces as a crash, not a missing binding. An id
   * outside 401 to 446 matches no case and returns null.
   */
  private final ViewDataBinding createBinding4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 401: {
        if ("layout/pop_cancel_order_0".equals(tag)) {
          return new PopCancelOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_cancel_order is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/pop_category_0".equals(tag)) {
          return new PopCategoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_category is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/pop_change_spec_0".equals(tag)) {
          return new PopChangeSpecBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_spec is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/pop_date_picker_0".equals(tag)) {
          return new PopDatePickerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_date_picker is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/pop_goods_faltr_0".equals(tag)) {
          return new PopGoodsFaltrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_goods_faltr is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/pop_goods_screen_0".equals(tag)) {
          return new PopGoodsScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_goods_screen is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/pop_goods_share_0".equals(tag)) {
          return new PopGoodsShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_goods_share is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/pop_goods_type_0".equals(tag)) {
          return new PopGoodsTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_goods_type is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/pop_ou_shop_data_0".equals(tag)) {
          return new PopOuShopDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_ou_shop_data is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/pop_profit_detail_0".equals(tag)) {
          return new PopProfitDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_profit_detail is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/pop_select_0".equals(tag)) {
          return new PopSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_select is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/pop_select_adress_0".equals(tag)) {
          return new PopSelectAdressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_adress is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/pop_select_link_0".equals(tag)) {
          return new PopSelectLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_link is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/pop_select_pay_way_0".equals(tag)) {
          return new PopSelectPayWayBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_pay_way is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/pop_service_detail_0".equals(tag)) {
          return new PopServiceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_service_detail is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/pop_share_0".equals(tag)) {
          return new ShareChannelsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/pop_share_app_0".equals(tag)) {
          return new PopupHorizontalImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_app is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/pop_share_common_0".equals(tag)) {
          return new PopCommonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_common is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/pop_share_experience_0".equals(tag)) {
          return new ExperiencePopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_experience is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/pop_share_goods_ex_0".equals(tag)) {
          return new ShareExperienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_goods_ex is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/pop_share_store_0".equals(tag)) {
          return new PopupHorizontalNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_store is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/pop_shop_share_0".equals(tag)) {
          return new ShareChannelsRelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_shop_share is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/pop_upload_goods_share_0".equals(tag)) {
          return new ProductExGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_upload_goods_share is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/product_ex_ac_list_fragment_0".equals(tag)) {
          return new ProductExAcListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_ex_ac_list_fragment is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/product_ex_activity_fragment_0".equals(tag)) {
          return new ProductExActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_ex_activity_fragment is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/product_ex_detail_fragment_0".equals(tag)) {
          return new ProductExDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_ex_detail_fragment is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/product_exp_command_fragment_0".equals(tag)) {
          return new ProductExpHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_exp_command_fragment is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/product_experience_home_fragment_0".equals(tag)) {
          return new ProductExperienceHomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_experience_home_fragment is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/recommend_goods_fragment_0".equals(tag)) {
          return new HomeRecommendGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommend_goods_fragment is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/sem_tool_fragment_0".equals(tag)) {
          return new SemToolBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sem_tool_fragment is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/shop_template_a_fragment_0".equals(tag)) {
          return new ShopTemplateABinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_template_a_fragment is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/shop_template_common_fragment_0".equals(tag)) {
          return new StoreTemplateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_template_common_fragment is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/shop_template_list_fragment_0".equals(tag)) {
          return new ShopTemplateListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_template_list_fragment is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/template_b_preview_fragment_0".equals(tag)) {
          return new TemplateBPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_b_preview_fragment is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/template_d_preview_fragment_0".equals(tag)) {
          return new TemplateDPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_d_preview_fragment is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/test_0".equals(tag)) {
          return new TestImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/title_bar_databinding_0".equals(tag)) {
          return new SubmitOrderBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_databinding is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/title_bar_goods_detail_0".equals(tag)) {
          return new GoodsDetailBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_goods_detail is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/title_bar_order_0".equals(tag)) {
          return new OrderListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_order is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/title_bar_search_0".equals(tag)) {
          return new GoodListSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_search is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/top_mine_shop_list_0".equals(tag)) {
          return new MineGoodsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_mine_shop_list is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/top_shop_list_0".equals(tag)) {
          return new GoodListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_shop_list is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/trends_fragment_0".equals(tag)) {
          return new TrendsHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trends_fragment is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/upm_ou_shop_lesson_0".equals(tag)) {
          return new ShopLessonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upm_ou_shop_lesson is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/wc_check_fragment_0".equals(tag)) {
          return new WcCheckBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wc_check_fragment is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/wc_group_add_fragment_0".equals(tag)) {
          return new WcGroupAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wc_group_add_fragment is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The table returns 0 for a layout id it does not hold, and real local ids start at 1. The
    // check on the next line therefore treats 0 as "not a layout of this module" and falls through
    // to return null.
    int localizedLayoutId = layoutIdBySlot.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found in the table. A view whose layout belongs to
      // another module is never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Every bound layout root carries its layout tag. A null tag means the view did not come
        // from an inflated binding layout, so this fails loudly instead of picking a binding
        // class.
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are handled in chunks of 50 per factory method.
      switch((localizedLayoutId - 1) / 50) {
        // Example of the bucket sums: local id 50 gives (50 - 1) / 50 = 0, id 51 gives 1, id 400
        // gives 7, and ids 401 through 446 give 8. Renumbering a layout across a multiple of 50
        // moves it to a different factory method, so the table and the switch cases must change
        // together.
        case 0: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBindingForLayoutId(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          // Only bucket 8 is served by createBinding4, and it has cases only up to 446, matching
          // the table size. Adding a layout with local id 447 or above needs a new case there.
          // Adding one at 451 or above needs a new bucket here.
          return createBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for bucket numbers with no case. The caller gets null
    // rather than an exception, which lets the dependency mappers be asked next.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. A null or empty array returns null before
   * any lookup. When the id is known, only the first view's tag is read, and a missing tag throws.
   * Every other path returns null, so no binding is built through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdBySlot.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag and an unknown tag both map to 0, the same value used as "absent" for layout ids
   * elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly when the key is missing
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The name is returned as found in the lookup table, with no default substituted.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BindingNameLookup.bindingNames.get(id);
    return tmpVal;
  }

  /**
   * Lists the mappers of the library and base modules so that layouts and binding ids defined
   * there can be resolved too. This mapper covers only its own layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melvotec.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map lives in a nested class, so it is built only when getLayoutId first touches it, not
   * when DataBinderMapperImpl itself is loaded. Java class initialization also makes that first
   * build happen once across threads.
   */
  private static class LayoutIdHolder {
    /**
     * Sized for the same 446 layouts as layoutIdBySlot. Keys have the form "layout/<name>_0", the
     * same strings the factory methods compare against.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(446);
  }
}
