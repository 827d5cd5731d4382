package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.entity.ShopLesson;

public abstract class ShopLessonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout upmLlA;
    @NonNull
    public final LinearLayout upmLlB;
    @Bindable
    protected ShopLesson comparedLesson;
    @Bindable
    protected ShopLesson lesson;

    protected ShopLessonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout upmLlA, LinearLayout upmLlB) {
        super(bindingComponent, root, localFieldCount);
        this.upmLlA = upmLlA;
        this.upmLlB = upmLlB;
    }
}
