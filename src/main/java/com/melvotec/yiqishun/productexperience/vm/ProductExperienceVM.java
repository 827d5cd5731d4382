/*
 * A view model with no state or commands of its own; unlike the others here, its constructor sets
 * no model.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.ProductExperienceRequest;

public class ProductExperienceVM extends BaseViewModel<ProductExperienceRequest> {
    public ProductExperienceVM(@NonNull Application application) {
        super(application);
    }
}
