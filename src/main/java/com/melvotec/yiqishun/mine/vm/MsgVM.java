/*
 * Backs a paged message list with per-item delete, mark-as-read, copy-link and routing actions,
 * plus two lazily built tabs. createAdapter must run before any load, because every server
 * callback writes into messageAdapter. Paging state lives in page: refresh sets it to 1, loadMore
 * raises it, and loadMessages captures it so a reply is dropped once a newer request has changed
 * page. Item clicks call deleteMessage or markAsRead, which patch the adapter in place from their
 * callbacks rather than reloading the list.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.MsgTableTitle;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine.entity.MsgEntity;
import com.melvotec.yiqishun.mine.model.MessageModel;
import com.melvotec.yiqishun.trends.entiy.TrendsRefresh;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.BindingCommand;
import unnamed.MsgItemBindingBase;
import android.databinding.ObservableBoolean;

public class MsgVM extends BaseViewModel<MessageModel> {
    /**
     * Created by createAdapter as the wrapper around messageAdapter; null until then.
     */
    public com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter recyclerAdapter;
    public int page = 1;
    public int pageSize = 10;
    /**
     * Receives the size of each page reply that is accepted, not a running total.
     */
    public MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    public BindingCommand toMainCommand =
            new BindingCommand<>(new ActionCallback() {
                @Override
                public void call() {
                    startActivity(MainActivity.class);
                }
            });
    BindingAdapter<MsgEntity> messageAdapter;
    private List<MsgTableTitle> titles;

    public MsgVM(@NonNull Application application) {
        super(application);
        model = new MessageModel();
    }

    public com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter createAdapter() {
        // Every entity maps to item type 1, which matches the single layout registered at the end
        // of this method.
        messageAdapter = new BindingAdapter<MsgEntity>() {
            @Override
            public int getItemType(MsgEntity item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, MsgEntity entity, int position) {
                MsgItemBindingBase itemBinding = (MsgItemBindingBase) binding;
                // Entities with jump type "copy" show the link span; all others show plain
                // content.
                if ("copy".equals(entity.getJumpType())) {
                    itemBinding.contentText.setText(entity.getLinkSpan());
                } else {
                    itemBinding.contentText.setText(entity.getContent());
                }
                // Both listeners are replaced on each bind, so they capture the entity and
                // position of the latest bind of this row.
                itemBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteMessage(entity, position);
                    }
                });
                itemBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unread (status 0) items send a read request first, whatever the tap then
                        // does, so an unread copy item with an empty link is still marked read.
                        if (entity.getStatus() == 0) {
                            markAsRead(entity, position);
                        }
                        if ("copy".equals(entity.getJumpType())) {
                            if (TextUtils.isEmpty(entity.getLink()))
                                return;
                            try {
                                // The catch turns any failure in the service lookup, the cast or
                                // setPrimaryClip into the failure toast.
                                ClipboardManager cmb = (ClipboardManager) ((MsgItemBindingBase) binding).contentLayout.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setPrimaryClip(ClipData.newPlainText("Label", entity.getLink()));
                                ToastUtils.showShort("网址复制成功");
                            } catch (Exception e) {
                                ToastUtils.showShort("复制失败");
                            }
                        } else {
                            // Any jump type other than "copy" is passed to route with the entity's
                            // jump name and value.
                            route(entity.getJumpName(), entity.getJumpValue());
                        }
                    }
                });
            }
        };
        messageAdapter.addItemType(R.layout.item_msg, 1, BR.entity);
        recyclerAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(messageAdapter);
        return recyclerAdapter;
    }

    /**
     * Clears the first selected title found, then selects index i. getTitles must have been called
     * first so titles exists, and i must be 0 or 1 for the default list. Example: with tab 0
     * selected, selectTitle(1) leaves only tab 1 selected.
     */
    public void selectTitle(int i) {
        for (MsgTableTitle title : titles) {
            if (title.isSelected()) {
                title.setSelected(false);
                break;
            }
        }
        titles.get(i).setSelected(true);
    }

    /**
     * Built once: tab 0 starts selected and tab 1 does not, with ids 0 and 1.
     */
    public List<MsgTableTitle> getTitles() {
        if (titles == null) {
            titles = new ArrayList<>();
            titles.add(new MsgTableTitle("通知", true, 0));
            titles.add(new MsgTableTitle("公告", false, 1));
        }
        return titles;
    }

    public void refresh() {
        page = 1;
        loadMessages();
    }

    /**
     * The page number goes up before the request; the callback checks the page it asked for, so
     * page 1 tells a refresh from a load-more.
     */
    public void loadMore() {
        page++;
        loadMessages();
    }

    private void loadMessages() {
        // Captured so the callback knows which page this reply answers after page has moved on.
        final int requestedPage = page;
        addSubscribe(model.getMessagePage(pageSize, requestedPage, new ResultCallback<List<MsgEntity>>() {
            @Override
            public void onSuccess(List<MsgEntity> list) {
                // Example: loadMore sets page 2, then refresh sets page 1 before the page-2 reply
                // arrives; that reply carries requestedPage 2, which no longer equals 1, so it is
                // ignored.
                if (requestedPage != page) {
                    return;
                }
                unreadCount.setValue(list.size());
                dismissDialog();
                // Page 1 replaces the whole list; later pages are appended.
                if (requestedPage == 1) {
                    messageAdapter.setData(list);
                } else {
                    messageAdapter.addData(list);
                }
            }
        }));
    }

    /**
     * On success the row at the bind-time position is removed, then the remaining rows are rebound
     * so their listeners capture their new positions.
     */
    private void deleteMessage(MsgEntity entity, int position) {
        showDialog();
        addSubscribe(model.deleteMessage(entity.getMessageId(), new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                dismissDialog();
                messageAdapter.getData().remove(position);
                messageAdapter.notifyItemRemoved(position);
                if (position != (messageAdapter.getData().size())) { // 如果移除的是最后一个，忽略
                    // Example: 5 items, delete position 1; size becomes 4, so rows 1 to 3 (count 4
                    // − 1 = 3) are rebound.
                    messageAdapter.notifyItemRangeChanged(position, (messageAdapter.getData().size()) - position);
                }
            }
        }));
    }

    /**
     * Read status is changed only locally after the server confirms, then the row is redrawn and a
     * TrendsRefresh(true) event is posted for other listeners.
     */
    private void markAsRead(MsgEntity entity, int position) {
        addSubscribe(model.readMessage(entity.getMessageId(), new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                entity.setStatus(1); // 标记为已读
                messageAdapter.notifyItemChanged(position);
                EventBus.getDefault().post(new TrendsRefresh(true));
            }
        }));
    }

    public ObservableBoolean titleBarSelected = new ObservableBoolean(false);
}
