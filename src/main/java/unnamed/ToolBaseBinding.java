/*
 * Abstract binding base that holds a tool image view and the bindable tool entity.
 * ToolLessonBinding supplies the view from slot 2 and loads the tool's image into a different
 * view.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.sem_tool.entity.SemTool;

public abstract class ToolBaseBinding extends android.databinding.ViewDataBinding {
    
    // views
    @NonNull
    public final android.widget.ImageView toolImage;
    @Bindable
    protected SemTool tool;
    protected ToolBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView toolImage) {
        super(bindingComponent, root, localFieldCount);
        this.toolImage = toolImage;
    }
}
