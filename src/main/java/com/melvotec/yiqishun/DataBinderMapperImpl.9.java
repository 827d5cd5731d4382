package com.melvotec.yiqishun;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import unnamed.HomeBoomBinding;
import unnamed.ExtensionBinding;
import unnamed.FishGoodsBinding;
import unnamed.OrderItemBindingImpl;
import unnamed.HomeRollMsgBindingImpl;
import unnamed.HomeRollNoticeBindingImpl;
import unnamed.LoginFormBindingImpl;
import unnamed.LoginInputBindingImpl;
import unnamed.LoginLimitInputBindingImpl;
import unnamed.LoginEditBindingImpl;
import unnamed.LoginLimitTextBindingImpl;
import unnamed.RecyclerBindingImpl2;
import unnamed.MainTabBindingImpl;
import unnamed.HeaderHomeFishBindingImpl;
import unnamed.NewGoodsListBindingImpl;
import unnamed.ExtensionBindingImpl;
import unnamed.VideoBindingImpl;
import unnamed.RecommendGoodsBinding;
import unnamed.LotteryGoodsBinding2;
import unnamed.LotteryManageItemBinding;
import unnamed.LotteryPrizeSettingBinding;
import unnamed.LotteryRecordBinding;
import unnamed.LotterySettingBinding2;
import unnamed.MineTitleBinding;
import unnamed.MineCashBinding;
import unnamed.MineProfitBinding;
import unnamed.MineCashOutFragmentBinding;
import unnamed.MineCouponFragmentBinding;
import unnamed.MineCouponListFragmentBinding;
import unnamed.MineIntegralRecordBindingImpl;
import unnamed.MineLotteryRecordBindingImpl;
import unnamed.MineMainBindingImpl;
import unnamed.MineOrderBindingImpl;
import unnamed.MineShopBindingImpl;
import unnamed.MissionProfitBindingImpl;
import unnamed.MissionRuleBindingImpl;
import unnamed.MissionSaleBindingImpl;
import unnamed.BannerBindingImpl;
import unnamed.OpenShopSuccessBindingImpl;
import unnamed.OrderDetailAdressBinding;
import unnamed.OuOrderListFragmentBinding;
import unnamed.OuShopGoodsManageFragmentBinding;
import unnamed.OuShopHomeBinding;
import unnamed.OuShopNoticeFragmentBinding;
import unnamed.OuShopOrderBindingImpl;
import unnamed.OuShopPlatChoseBindingImpl;
import unnamed.OuShopPlatBindingImpl;
import unnamed.OuShopSelfBinding2;
import unnamed.VideoLessonBinding;
import unnamed.PopBuyBinding;

