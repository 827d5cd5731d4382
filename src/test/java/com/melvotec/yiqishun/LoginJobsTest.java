/*
 * Exercises launch, one-key, password and code login, registration, password reset, agreement
 * links, the update dialog, session expiry and logout under Robolectric, checking toasts, the
 * Intents each screen starts, what ConfigManager keeps and what the backend store records. Helpers
 * find views by exact text or hint, hidden ones included, click their nearest clickable ancestor,
 * and build the activity a started Intent names. A test waits for the Intent a screen asked for,
 * then builds that class with it, following the chain a user takes. Tests that change the
 * backend's appVersion config put a deep copy back in finally, so later tests see the old value.
 */
package com.melvotec.yiqishun;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.yiqishun.login.ui.LoginActivity;
import com.melvotec.yiqishun.login.ui.StartActivity;
import com.melvotec.yiqishun.login.ui.fragment.ForgetPwdFragment;
import com.melvotec.yiqishun.login.ui.fragment.RegisterFragment;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine.activity.SettingActivity;
import com.melvotec.yiqishun.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigManager;
import unnamed.CryptoConfig;
import unnamed.ActivityLoginBinding;
import unnamed.LoginBindingBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-11: launch, account and login (jobs 1-2 are in StartTest). */
public class LoginJobsTest extends AppTest {

    // ------------------------------------------------------------------ helpers

