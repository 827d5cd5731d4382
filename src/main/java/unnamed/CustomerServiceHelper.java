/*
 * Opens the in-app customer service chat when Unicorn reports the service available, first setting
 * the chat avatars from the logged-in user's photo and a configured image. If dialFallback is set,
 * it opens the phone dialer with a configured number instead. When neither applies, the call does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.UserSession;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

public class CustomerServiceHelper {

    private boolean dialFallback = false;

    public void openCustomerService(Context context) {
        if (dialFallback) {
            dialServicePhone(context);
            return;
        }

        if (Unicorn.isServiceAvailable()) {
            applyServiceAvatars();

            ConsultSource source = new ConsultSource("", "Android", null);
            Unicorn.openServiceActivity(context, context.getString(R.string.kefu_name), source);
        }
    }

    private void applyServiceAvatars() {
        // getValue is read directly, so the user info must already be loaded before the chat is
        // opened.
        UserSession.chatUiConfig.uiCustomization.rightAvatar =
                UserSession.getInstance().getUserInfo().getValue().getUserPhoto();

        UserSession.chatUiConfig.uiCustomization.leftAvatar = (String) ConfigManager.get("customerServiceImage");
    }

    private void dialServicePhone(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        intent.setData(Uri.parse("tel:" + ConfigManager.get("serviceTelphoneList")));
        context.startActivity(intent);
    }
}
