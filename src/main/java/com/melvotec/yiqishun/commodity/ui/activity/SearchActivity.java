/*
 * Search screen that shows recent and popular keyword tags and passes a submitted keyword on,
 * depending on how the screen was opened. A search starts from the button, the keyboard search
 * action or a tag tap; the button and keyboard paths refuse an empty keyword with a toast. Every
 * submission first saves the keyword to history, then opens the goods list, hands the keyword back
 * as a result, or opens shop search, and finally closes this screen. Tag lists arrive as observed
 * view-model data, and each emission rebuilds the matching tag adapter.
 */
package com.melvotec.yiqishun.commodity.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.base.widget.flowlayout.FlowLayout;
import com.melvotec.base.widget.flowlayout.TagAdapter;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsListFragment;
import com.melvotec.yiqishun.commodity.vm.SearchViewModel;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShopSearchFragment;

import java.util.List;

import unnamed.SearchBinding;

public class SearchActivity extends BaseMVVMActivity<SearchBinding, SearchViewModel> {

    @Override
    public void initView() {
        super.initView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewModel.keyword.get())) {
                    submitSearch();
                } else {
                    ToastUtils.showShort(getString(R.string.input_notice));
                }
            }
        });
        // comeFrom selects the branch in submitSearch: 0 opens the goods list, 1 returns the
        // keyword to the caller, 2 opens shop search. templateId is passed on only in case 2.
        viewModel.comeFrom = getIntent().getIntExtra("comeFrom", 0);
        viewModel.templateId = getIntent().getIntExtra("templateId", 0);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false lets other editor actions
                // get their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(viewModel.keyword.get())) {
                        // The keyboard is hidden only on this path; the button path leaves it as
                        // it is.
                        hideSoftInput();
                        submitSearch();
                    } else {
                        ToastUtils.showShort(getString(R.string.input_notice));
                    }
                    return true;
                }

                return false;
            }
        });
        // A tag tap counts as a submission and skips the empty check, because the keyword is taken
        // from the tag itself.
        binding.historyTags.setOnTagClickListener((view, position, parent) -> onHistoryTagClick(view,position,parent));
        binding.hotTags.setOnTagClickListener((view, position, parent) -> onHotTagClick(view,position,parent));

        // These load after the listeners are set, and their results reach the tags through the
        // observers in initViewObservable.
        viewModel.loadSearchHistory();
        viewModel.loadHotKeywords();
    }

    private boolean onHistoryTagClick(View view, int position, FlowLayout parent){
        // Tapping the placeholder entry does nothing; any other entry becomes the keyword and is
        // submitted.
        if (!viewModel.historyList.getValue().get(position).equals("无搜索历史")) {
            viewModel.keyword.set(viewModel.historyList.getValue().get(position));
            submitSearch();
        }
        return true;
    }

    private boolean onHotTagClick(View view, int position, FlowLayout parent){
        // Hot tags are read from hotKeywords, with the same placeholder check as history.
        if (!viewModel.hotKeywords.getValue().get(position).equals("无搜索历史")) {
            viewModel.keyword.set(viewModel.hotKeywords.getValue().get(position));
            submitSearch();
        }
        return true;
    }

    /**
     * 提交搜索
     */
    private void submitSearch() {
        // The keyword is saved before branching, so it joins history on every path.
        viewModel.saveSearchKeyword();
        switch (viewModel.comeFrom) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("searchStr", viewModel.keyword.get());
                // isMineGoods is forwarded from the incoming intent and defaults to false.
                bundle.putBoolean("isMineGoods",getIntent().getBooleanExtra("isMineGoods",false));
                startContainerActivity(GoodsListFragment.class.getCanonicalName(), bundle);
                break;
            case 1:
                Intent intent = new Intent();
                intent.putExtra("searchStr", viewModel.keyword.get());
                // Returns result code 3 with the keyword under searchStr, which the caller reads
                // after finish.
                setResult(3, intent);
                break;
            case 2:
                Bundle bundle1 = new Bundle();
                bundle1.putString("searchStr", viewModel.keyword.get());
                bundle1.putInt("templateId", viewModel.templateId);
                startContainerActivity(ShopSearchFragment.class.getCanonicalName(),bundle1);
                break;
        }
        // Always finishes, even for a comeFrom outside 0–2, where nothing else happens.
        finish();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.historyList.observe(this, strings -> showHistoryTags(strings));
        viewModel.hotKeywords.observe(this, strings -> showHotTags(strings));
    }

    private void showHistoryTags(List<String> strings) {

        // A new adapter is built on each list change and replaces the previous one.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The item is inflated against the tag container without attaching, so it gets the
                // container's layout params and the adapter adds it.
                TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_history, binding.historyTags, false);
                textView.setText(s);
                return textView;
            }
        };

        binding.historyTags.setAdapter(tagAdapter);
    }

    private void showHotTags(List<String> strings) {

        TagAdapter<String> tagAdapter = new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Hot tags reuse the history item layout.
                TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_history, binding.hotTags, false);
                textView.setText(s);
                return textView;
            }
        };

        binding.hotTags.setAdapter(tagAdapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