    private static LoginActivity openLogin() {
        // setup() takes the login screen through create, start and resume, so its binding exists
        // when the test reads it.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static <T extends android.databinding.ViewDataBinding> T bindingOf(Activity a) {
        // The binding belongs to the first child of the content frame, the root the layout was
        // inflated into; T is not checked, so a wrong type fails with ClassCastException where the
        // result is assigned.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The view showing exactly this text (visible or not), or null. */
    private static TextView withText(View view, String text) {
        // Unlike the visibility-checking find in HomeJobsTest, hidden views match too, so a label
        // can be found before it is shown; the first match depth-first wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The phone field of an included layout_input_phone. */
    private static EditText phoneEdit(android.databinding.ViewDataBinding phoneRow) {
        // Takes the phone EditText as the first child of the included row's root view.
        return (EditText) ((ViewGroup) phoneRow.getRoot()).getChildAt(0);
    }

    private static void tap(Activity a, String text) {
        // withText ignores visibility and nothing is waited for here, so the text must already be
        // in the tree when this runs.
        View v = withText(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        // Climbs to the first clickable ancestor, as a touch on a non-clickable label would land
        // there.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static void waitToast(String text) {
        // Only the latest toast is compared, so in a sequence of checks each expected text must
        // differ from the toast before it, or the wait passes at once on the old one.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen the app asked for, passing over the system's permission requests. */
    private static Intent nextScreen(Activity from) {
        Intent next = nextStarted(from);
        // Implicit Intents are consumed and dropped until one names a component or none is left.
        while (next != null && next.getComponent() == null) {
            next = nextStarted(from);
        }
        return next;
    }

    /** Waits for the app to ask for a screen (from the activity or the application). */
    private static Intent waitStarted(Activity from) {
        // A one-element array carries the found Intent out of the lambda, since a lambda cannot
        // assign a local; each poll consumes started Intents through nextScreen.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen(from)) != null);
        return next[0];
    }

    /**
     * The Intent must be explicit: its component names the activity class, loaded by reflection
     * and set up with that Intent.
     */
    private static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Fragment fragmentOf(ContainerActivity a) {
        // The container puts its fragment in the content frame, so the lookup by that id gives the
        // page.
        return a.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void grantPermissions() {
        // Phone-state and storage permissions; the register form does not open without them, and
        // the update tests grant them before the dialog's download.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static JsonObject user(String phone) {
        // The first stored user whose mobile matches, or null when none does.
        return backend.store().first("users", u -> phone.equals(u.get("mobile").getAsString()));
    }

    /**
     * True once the store holds an adReports row for this mobile; rows without a mobile field are
     * skipped by the has check.
     */
    private static boolean reported(String phone) {
        return backend.store().first("adReports",
                r -> r.has("mobile") && phone.equals(r.get("mobile").getAsString())) != null;
    }

    // ------------------------------------------------------------------ 3. one-key login

    /** The number the carrier stand-in confirms: the device's own line-1 number. */
    private static void deviceNumber(String phone) {
        // Each call replaces the line-1 number that later launches read.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setLine1Number(phone);
    }

    /** A later launch without a session signs in with the carrier's token for the device's number. */
    @Test
    public void oneKeyLoginAtLaunchSignsInWithTheDeviceNumber() throws Exception {
        // Marks the app as already launched, since the one-key path is taken on later launches.
        ConfigManager.put("isFirst", false);
        // a number of no stored user: the stand-in refuses it and the start flow goes on, signed out
        deviceNumber("13900000009");
        StartActivity refused = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), waitStarted(refused).getComponent().getClassName());
        assertTrue(ConfigManager.getString("token").isEmpty());
        // A refused number leaves no user row behind.
        assertNull(user("13900000009"));

        deviceNumber("13800000001");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), waitStarted(start).getComponent().getClassName());
        // The saved token must map to the device's number on the backend, not merely be non-empty.
        assertEquals("13800000001", backend.sessionMobile(ConfigManager.getString("token")));
        // The session's key and IV are saved in ConfigManager under key_K and keyIV and match
        // CryptoConfig's values.
        assertFalse(CryptoConfig.key.isEmpty());
        assertEquals(CryptoConfig.key, ConfigManager.getString("key_K"));
        assertEquals(CryptoConfig.iv, ConfigManager.getString("keyIV"));
        assertEquals("13800000001", ConfigManager.getString("name"));
        // The report is waited for rather than asserted, as it may be stored after the main screen
        // is asked for.
        waitFor(() -> reported("13800000001"));
    }

    // ------------------------------------------------------------------ 4. password login

    @Test
    public void passwordLoginOpensTheMainScreen() throws Exception {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = bindingOf(login);
        // Password mode shows the password row and hides the code row; the toggle then offers code
        // login.
        tap(login, "密码登录");
        waitFor(() -> b.includePwd.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.includeCode.getRoot().getVisibility());
        assertNotNull(withText(login.getWindow().getDecorView(), "验证码登录"));
        assertEquals("请输入手机号", phoneEdit(b.includePhone).getHint().toString());
        assertEquals("请输入密码", b.includePwd.inputField.getHint().toString());
        look(login.getWindow().getDecorView(), "login_password");
        phoneEdit(b.includePhone).setText("13800000001");
        b.includePwd.inputField.setText("123456");
        // Ticks the agreement box before logging in.
        tap(login, "我已阅读并同意");
        tap(login, "登录");
        Intent next = waitStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(ConfigManager.getString("token").isEmpty());
        assertFalse(ConfigManager.getString("key_K").isEmpty());
        assertEquals("13800000001", ConfigManager.getString("name"));
        waitFor(() -> reported("13800000001"));
        // Building the main screen from the started Intent checks the signed-in home loads its
        // tabs.
        MainActivity main = start(next);
        View decor = main.getWindow().getDecorView();
        waitFor(() -> texts(decor).contains("推荐"));
    }

    @Test
    public void passwordLoginChecksItsInput() {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = bindingOf(login);
        tap(login, "密码登录");
        // One check per step, in order: empty account, malformed number, empty password, wrong
        // password, unknown account; each expected toast differs from the one before, which
        // waitToast needs.
        phoneEdit(b.includePhone).setText("");
        tap(login, "登录");
        waitToast("请输入账号！");
        phoneEdit(b.includePhone).setText("1380000");
        tap(login, "登录");
        waitToast("请输入正确的手机号！");
        phoneEdit(b.includePhone).setText("13800000001");
        b.includePwd.inputField.setText("");
        tap(login, "登录");
        waitToast("请输入密码！");
        b.includePwd.inputField.setText("999999");
        tap(login, "登录");
        waitToast("账号或密码错误");
        // The wrong password stays in the field, so this case gets past the password check and
        // reaches the account lookup.
        phoneEdit(b.includePhone).setText("13811112222");
        tap(login, "登录");
        waitToast("账号不存在");
        // After every refusal there is no token and no screen was started.
        assertEquals("", ConfigManager.getString("token"));
        assertNull(nextScreen(login));
    }

    // ------------------------------------------------------------------ 5. SMS-code login

    @Test
    public void smsCodeLoginRegistersANewNumberAndOpensTheMainScreen() throws Exception {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = bindingOf(login);
        // The code row is shown by default, without tapping any mode toggle.
        assertEquals(View.VISIBLE, b.includeCode.getRoot().getVisibility());
        assertEquals("请输入验证码", b.includeCode.codeInput.getHint().toString());
        look(login.getWindow().getDecorView(), "login_code");
        phoneEdit(b.includePhone).setText("13911110005");
        b.includeCode.sendButton.performClick();
        // The backend records the code it sent; the test types it later as a user would from the
        // SMS.
        waitFor(() -> backend.lastSmsCode("13911110005") != null);
        // Sending starts a 60-second countdown on the button and disables it.
        waitFor(() -> b.includeCode.sendButton.getText().toString().equals("60秒后可重新获取"));
        assertFalse(b.includeCode.sendButton.isEnabled());
        waitToast("验证码发送成功");
        b.includeCode.codeInput.setText(backend.lastSmsCode("13911110005"));
        tap(login, "登录");
        Intent next = waitStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13911110005", ConfigManager.getString("name"));
        // A user row now exists for a number that had none, so code login registered it.
        assertNotNull(user("13911110005"));
    }

    @Test
    public void smsCodeLoginRefusesABadNumberOrCode() {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = bindingOf(login);
        phoneEdit(b.includePhone).setText("12345");
        b.includeCode.sendButton.performClick();
        waitToast("手机号格式错误");
        // A malformed number is refused before any code is sent.
        assertNull(backend.lastSmsCode("12345"));
        phoneEdit(b.includePhone).setText("13800000002");
        tap(login, "登录");
        waitToast("请输入短信验证吗！");
        b.includeCode.sendButton.performClick();
        waitFor(() -> backend.lastSmsCode("13800000002") != null);
        // Picks a six-digit code sure to differ from the one sent.
        String wrong = backend.lastSmsCode("13800000002").equals("000000") ? "111111" : "000000";
        b.includeCode.codeInput.setText(wrong);
        tap(login, "登录");
        waitToast("验证码错误");
        assertEquals("", ConfigManager.getString("token"));
    }

    // ------------------------------------------------------------------ 6. register

    private static ContainerActivity openRegister() throws Exception {
        // Permissions come first, since the register button does not open the form without them.
        grantPermissions();
        LoginActivity login = openLogin();
        tap(login, "注册");
        ContainerActivity container = start(waitStarted(login));
        assertTrue(fragmentOf(container) instanceof RegisterFragment);
        return container;
    }

    /** The register form's edit showing this hint. */
    private static EditText registerField(ContainerActivity register, String hint) {
        return withHint(register.getWindow().getDecorView(), hint);
    }

    private static EditText withHint(View view, String hint) {
        if (view instanceof EditText && ((EditText) view).getHint() != null
                && hint.equals(((EditText) view).getHint().toString())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = withHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void registerCreatesTheAccountThenBackToLogin() throws Exception {
        ContainerActivity register = openRegister();
        look(register.getWindow().getDecorView(), "register");
        // The existing user's invitation code is entered so the new account gets that user as
        // parent.
        String inviter = user("13800000001").get("invitationCode").getAsString();
        registerField(register, "请输入手机号").setText("13922220006");
        tap(register, "获取验证码");
        waitFor(() -> backend.lastSmsCode("13922220006") != null);
        waitFor(() -> withText(register.getWindow().getDecorView(), "60秒后可重新获取") != null);
        registerField(register, "请输入验证码").setText(backend.lastSmsCode("13922220006"));
        registerField(register, "请设置密码").setText("abc123");
        registerField(register, "邀请码（选填）").setText(inviter);
        tap(register, "注册");
        // The first register tap, with the agreement unticked, is refused.
        waitToast("请勾选同意用户相关协议！");
        tap(register, "我已阅读并同意");
        tap(register, "注册");
        waitToast("注册成功，请登陆");
        // Success finishes the register screen, leading back to login.
        assertTrue(register.isFinishing());
        JsonObject created = user("13922220006");
        // The new account's parentId is the inviter's userId.
        assertEquals(user("13800000001").get("userId").getAsString(), created.get("parentId").getAsString());
        // the new account logs in with its password
        LoginActivity login = openLogin();
        ActivityLoginBinding lb = bindingOf(login);
        tap(login, "密码登录");
        phoneEdit(lb.includePhone).setText("13922220006");
        lb.includePwd.inputField.setText("abc123");
        tap(login, "登录");
        assertEquals(MainActivity.class.getName(), waitStarted(login).getComponent().getClassName());
    }

    @Test
    public void registerChecksItsInput() throws Exception {
        LoginActivity login = openLogin();
        tap(login, "注册");
        // without the phone and storage permissions the form stays closed
        waitFor(() -> nextStarted(login) == null);
        assertNull(nextScreen(login));
        ContainerActivity register = openRegister();
        // A short number is refused by the register button and by the code button, each with its
        // own text.
        registerField(register, "请输入手机号").setText("1392222");
        tap(register, "注册");
        waitToast("手机格式不正确");
        tap(register, "获取验证码");
        waitToast("手机号格式错误");
        // A registered number passes the format check, then fails on the missing code; asking a
        // code for it is refused and no SMS is recorded.
        registerField(register, "请输入手机号").setText("13800000001");
        tap(register, "注册");
        waitToast("请输入验证码");
        tap(register, "获取验证码");
        waitToast("该手机号已注册");
        assertNull(backend.lastSmsCode("13800000001"));
        tap(register, "《用户协议》");
        Intent web = waitStarted(register);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
    }

    // ------------------------------------------------------------------ 7. forgot password

    @Test
    public void forgotPasswordSetsANewPassword() throws Exception {
        LoginActivity login = openLogin();
        // The forgot-password link is reached from password mode.
        tap(login, "密码登录");
        tap(login, "忘记密码");
        ContainerActivity container = start(waitStarted(login));
        assertTrue(fragmentOf(container) instanceof ForgetPwdFragment);
        // In this binding codeInputLayout holds the phone field, phoneInputLayout the code field
        // and send button, pwdCheckInputLayout.inputField the first new password and phoneInput
        // its repeat.
        LoginBindingBase b = DataBindingUtil.getBinding(fragmentOf(container).getView());
        assertNotNull(withHint(container.getWindow().getDecorView(), "请输入新密码"));
        assertNotNull(withHint(container.getWindow().getDecorView(), "请再次输入新密码"));
        look(container.getWindow().getDecorView(), "forgot_password");
        // The stored hash is kept to show the reset changed it.
        String oldHash = user("13800000003").get("pwdHash").getAsString();
        phoneEdit(b.codeInputLayout).setText("13800000003");
        b.phoneInputLayout.sendButton.performClick();
        waitFor(() -> backend.lastSmsCode("13800000003") != null);
        // a late "sent" toast would hide the next one: wait for the app to take the answer
        waitFor(() -> ShadowToast.showedToast("验证码发送成功"));
        b.phoneInputLayout.codeInput.setText(backend.lastSmsCode("13800000003"));
        // 654321 against 654320 trips the mismatch check before any reset is sent.
        b.pwdCheckInputLayout.inputField.setText("654321");
        b.phoneInput.setText("654320");
        tap(container, "确定");
        waitToast("两次密码输入不一致！");
        b.phoneInput.setText("654321");
        tap(container, "确定");
        waitToast("重置密码成功");
        assertTrue(container.isFinishing());
        assertFalse(oldHash.equals(user("13800000003").get("pwdHash").getAsString()));
        // the new password logs in
        ActivityLoginBinding lb = bindingOf(login);
        phoneEdit(lb.includePhone).setText("13800000003");
        lb.includePwd.inputField.setText("654321");
        tap(login, "登录");
        assertEquals(MainActivity.class.getName(), waitStarted(login).getComponent().getClassName());
    }

    // ------------------------------------------------------------------ 8. agreements and website

    @Test
    public void agreementLinksOpenTheConfiguredPages() throws Exception {
        LoginActivity login = openLogin();
        // The links read their address from config loaded after the login screen starts, so the
        // test waits until it equals the backend's page.
        String page = backend.baseUrl() + "files/page.html";
        waitFor(() -> page.equals(ConfigManager.getString("registrationAgreementAddress")));
        String[][] links = {{"《用户协议》", "用户协议"}, {"《隐私协议》", "隐私协议"}};
        for (String[] link : links) {
            tap(login, link[0]);
            Intent web = waitStarted(login);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(page, web.getStringExtra("url"));
            assertEquals(link[1], web.getStringExtra("title"));
        }
        ((View) withText(login.getWindow().getDecorView(), "官方网站").getParent()).performClick();
        Intent site = waitStarted(login);
        assertEquals(page, site.getStringExtra("url"));
        WebActivity web = start(site);
        // The built WebActivity loads the page, and a text of that page must show.
        assertNotNull(withText(web.getWindow().getDecorView(), "示例科技"));
        look(web.getWindow().getDecorView(), "website");
    }

    // ------------------------------------------------------------------ 9. update check

    @Test
    public void updateCheckOffersANewerVersion() throws Exception {
        // Edits the live config object the backend serves; the deep copy put back in finally
        // restores it.
        JsonObject version = backend.store().config.getAsJsonObject("appVersion");
        JsonObject saved = version.deepCopy();
        try {
            // A higher version number with enforceUpdate 1 makes a forced update.
            version.addProperty("appVersionNum", 2);
            version.addProperty("appVersion", "1.1.0");
            version.addProperty("appUpdateInfo", "修复已知问题");
            version.addProperty("enforceUpdate", 1);
            version.addProperty("appDownload", backend.baseUrl() + "files/page.html");
            grantPermissions();
            LoginActivity login = openLogin();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog.getWindow().getDecorView();
            assertNotNull(withText(root, "1.1.0"));
            assertNotNull(withText(root, "修复已知问题"));
            TextView cancel = dialog.findViewById(com.melvotec.base.R.id.version_dialog_cacel);
            // A forced update hides the cancel button.
            assertEquals(View.GONE, cancel.getVisibility());
            look(root, "update_dialog");
            TextView commit = dialog.findViewById(com.melvotec.base.R.id.version_dialog_commit);
            // The commit button downloads the file; its label turns to install when the download
            // is done.
            commit.performClick();
            waitFor(() -> "安装".contentEquals(commit.getText()));
            Intent[] install = new Intent[1];
            // Each poll drains the started Intents and keeps the last ACTION_VIEW one, the install
            // request for the downloaded package.
            waitFor(() -> {
                for (Intent i = nextStarted(login); i != null; i = nextStarted(login)) {
                    if (Intent.ACTION_VIEW.equals(i.getAction())) {
                        install[0] = i;
                    }
                }
                return install[0] != null;
            });
            assertTrue(install[0].getData().toString().endsWith("sampleapp.apk"));
            assertEquals("application/vnd.android.package-archive", install[0].getType());
        } finally {
            backend.store().config.add("appVersion", saved);
        }
    }

    @Test
    public void optionalUpdateCanBeDeclined() {
        JsonObject version = backend.store().config.getAsJsonObject("appVersion");
        JsonObject saved = version.deepCopy();
        try {
            version.addProperty("appVersionNum", 2);
            version.addProperty("appVersion", "1.1.0");
            version.addProperty("enforceUpdate", 0);
            grantPermissions();
            openLogin();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // VER_UPDATE is true while an optional update is offered and false once it is
            // declined.
            assertTrue(ConfigManager.getBoolean("VER_UPDATE", false));
            TextView cancel = dialog.findViewById(com.melvotec.base.R.id.version_dialog_cacel);
            assertEquals(View.VISIBLE, cancel.getVisibility());
            cancel.performClick();
            assertFalse(dialog.isShowing());
            assertFalse(ConfigManager.getBoolean("VER_UPDATE", true));
        } finally {
            backend.store().config.add("appVersion", saved);
        }
    }

    // ------------------------------------------------------------------ 10. re-login

    @Test
    public void expiredSessionLeadsBackToLogin() throws Exception {
        LoginActivity login = signIn("13800000001");
        // The main Intent is taken before the sessions expire, so the main screen's first requests
        // carry a dead token.
        Intent next = waitStarted(login);
        backend.expireSessions("13800000001");
        MainActivity main = start(next);
        Intent relogin = waitStarted(main);
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        // Expiry shows the re-login toast, clears the token and key, finishes main and opens
        // login.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", ConfigManager.getString("token"));
        assertEquals("", ConfigManager.getString("key_K"));
        assertTrue(main.isFinishing());
    }

    // ------------------------------------------------------------------ 11. log out

    @Test
    public void logoutFromSettingsReturnsToLogin() throws Exception {
        LoginActivity login = signIn("13800000002");
        MainActivity main = start(waitStarted(login));
        // the server's five bottom tabs are built, the first (home) shown
        waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.main_tab_ll)).getChildCount() == 5);
        assertTappablesShow(main.findViewById(R.id.main_tab_ll));
        // the Mine tab reads the signed-in user that the main screen loads
        waitFor(() -> com.melvotec.yiqishun.utils.UserSession.getInstance().getUserInfo().getValue().getUserId() != null);
        main.findViewById(R.id.bt_mine).performClick();
        waitFor(() -> withText(main.getWindow().getDecorView(), "设置") != null);
        tap(main, "设置");
        SettingActivity settings = start(waitStarted(main));
        look(settings.getWindow().getDecorView(), "settings");
        tap(settings, "退出登录");
        Intent next = waitStarted(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", ConfigManager.getString("token"));
        // Logging out clears the token and saved password but keeps the number, which the new
        // login screen fills in.
        assertEquals("", ConfigManager.getString("pwd"));
        assertTrue(main.isFinishing());
        LoginActivity again = start(next);
        ActivityLoginBinding b = bindingOf(again);
        assertEquals("13800000002", phoneEdit(b.includePhone).getText().toString());
        assertEquals("", b.includePwd.inputField.getText().toString());
    }
}
