/*
 * Backs the trends screens. Two commands open the message and notice screens in a container
 * activity, and a paged notice list is loaded through NoticeModel. refresh resets page to 1 and
 * loadMore raises it, and then loadNotices sends the request. The result, or null on failure, is
 * posted to notices. page stays public so observers can tell a first page from a later one.
 */
package com.melvotec.yiqishun.trends.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.mine.fragment.MsgFragment;
import com.melvotec.yiqishun.trends.entiy.OuShopNotice;
import com.melvotec.yiqishun.trends.entiy.TrendsHome;
import com.melvotec.yiqishun.trends.fragment.OuShopNoticeFragment;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.NoticeModel;

/**
 * 动态：消息/公告入口，小店公告列表
 */
public class TrendsVM extends BaseViewModel<NoticeModel> {

    public ObservableField<TrendsHome> home = new ObservableField<>();

    /**
     * 公告列表，每次加载一页
     */
    public MutableLiveData<List<OuShopNotice>> notices = new MutableLiveData<>();

    /**
     * Read by OuShopNoticeFragment when results arrive, to choose between replacing and appending.
     */
    public int page = 1;
    public int pageSize = 10;

    public TrendsVM(@NonNull Application application) {
        super(application);
        model = new NoticeModel();
    }

    /**
     * 消息入口
     */
    public BindingCommand msgCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(MsgFragment.class.getCanonicalName());
        }
    });

    /**
     * 公告入口
     */
    public BindingCommand noticeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(OuShopNoticeFragment.class.getCanonicalName());
        }
    });

    public void refresh() {
        page = 1;
        loadNotices();
    }

    public void loadMore() {
        page++;
        loadNotices();
    }

    private void loadNotices() {
        addSubscribe(model.getNotices(1, page, pageSize, new ResultCallback<List<OuShopNotice>>() {
            @Override
            public void onSuccess(List<OuShopNotice> data) {
                notices.setValue(data);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                // 失败时页码退回，下次重新加载这一页
                if (page > 1) {
                    // For example, if loadMore from page 2 to 3 fails, page goes back to 2, and
                    // the next loadMore asks for 3 again. A failed refresh stays at 1.
                    page--;
                }
                // The null lets observers clear their loading state without touching the list
                // already shown.
                notices.setValue(null);
            }
        }));
    }
}
