/*
 * Shows the given GrouponUser list as a five-column grid inside a fixed-width dialog. The
 * constructor only stores its arguments. onCreate inflates and binds dialog_group_head, fills the
 * grid through a single-type BindingAdapter and makes okView dismiss, and show() resizes the
 * window once it is visible. Outside taps do not close it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GrouponUser;

import java.util.List;

public class GrouponUsersDialog extends Dialog {
    List<GrouponUser> users;
    Context context;
    String memberCount;
    public GrouponUsersDialog(Context context, int memberCount, List<GrouponUser> users){
        super(context, R.style.MyDialog);
        this.memberCount = memberCount + "";
        this.users = users;
        this.context = context;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_group_head, null);
        RecyclerBinding binding = DataBindingUtil.bind(dialogView);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        // 头像数据
        binding.recyclerView.setAdapter(createUserAdapter());
        // Because outside taps are disabled above, okView is the on-screen way to close the
        // dialog.
        binding.okView.setOnClickListener(this::onCloseClick);

        setContentView(dialogView);


    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public BindingAdapter createUserAdapter() {
        BindingAdapter adapter = new BindingAdapter<GrouponUser>() {
            @Override
            public int getItemType(GrouponUser data) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, GrouponUser data, int position) {
            }
        };
        // Type 1 maps to item_groupon_user, with each GrouponUser set as the BR.entity variable;
        // the empty onBindItem adds nothing further.
        adapter.addItemType(R.layout.item_groupon_user, 1, BR.entity);
        adapter.setData(users);
        return adapter;
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        // The width is set after super.show() so it applies to the shown window, and the height
        // keeps its current value.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDimensionPixelSize(com.melvotec.base.R.dimen.dp_320);
        window.setAttributes(params);
    }
}