/**
 * Maps data-binding layout indexes to the binding class built for that layout. Each index pairs
 * with exactly one tag string and one constructor, and all three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // The cases are the mapper's internal layout indexes, not R.layout ids.
  private final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Handles only indexes 351 to 400 inclusive, 50 layouts, ordered here by layout name from
    // layout_daily_recommend to pop_buy. The caller must pass an index from the same numbering,
    // because the cases are matched by number and the tag only confirms the pairing.
    switch (layoutId) {
      case 351: {
        // The root view's tag must equal this exact string. Calling equals on the literal means a
        // null tag simply fails the check, so it reaches the exception instead of a
        // NullPointerException. Any other string, even one differing only in its suffix, also
        // fails.
        if ("layout/layout_daily_recommend_0".equals(tag)) {
          // bindingComponent and view are passed through unchanged. Every case builds a new
          // binding and caches nothing.
          return new HomeBoomBinding(bindingComponent, view);
        }
        // Throws rather than returning null when the index is known but the tag disagrees. That
        // way a view inflated from a different layout than its index claims fails loudly instead
        // of getting the wrong binding class. The message gives the bare layout name plus the tag
        // actually received, which may be "null".
        throw new IllegalArgumentException("The tag for layout_daily_recommend is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/layout_extension_0".equals(tag)) {
          return new ExtensionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_extension is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/layout_fish_group_0".equals(tag)) {
          return new FishGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fish_group is invalid. Received: " + tag);
      }
      case 354: {
        // The class name does not echo the layout name here. The pairing comes from this case
        // alone, so renaming either side needs no other match.
        if ("layout/layout_goods_0".equals(tag)) {
          return new OrderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/layout_home_roll_msg_0".equals(tag)) {
          return new HomeRollMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_roll_msg is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/layout_home_roll_notice_0".equals(tag)) {
          return new HomeRollNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_roll_notice is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/layout_input_code_0".equals(tag)) {
          return new LoginFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_code is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/layout_input_phone_0".equals(tag)) {
          return new LoginInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_phone is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/layout_input_pwd_0".equals(tag)) {
          return new LoginLimitInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_pwd is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/layout_input_pwd_check_0".equals(tag)) {
          return new LoginEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_pwd_check is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/layout_input_pwd_f_0".equals(tag)) {
          return new LoginLimitTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_pwd_f is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/layout_lrecyclerview_0".equals(tag)) {
          return new RecyclerBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_lrecyclerview is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/layout_main_tab_0".equals(tag)) {
          return new MainTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_tab is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/layout_new_fish_0".equals(tag)) {
          return new HeaderHomeFishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_fish is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/layout_new_recommend_0".equals(tag)) {
          return new NewGoodsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_recommend is invalid. Received: " + tag);
      }
      case 366: {
        // ExtensionBindingImpl is bound to layout_profit, while ExtensionBinding at index 352 is
        // bound to layout_extension. These are separate classes for separate layouts, so keep each
        // with its own index.
        if ("layout/layout_profit_0".equals(tag)) {
          return new ExtensionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_profit is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/layout_video_0".equals(tag)) {
          return new VideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/layout_week_brand_0".equals(tag)) {
          return new RecommendGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_week_brand is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/lottery_goods_fragment_0".equals(tag)) {
          return new LotteryGoodsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_goods_fragment is invalid. Received: " + tag);
      }
      case 370: {
        // The tag and the message spell "manege" as the layout name does. Both must match the
        // resource name character for character, or every inflation of this layout throws.
        if ("layout/lottery_manege_fragment_0".equals(tag)) {
          return new LotteryManageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_manege_fragment is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/lottery_prize_setting_fragment_0".equals(tag)) {
          return new LotteryPrizeSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_prize_setting_fragment is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/lottery_record_fragment_0".equals(tag)) {
          return new LotteryRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_record_fragment is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/lottery_setting_fragment_0".equals(tag)) {
          return new LotterySettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottery_setting_fragment is invalid. Received: " + tag);
      }
      case 374: {
        // The min_ layouts (374 to 376) pair with Mine-named classes, while the mine_ layouts
        // start at 377. Matching here is by index and tag only.
        if ("layout/min_extension_0".equals(tag)) {
          return new MineTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for min_extension is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/min_pre_deposit_0".equals(tag)) {
          return new MineCashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for min_pre_deposit is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/min_profit_0".equals(tag)) {
          return new MineProfitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for min_profit is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/mine_cash_out_fragment_0".equals(tag)) {
          return new MineCashOutFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_cash_out_fragment is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/mine_coupon_fragment_0".equals(tag)) {
          return new MineCouponFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_coupon_fragment is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/mine_coupon_list_fragment_0".equals(tag)) {
          return new MineCouponListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_coupon_list_fragment is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/mine_integral_record_fragment_0".equals(tag)) {
          return new MineIntegralRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_integral_record_fragment is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/mine_lottery_record_fragment_0".equals(tag)) {
          return new MineLotteryRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_lottery_record_fragment is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/mine_my_service_0".equals(tag)) {
          return new MineMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_my_service is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/mine_order_0".equals(tag)) {
          return new MineOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_order is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/mine_shop_fragment_0".equals(tag)) {
          return new MineShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_shop_fragment is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/mission_profit_fragment_0".equals(tag)) {
          return new MissionProfitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_profit_fragment is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/mission_rule_fragment_0".equals(tag)) {
          return new MissionRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_rule_fragment is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/mission_sale_fragment_0".equals(tag)) {
          return new MissionSaleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_sale_fragment is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/mission_sale_header_0".equals(tag)) {
          return new BannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mission_sale_header is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/open_shop_success_fragment_0".equals(tag)) {
          return new OpenShopSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for open_shop_success_fragment is invalid. Received: " + tag);
      }
      case 390: {
        // The tag keeps the layout name's spelling "adress"; changing it alone breaks the equals
        // check.
        if ("layout/order_detail_adress_0".equals(tag)) {
          return new OrderDetailAdressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_adress is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/ou_order_list_fragment_0".equals(tag)) {
          return new OuOrderListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_order_list_fragment is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/ou_shop_goods_manage_fragment_0".equals(tag)) {
          return new OuShopGoodsManageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_goods_manage_fragment is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/ou_shop_home_new_fragment_0".equals(tag)) {
          return new OuShopHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_home_new_fragment is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/ou_shop_notice_fragment_0".equals(tag)) {
          return new OuShopNoticeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_notice_fragment is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/ou_shop_order_fragment_0".equals(tag)) {
          return new OuShopOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_order_fragment is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/ou_shop_plat_chose_fragment_0".equals(tag)) {
          return new OuShopPlatChoseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_plat_chose_fragment is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/ou_shop_plat_fragment_0".equals(tag)) {
          return new OuShopPlatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_plat_fragment is invalid. Received: " + tag);
      }
      case 398: {
        // The binding class here carries a 2 suffix, as do those at 174, 198 and 132. The suffix
        // is part of the class name and must stay as is for these cases to compile against the
        // right class.
        if ("layout/ou_shop_self_fragment_0".equals(tag)) {
          return new OuShopSelfBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_self_fragment is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/ou_shop_video_lesson_fragment_0".equals(tag)) {
          return new VideoLessonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ou_shop_video_lesson_fragment is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/pop_buy_0".equals(tag)) {
          return new PopBuyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_buy is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 351 to 400, and only then, since every covered case either
    // returns or throws. The caller must treat null as "not handled by this range" and not as a
    // failed bind.
    return null;
  }

}
