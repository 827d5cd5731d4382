/*
 * Backs a search screen. It keeps the saved search history and the hot keyword list as LiveData
 * for the view, and the typed keyword in an ObservableField. loadSearchHistory has to run before
 * saveSearchKeyword, which edits the list held in historyList in place and writes it back under
 * the "searchHistory" key. Clearing removes that key and shows a one-item placeholder list. Hot
 * keywords are fetched through the repository in model, and the request is registered with
 * addSubscribe.
 */
package com.melvotec.yiqishun.commodity.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigManager;
import unnamed.BindingCommand;
import unnamed.ResultCallback;
import unnamed.HotKeywordRepository;
import unnamed.ActionCallback;

public class SearchViewModel extends BaseViewModel<HotKeywordRepository> {
    public MutableLiveData<List<String>> historyList = new MutableLiveData<>();
    public MutableLiveData<List<String>> hotKeywords = new MutableLiveData<>();
    public BindingCommand searchCommand;
    public ObservableField<String> keyword = new ObservableField<>();
    public int comeFrom = 0;
    public int templateId = 0;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        // Bound to the view; running it clears the stored history and shows the placeholder again.
        searchCommand = new BindingCommand(() -> {
            clearSearchHistory();
        });
        model = new HotKeywordRepository();
    }

    public void loadSearchHistory() {
        @SuppressWarnings("unchecked")
        List<String> tmp = (List<String>) ConfigManager.get("searchHistory");
        // An absent or empty stored list is replaced by a single placeholder entry, so the history
        // view always has at least one row.
        if (tmp != null && tmp.size() > 0)
            historyList.setValue(tmp);
        else {
            List<String> tmp1 = new ArrayList<>();
            tmp1.add("无搜索历史");
            historyList.setValue(tmp1);
        }
    }

    public void saveSearchKeyword() {
        // Drops the placeholder before a real keyword is added, so it is never saved next to real
        // entries.
        if (historyList.getValue() != null && historyList.getValue().size() > 0 && historyList.getValue().get(0).equals("无搜索历史")) {
            historyList.getValue().remove(0);
        }
        // Removes at most one earlier copy of the keyword; the break leaves the loop right after
        // that removal.
        for (String i : historyList.getValue()) {
            if (i.equals(keyword.get())) {
                historyList.getValue().remove(i);
                break;
            }
        }
        // The newest keyword goes first, so a repeated search moves to the top: with [b, a],
        // saving a gives [a, b].
        historyList.getValue().add(0, keyword.get());
        ConfigManager.put("searchHistory", historyList.getValue());
    }

    private void clearSearchHistory() {
        ConfigManager.remove("searchHistory");
        List<String> tmp = new ArrayList<>();
        tmp.add("无搜索历史");
        historyList.setValue(tmp);
    }

    public void loadHotKeywords() {
        addSubscribe(model.fetchHotKeywords(new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {

                hotKeywords.setValue(list);
            }

            @Override
            public void onError(String errorMsg) {
                // On failure hotKeywords keeps its previous value, and only a short toast shows
                // the message.
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
