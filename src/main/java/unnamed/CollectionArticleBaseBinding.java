/*
 * Abstract holder for an article list layout, exposing the empty-collection view and the recycler
 * view plus a bindable CollectionArticleVM slot for the concrete binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine.vm.CollectionArticleVM;

public abstract class CollectionArticleBaseBinding extends ViewDataBinding {

    @NonNull
    public final View emptyCollectionView;
    @NonNull
    public final LRecyclerView recyclerView;

    @Bindable
    protected CollectionArticleVM viewModel;

    protected CollectionArticleBaseBinding(DataBindingComponent _bindingComponent, View _root,int localFieldCount
        , View includeEmptyCollection
        , LRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, localFieldCount);

        // The empty view is held as a plain View rather than a nested binding, so it takes part in
        // no rebinds.
        this.emptyCollectionView = includeEmptyCollection;
        this.recyclerView = recyclerView;
    }
}
