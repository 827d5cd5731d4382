/*
 * Backs a promotion screen: it exposes click commands that open container fragments, and loads
 * extension types and profit figures from ExtensionModel into observable fields the layout binds
 * to. Every navigation path ends in startContainerActivity with a Bundle of arguments. The list
 * openers all funnel into openExtensionList, and the profit openers into openProfitDetail. Whether
 * profit data is fetched depends on isBusinessHidden, which the constructor sets once from the
 * session's user info, so loadProfitInfo does nothing for a user whose isShow is 0.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.mine.entity.ExtensionType;
import com.melvotec.yiqishun.mine.entity.ProfitInfo;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.fragment.CashOutFragment;
import com.melvotec.yiqishun.mine.fragment.ExtensionListFragment;
import com.melvotec.yiqishun.mine.fragment.OpenBusinessFragment;
import com.melvotec.yiqishun.mine.fragment.ProfitDetailFragment;
import com.melvotec.yiqishun.mine.model.ExtensionModel;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.List;

import unnamed.BindingCommand;

public class ExtensionVM extends BaseViewModel<ExtensionModel> {
    public ObservableBoolean showBusinessEntry = new ObservableBoolean(true);
    public MutableLiveData<List<ExtensionType>> extensionTypes = new MutableLiveData<>();
    public ObservableField<ProfitInfo> profitInfo = new ObservableField<>();

    /**
     * True when the session user's isShow is 0. It is set only in the constructor, so a later
     * change to the session user is not reflected here.
     */
    public ObservableField<Boolean> isBusinessHidden = new ObservableField<>(false);

    public BindingCommand openBusinessCommand = new BindingCommand(this::openBusiness);
    /**
     * The three list commands differ only in the fixed type id passed through
     * openExtensionListByType, and none of them adds a title.
     */
    public BindingCommand extensionList1004Command = new BindingCommand<>(this::openExtensionList1004);
    public BindingCommand extensionList1005Command = new BindingCommand<>(this::openExtensionList1005);
    public BindingCommand extensionList1006Command = new BindingCommand<>(this::openExtensionList1006);
    public BindingCommand profitDetail0Command = new BindingCommand<>(this::openProfitDetail0);
    public BindingCommand profitDetail1Command = new BindingCommand<>(this::openProfitDetail1);
    public BindingCommand profitDetail4Command = new BindingCommand<>(this::openProfitDetail4);
    public BindingCommand cashOutCommand = new BindingCommand(this::openCashOut);

    public ExtensionVM(@NonNull Application application) {
        super(application);
        model = new ExtensionModel();
        // Assumes the session already holds a user: getValue() must be non-null here or the next
        // line throws.
        UserInfo userInfo = UserSession.getInstance().getUserInfo().getValue();
        isBusinessHidden.set(userInfo.getIsShow() == 0);
    }

    private void openBusiness() {
        startContainerActivity(OpenBusinessFragment.class.getCanonicalName());
    }

    /**
     * Opens the list for one type taken from the loaded list, passing its level id as the type and
     * its level name as the title.
     */
    public void openExtensionType(ExtensionType extensionType) {
        openExtensionList(extensionType.getLevelId(), extensionType.getLevelName());
    }

    private void openExtensionList1004() {
        openExtensionListByType(1004);
    }

    private void openExtensionList1005() {
        openExtensionListByType(1005);
    }

    private void openExtensionList1006() {
        openExtensionListByType(1006);
    }

    private void openExtensionListByType(int typeId) {
        openExtensionList(typeId, "");
    }

    private void openExtensionList(int typeId, String typeName) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", typeId);
        // An empty name leaves out the title key entirely, so the fixed-id commands send only the
        // type.
        if (!TextUtils.isEmpty(typeName)) {
            bundle.putString("title", typeName);
        }
        startContainerActivity(ExtensionListFragment.class.getCanonicalName(), bundle);
    }

    private void openProfitDetail0() {
        openProfitDetail(0);
    }

    private void openProfitDetail1() {
        openProfitDetail(1);
    }

    private void openProfitDetail4() {
        openProfitDetail(4);
    }

    private void openCashOut() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDeposit", false);
        startContainerActivity(CashOutFragment.class.getCanonicalName(), bundle);
    }

    /**
     * The index goes to ProfitDetailFragment under "typeIndex"; the commands above pass 0, 1 or 4.
     */
    private void openProfitDetail(int typeIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeIndex", typeIndex);
        startContainerActivity(ProfitDetailFragment.class.getCanonicalName(), bundle);
    }

    public void loadExtensionTypes() {
        showDialog();
        addSubscribe(model.getExtensionTypes(new ResultCallback<List<ExtensionType>>() {
            @Override
            public void onSuccess(List<ExtensionType> data) {
                dismissDialog();
                // The fetched list replaces extensionTypes as a whole, so observers receive the
                // full list on each load.
                extensionTypes.setValue(data);
            }
        }));
    }

    public void loadProfitInfo() {
        // Skipped entirely for hidden-business users, with no dialog and no request, so profitInfo
        // keeps its previous value (null if it was never loaded).
        if (isBusinessHidden.get()) {
            return;
        }
        showDialog();
        addSubscribe(model.getProfitInfo(new ResultCallback<ProfitInfo>() {
            @Override
            public void onSuccess(ProfitInfo data) {
                dismissDialog();
                profitInfo.set(data);
            }
        }));
    }
}
