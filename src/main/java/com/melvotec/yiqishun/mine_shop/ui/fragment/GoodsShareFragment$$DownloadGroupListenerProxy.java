/*
 * Forwards Aria download-group completion events to a GoodsShareFragment. setListener stores the
 * fragment, and onTaskComplete hands the finished task to that fragment's onDownloadGroupComplete.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class GoodsShareFragment$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {
  private GoodsShareFragment obj;

  /**
   * The field is only filled by setListener, so that call must come before any completion event
   * arrives.
   */
  @Override public void onTaskComplete(DownloadGroupTask task) {
    obj.onDownloadGroupComplete(task);
  }

  @Override public void setListener(Object obj) {
    this.obj = (GoodsShareFragment) obj;
  }
}
