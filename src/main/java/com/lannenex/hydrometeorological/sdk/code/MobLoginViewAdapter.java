/*
 * Replaces the body of the SecVerify SDK's one-tap phone login page with a custom layout, while
 * the SDK's own widgets stay in place but hidden. onCreate first caches the activity and SDK views
 * in init, because the theme step and the custom layout both use them. The custom login button
 * copies its own agreement checkbox onto the SDK's hidden checkbox and then clicks the SDK's
 * hidden login button, so the SDK still performs the login. The agreement text gets clickable
 * ranges that open pages through gotoAgreementPage, and the "other login" view opens a bottom
 * dialog offering code or password login.
 */
package com.lannenex.hydrometeorological.sdk.code;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannenex.hydrometeorological.ui.config.AppConfig;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.activity.user.LoginCodeActivity;
import com.lannenex.hydrometeorological.ui.activity.user.LoginPasswordActivity;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.mob.MobSDK;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.AgreementPage;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.mob.secverify.ui.component.LoginAdapter;

public class MobLoginViewAdapter extends LoginAdapter {
    /**
     * Host activity taken from getActivity in init; every later UI step uses it, so init must run
     * first.
     */
    private Activity activity;

    private ViewGroup vgBody;
    private LinearLayout vgContainer;
    private RelativeLayout rlTitle;
    private Button btnLogin;
    private TextView tvSecurityPhone;
    private CheckBox cbAgreement;
    private String operator;
    /**
     * Operator terms link chosen in buildSpanString. It stays null when the operator type is not
     * 1, 2 or 3. The operator span reads it only when tapped.
     */
    private String url;

    /**
     * Views from the custom layout, looked up in initOwnView. cbAgreementMy and tvOwnPhone stand
     * in for the SDK's hidden checkbox and number text.
     */
    private View otherByCodeView;
    private View contentView;
    private CheckBox cbAgreementMy;
    private TextView tvOwnPhone;
    private TextView tvAgreement;

    @Override
    public void onCreate() {
        super.onCreate();
        // init must come before setImmTheme, which uses activity and vgContainer.
        init();
        setImmTheme();
        requestOrientation();
        // The SDK's body and title are only hidden, not removed, because the custom button still
        // drives their checkbox and login button.
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);
        // Inflated with no parent, so its size comes from the match-parent params given to addView
        // below.
        contentView = View.inflate(activity, R.layout.sec_verify_demo_dialog_one_key_login, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        vgContainer.addView(contentView, lp);
        // Runs after inflation because it looks up every custom view inside contentView.
        initOwnView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the number again on each resume, so the custom view shows whatever the SDK's text
        // view holds at that moment.
        tvOwnPhone.setText(tvSecurityPhone.getText());
    }

    private void init() {
        activity = getActivity();
        vgBody = getBodyView();
        // The cast requires the SDK container to be a LinearLayout, or a ClassCastException is
        // thrown here.
        vgContainer = (LinearLayout) getContainerView();
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        tvSecurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();
    }

