/*
 * Declares the mission screen's recycler view and its bindable MissionViewModel slot, which the
 * concrete subclass fills through setViewModel and reads when it binds.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvotec.yiqishun.mission.vm.MissionViewModel;

public abstract class MissionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView missionRecycler;

  @Bindable
  protected MissionViewModel viewModel;

  protected MissionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView missionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missionRecycler = missionRecycler;
  }
}
