/*
 * Abstract holder for the collection screen layout, exposing the empty-collection view, the
 * recycler, a content layout, a title text and an action text, with a bindable CollectionVM slot
 * that the subclass reads.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine.vm.CollectionVM;

public abstract class CollectionBaseBinding extends ViewDataBinding {

    @NonNull
    public final View emptyCollectionView;
    @NonNull
    public final com.github.jdsjlzx.recyclerview.LRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView actionView;
    @Bindable
    protected CollectionVM viewModel;

    protected CollectionBaseBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
            , View includeEmptyCollection
            , LRecyclerView _recyclerView
            , RelativeLayout _contentLayout
            , TextView _actionView
            , TextView _titleView
    ) {
        // Parameter order differs from field order: the fifth argument is the action view and the
        // sixth the title view, and the subclass passes its casts in that order.
        super(_bindingComponent, _root, localFieldCount);

        this.emptyCollectionView = includeEmptyCollection;
        this.recyclerView = _recyclerView;
        this.contentLayout = _contentLayout;
        this.titleView = _titleView;
        this.actionView = _actionView;

    }
}
