/*
 * Holds a single brand logo string as an observable binding model; setBrandLogo assigns without
 * notifying, and the logo is null until set.
 */
package com.melvotec.yiqishun.home_page.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * @describe:品牌
 */

public class HomeBrand extends BaseObservable {

    @Bindable
    private String brandLogo;

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }
}
