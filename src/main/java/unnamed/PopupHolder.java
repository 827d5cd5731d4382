/*
 * Holds an optional popup window and dismisses it on request, doing nothing when none is set.
 */
package unnamed;

import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;

public class PopupHolder {
    private AnchoredPopupWindow popup;

    public void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
