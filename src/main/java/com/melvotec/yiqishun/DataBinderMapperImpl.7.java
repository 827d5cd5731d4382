package com.melvotec.yiqishun;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import unnamed.ItemHomeBigBrandBinding;
import unnamed.ItemHomeBrandBinding;
import unnamed.ItemHomeBrandSpotBinding;
import unnamed.ItemHomeCategoryBinding;
import unnamed.ItemHomeGoodsBinding;
import unnamed.ItemHomeGoodsGridBinding;
import unnamed.ItemHomeGoodsTagBinding;
import unnamed.ItemHomeHotSellBinding;
import unnamed.ItemHomeNewBinding;
import unnamed.ItemHomeNewGoodBinding;
import unnamed.ItemHomeSelectedBinding;
import unnamed.ItemIntegralOrderBinding;
import unnamed.ItemLotteryGoodsBinding;
import unnamed.ItemLotteryPrizeBinding;
import unnamed.ItemLotteryRecordBinding;
import unnamed.ItemLotteryRecordCouponBinding;
import unnamed.ItemLotteryRecordGiftBinding;
import unnamed.ItemLotteryRecordIntegralBinding;
import unnamed.ItemMaterialBinding;
import unnamed.ItemMaterialPicBinding;
import unnamed.ItemMineCouponLoseBinding;
import unnamed.ItemMineCouponNewBinding;
import unnamed.ItemMineCouponUnuseBinding;
import unnamed.ItemMineCouponUseBinding;
import unnamed.ItemMineGoodsBinding;
import unnamed.ItemMineStoreAdBinding;
import unnamed.ItemMissionGoodsBinding;
import unnamed.ItemMissionListBinding;
import unnamed.ItemMsgBinding;
import unnamed.ItemMsgTitleBinding;
import unnamed.ItemOpenBusinessBinding;
import unnamed.ItemOpenBusinessTBinding;
import unnamed.ItemOrderBinding;
import unnamed.ItemOrderDetailGoodsBinding;
import unnamed.ItemOrderMoreGoodsBinding;
import unnamed.ItemOrderOneGoodsBinding;
import unnamed.ItemOrderTitleBinding;
import unnamed.ItemOrderTopLayoutMoreBinding;
import unnamed.ItemOrderTopLayoutOneBinding;
import unnamed.ItemOuPlatGoodsBinding;
import unnamed.ItemOuSelfGoodsBinding;
import unnamed.ItemOuShopGoodsBinding;
import unnamed.ItemOuShopHomeGoodsBinding;
import unnamed.ItemOuShopHomeTimeBinding;
import unnamed.ItemOuShopNoticeBinding;
import unnamed.ItemOuShopPlatGoodsBinding;
import unnamed.ItemPersonStoreGoodsBinding;
import unnamed.ItemPointFinanciaListBinding;
import unnamed.ItemPopBuyTagBinding;
import unnamed.ItemPopServiceDetailBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding object for one inflated layout root, chosen by internalId, which must lie
   * in 251 through 300. Each id is tied to exactly one layout name and one binding class. The tag
   * check makes sure the view really came from that layout before a binding is built over it. Ids
   * outside this range fall through the switch and get null rather than an exception, so a caller
   * must treat null as "not handled here".
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
      // Every case ends in either a return or a throw, so no case can fall into the next. Java
      // rejects a repeated case label at compile time, so a new layout needs an id not already
      // used here. The ids run one per layout in name order, so inserting a name in the middle
      // means every later id has to move with its pair.
      switch(internalId) {
        case  251: {
          // The literal is the receiver of equals, so a null tag simply fails the match instead of
          // raising a NullPointerException. A null tag therefore reaches the throw below like any
          // other mismatch.
          if ("layout/item_home_big_brand_0".equals(tag)) {
            return new ItemHomeBigBrandBinding(bindingComponent, view);
          }
          // A wrong or missing tag under a valid id throws instead of returning null. That keeps
          // it distinct from an unknown id, which returns null at the end. The message names the
          // expected layout and appends the received tag, which reads "null" when no tag was set.
          throw new IllegalArgumentException("The tag for item_home_big_brand is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/item_home_brand_0".equals(tag)) {
            return new ItemHomeBrandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_brand is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/item_home_brand_spot_0".equals(tag)) {
            return new ItemHomeBrandSpotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_brand_spot is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        // For example, internalId 255 with tag "layout/item_home_goods_0" returns an
        // ItemHomeGoodsBinding. The same id with tag "layout/item_home_goods_grid_0" throws,
        // because that tag belongs to id 256. The id and the tag must both match the same pair.
        case  255: {
          if ("layout/item_home_goods_0".equals(tag)) {
            return new ItemHomeGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/item_home_goods_grid_0".equals(tag)) {
            return new ItemHomeGoodsGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods_grid is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/item_home_goods_tag_0".equals(tag)) {
            return new ItemHomeGoodsTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods_tag is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/item_home_hot_sell_0".equals(tag)) {
            return new ItemHomeHotSellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hot_sell is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/item_home_new_0".equals(tag)) {
            return new ItemHomeNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/item_home_new_good_0".equals(tag)) {
            return new ItemHomeNewGoodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_good is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/item_home_selected_0".equals(tag)) {
            return new ItemHomeSelectedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_selected is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/item_integral_order_0".equals(tag)) {
            return new ItemIntegralOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_order is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/item_lottery_goods_0".equals(tag)) {
            return new ItemLotteryGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_goods is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/item_lottery_prize_0".equals(tag)) {
            return new ItemLotteryPrizeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_prize is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/item_lottery_record_0".equals(tag)) {
            return new ItemLotteryRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_record is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/item_lottery_record_coupon_0".equals(tag)) {
            return new ItemLotteryRecordCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_record_coupon is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/item_lottery_record_gift_0".equals(tag)) {
            return new ItemLotteryRecordGiftBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_record_gift is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/item_lottery_record_integral_0".equals(tag)) {
            return new ItemLotteryRecordIntegralBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_record_integral is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/item_material_0".equals(tag)) {
            return new ItemMaterialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/item_material_pic_0".equals(tag)) {
            return new ItemMaterialPicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_material_pic is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/item_mine_coupon_lose_0".equals(tag)) {
            return new ItemMineCouponLoseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_coupon_lose is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/item_mine_coupon_new_0".equals(tag)) {
            return new ItemMineCouponNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_coupon_new is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/item_mine_coupon_unuse_0".equals(tag)) {
            return new ItemMineCouponUnuseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_coupon_unuse is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/item_mine_coupon_use_0".equals(tag)) {
            return new ItemMineCouponUseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_coupon_use is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/item_mine_goods_0".equals(tag)) {
            return new ItemMineGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_goods is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/item_mine_store_ad_0".equals(tag)) {
            return new ItemMineStoreAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_store_ad is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/item_mission_goods_0".equals(tag)) {
            return new ItemMissionGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_goods is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/item_mission_list_0".equals(tag)) {
            return new ItemMissionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_list is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/item_msg_0".equals(tag)) {
            return new ItemMsgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/item_msg_title_0".equals(tag)) {
            return new ItemMsgTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_title is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/item_open_business_0".equals(tag)) {
            return new ItemOpenBusinessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_open_business is invalid. Received: " + tag);
        }
        // The tag must match in full. "layout/item_open_business_0" under this id throws even
        // though it shares a prefix with "layout/item_open_business_t_0", since equals compares
        // whole strings.
        case  282: {
          if ("layout/item_open_business_t_0".equals(tag)) {
            return new ItemOpenBusinessTBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_open_business_t is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout/item_order_detail_goods_0".equals(tag)) {
            return new ItemOrderDetailGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_goods is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/item_order_more_goods_0".equals(tag)) {
            return new ItemOrderMoreGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_more_goods is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/item_order_one_goods_0".equals(tag)) {
            return new ItemOrderOneGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_one_goods is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/item_order_title_0".equals(tag)) {
            return new ItemOrderTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_title is invalid. Received: " + tag);
        }
        // Two near-identical layouts get separate ids and separate binding classes. A view from
        // one must never be passed under the other's id, or the call throws.
        case  288: {
          if ("layout/item_order_top_layout_more_0".equals(tag)) {
            return new ItemOrderTopLayoutMoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_top_layout_more is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/item_order_top_layout_one_0".equals(tag)) {
            return new ItemOrderTopLayoutOneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_top_layout_one is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/item_ou_plat_goods_0".equals(tag)) {
            return new ItemOuPlatGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_plat_goods is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/item_ou_self_goods_0".equals(tag)) {
            return new ItemOuSelfGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_self_goods is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/item_ou_shop_goods_0".equals(tag)) {
            return new ItemOuShopGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_shop_goods is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/item_ou_shop_home_goods_0".equals(tag)) {
            return new ItemOuShopHomeGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_shop_home_goods is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/item_ou_shop_home_time_0".equals(tag)) {
            return new ItemOuShopHomeTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_shop_home_time is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/item_ou_shop_notice_0".equals(tag)) {
            return new ItemOuShopNoticeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_shop_notice is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/item_ou_shop_plat_goods_0".equals(tag)) {
            return new ItemOuShopPlatGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ou_shop_plat_goods is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/item_person_store_goods_0".equals(tag)) {
            return new ItemPersonStoreGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_person_store_goods is invalid. Received: " + tag);
        }
        // The layout name and the binding class name are used exactly as spelled here. A renamed
        // layout that no longer produces this exact tag string would throw at this case.
        case  298: {
          if ("layout/item_point_financia_list_0".equals(tag)) {
            return new ItemPointFinanciaListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_point_financia_list is invalid. Received: " + tag);
        }
        case  299: {
          if ("layout/item_pop_buy_tag_0".equals(tag)) {
            return new ItemPopBuyTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_buy_tag is invalid. Received: " + tag);
        }
        // 300 is the highest id this method accepts. An id above it, or below 251, skips every
        // case and reaches the null return.
        case  300: {
          if ("layout/item_pop_service_detail_0".equals(tag)) {
            return new ItemPopServiceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_service_detail is invalid. Received: " + tag);
        }
      }
    // This is reached only when internalId matches no case; every matched id has already returned
    // or thrown. A null here means the id is not in 251 through 300. It does not mean a tag was
    // rejected.
    return null;
  }

}
