/*
 * Declares the base for a binding that holds one bindable ArticleEntity named article; a subclass
 * supplies the views and fills them from it.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

import com.melvotec.yiqishun.mine.entity.ArticleEntity;

public  abstract class AbstractArticleItemBinding extends android.databinding.ViewDataBinding  {

    // variables
    @Bindable
    protected ArticleEntity article;

    protected AbstractArticleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