    private void initOwnView() {
        cbAgreementMy = contentView.findViewById(R.id.sec_verify_page_one_key_login_checkbox);
        tvOwnPhone = contentView.findViewById(R.id.sec_verify_page_one_key_login_phone);
        tvOwnPhone.setText(tvSecurityPhone.getText());
        tvAgreement = contentView.findViewById(R.id.sec_verify_page_login_use_this_number);
        // buildSpanString also sets the url field as a side effect.
        tvAgreement.setText(buildSpanString());
        // A transparent highlight stops a tapped link from showing a colored press background.
        tvAgreement.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod, the ClickableSpans in the text would not receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        View btn = contentView.findViewById(R.id.sec_verify_page_login_login_btn);
        btn.setOnClickListener(v -> {
            // The checkbox state must be copied before performClick, so the SDK's agreement check
            // sees the user's choice.
            cbAgreement.setChecked(cbAgreementMy.isChecked());
            btnLogin.performClick();
        });
        otherByCodeView = contentView.findViewById(R.id.sec_verify_hydro_other_login);
        otherByCodeView.setOnClickListener(v -> {
            // The dialog has three actions: code login, password login, and close. Only close
            // dismisses it; the other two just start an activity.
            BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialog_other_login_select) {
                @Override
                public void onBind(BottomDialog dialog, View v) {
                    v.findViewById(R.id.iv_other_login_select_phone).setOnClickListener(v1 -> {
                        LoginCodeActivity.Companion.startWithBack(v1.getContext(),1);
                    });
                    v.findViewById(R.id.iv_other_login_select_password).setOnClickListener(v1 -> {
                        v1.getContext().startActivity(new Intent(v1.getContext(), LoginPasswordActivity.class));
                    });
                    v.findViewById(R.id.iv_other_login_select_close).setOnClickListener(v1 -> {
                        dialog.dismiss();
                    });
                }
            }).setAllowInterceptTouch(false);
        });
    }

    /**
     * Opens the code login screen first, then closes the SDK token page and its progress dialog.
     */
    private void goResultActivity() {
        Intent intent = new Intent(activity, LoginCodeActivity.class);
        activity.startActivity(intent);
        SecVerify.finishOAuthPage();//关闭获取token页面
        CommonProgressDialog.dismissProgressDialog();
    }

    /**
     * 屏幕方向
     */
    private void requestOrientation() {
        // SENSOR lets the page rotate with the device in any direction.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * 状态栏沉浸
     */
    private void setImmTheme() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets content draw behind a transparent status bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= 23) {
                // This call replaces the earlier flags instead of adding to them, so on API 23+
                // the result is LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR (dark icons), and
                // LAYOUT_STABLE is dropped.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        vgContainer.setFitsSystemWindows(false);
        //异形屏--适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // SHORT_EDGES lets the window extend into the display cutout area.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * Builds the consent sentence and marks three ranges in it: the operator terms, the user
     * agreement and the privacy policy. Each range gets a ClickableSpan with no underline and its
     * own color span.
     */
    private SpannableString buildSpanString() {
        int PRIVACY_OPERATOR_START = 0;
        int PRIVACY_OPERATOR_END = 0;
        String providerPrivacyOperator = "";

        // Types 1, 2 and 3 each choose a link and a label. Any other value leaves the label empty
        // and url unchanged.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            url = "https://wap.cmpassport.com/resources/html/contract.html";
            providerPrivacyOperator = "《中国移动认证服务条款》";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
            providerPrivacyOperator = "《中国联通认证服务条款》";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
            providerPrivacyOperator = "《中国电信认证服务条款》";
        }
        String privacyText = "同意" + providerPrivacyOperator + "及《用户协议》和《隐私政策》并授权秒验使用本机号码登录";
        int color = MobSDK.getContext().getResources()
                .getColor(R.color.sec_verify_demo_text_color_common_black);
        int linkColor = Color.parseColor("#FFFFFF");
        int linkColor2 = Color.parseColor("#FFFFFF");
        int linkColor3 = Color.parseColor("#FFFFFF");
        SpannableString ss = new SpannableString(privacyText);
        // Example: with the label 《中国移动认证服务条款》, the text starts with the 2-character "同意", so the
        // range is 2 to 14. With an empty label, indexOf returns 0 and the range is 0 to 0, which
        // covers no characters.
        PRIVACY_OPERATOR_START = privacyText.indexOf(providerPrivacyOperator);
        PRIVACY_OPERATOR_END = PRIVACY_OPERATOR_START + providerPrivacyOperator.length();
        // The base color spans the whole text. Color spans for each link range are added
        // afterwards over their own ranges.
        ss.setSpan(new ForegroundColorSpan(color), 0, privacyText.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Passes an empty second argument, so no "privacy" extra is added. A null url
                // makes the tap do nothing.
                MobLoginViewAdapter.gotoAgreementPage(url, "");

            }
        }, PRIVACY_OPERATOR_START, PRIVACY_OPERATOR_END,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(linkColor),
                PRIVACY_OPERATOR_START, PRIVACY_OPERATOR_END,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        String userAgreement = "《用户协议》";
        boolean isEmpty = TextUtils.isEmpty(userAgreement);
        if (!isEmpty) {
            // indexOf finds the first occurrence. The start and end variables are reused for each
            // range.
            PRIVACY_OPERATOR_START = privacyText.indexOf(userAgreement);
            PRIVACY_OPERATOR_END = PRIVACY_OPERATOR_START + userAgreement.length();
            // This tap passes null as the second argument, so the page gets only the url extra.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    //用户协议链接
                    gotoAgreementPage(AppConfig.INSTANCE.host("https://hydro-app.example/user/secrecy.html"), null);
                }
            }, PRIVACY_OPERATOR_START, PRIVACY_OPERATOR_END,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(linkColor2), PRIVACY_OPERATOR_START,
                    PRIVACY_OPERATOR_END, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String privacyStatement = "《隐私政策》";
        boolean isEmpty2 = TextUtils.isEmpty(privacyStatement);
        if (!isEmpty2) {
            // lastIndexOf gives the same index here, because the label appears once in the text.
            PRIVACY_OPERATOR_START = privacyText.lastIndexOf(privacyStatement);
            PRIVACY_OPERATOR_END = PRIVACY_OPERATOR_START + privacyStatement.length();
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    //隐私政策链接
                    gotoAgreementPage(AppConfig.INSTANCE.host("https://hydro-app.example/user/privacy.html"), null);
                }
            }, PRIVACY_OPERATOR_START, PRIVACY_OPERATOR_END,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(linkColor3), PRIVACY_OPERATOR_START,
                    PRIVACY_OPERATOR_END, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Ignores null or empty urls. The privacy extra is added only when it is non-empty. The page
     * is shown with the MobSDK context, so the call does not depend on an activity.
     */
    private static void gotoAgreementPage(String url, String privacyStatement) {
        boolean isEmpty = TextUtils.isEmpty(url);
        if (!isEmpty) {
            AgreementPage page = new AgreementPage();
            Intent intent = new Intent();
            intent.putExtra("extra_agreement_url", url);

            boolean isEmpty1 = TextUtils.isEmpty(privacyStatement);
            if (!isEmpty1) {
                intent.putExtra("privacy", privacyStatement);
            }
            page.show(MobSDK.getContext(), intent);
        }
    }
}
