/*
 * Login screen: it checks the phone number format and a non-blank password, then LoginTask posts
 * both to the login URL off the main thread. On success the session id, phone and password go to
 * BaseApplication.setLoginInfo from the background thread and the activity finishes; otherwise the
 * server's error text or a network error is toasted. Two underlined links open the registration
 * and forgot-password screens.
 */
package com.altetra.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridatec.android.util.PhoneUtil;
import com.bridatec.json.KJSON;
import com.bridatec.net.http.HttpRequestResult;
import com.bridatec.util.S;
import com.altetra.R;
import com.altetra.base.BaseActivity;
import com.altetra.base.BaseApplication;
import com.altetra.base.AppConfig;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private Button backB;
    private TextView registTV;
    private TextView forgotPasswordB;
    private Button loginB;
    private TextView titleTV;
    private EditText phoneET;
    private EditText passwordET;
    private LoginTask loginTask = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainView(R.layout.activity_login);

        titleTV = (TextView) this.findViewById(R.id.title_2tv);
        titleTV.setText("登录");

        backB = (Button) this.findViewById(R.id.back_2b);
        backB.setOnClickListener(this);

        phoneET = (EditText) this.findViewById(R.id.tel_et);
        passwordET = (EditText) this.findViewById(R.id.password_et);
        loginB = (Button) this.findViewById(R.id.sign_in_b);
        loginB.setOnClickListener(this);

        registTV = (TextView) this.findViewById(R.id.sign_up_b);
        registTV.getPaint().setFlags(registTV.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        registTV.setOnClickListener(this);

        forgotPasswordB = (TextView) this.findViewById(R.id.forgot_password_b);
        forgotPasswordB.getPaint().setFlags(forgotPasswordB.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgotPasswordB.setOnClickListener(this);
    }

    /**
     * A single handler for all four clickable views, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back_2b) {
            this.finish();
        } else if (viewId == R.id.sign_in_b) {
            // 先判断数据正常
            // 手机号
            String phone = this.phoneET.getText().toString().trim();
            // Both inputs are trimmed; a failed check shows a toast and returns before any request
            // is made.
            if (!PhoneUtil.isMobileNO(phone)) {
                this.showShortToast("手机号格式有误！");
                return;
            }

            // 密码
            String password = this.passwordET.getText().toString().trim();
            if (S.blank(password)) {
                this.showShortToast("密码不能为空！");
                return;
            }
            // A new tap cancels an unfinished earlier attempt; a cancelled AsyncTask skips
            // onPostExecute, so only the latest attempt shows a toast or finishes the screen.
            if (loginTask != null) {
                if (loginTask.getStatus() != AsyncTask.Status.FINISHED) {
                    try {
                        loginTask.cancel(true);
                    } catch (Exception e) {
                    }
                }
            }
            loginTask = new LoginTask();
            loginTask.execute(phone, password);
        } else if (viewId == R.id.sign_up_b) {
            Intent toRegistIntent = new Intent(getApplication(), RegistActivity.class); 
            startActivity(toRegistIntent);
        } else if (viewId == R.id.forgot_password_b) {
            Intent toFpIntent = new Intent(getApplication(), ForgotPasswordActivity.class);
            toFpIntent.putExtra("type", "login");
            startActivity(toFpIntent);
        }
    }

    /**
     * Parameters must be passed as phone then password; the result Message uses what 1 for
     * success, -1 with the server error text, and -2 for a non-200 HTTP status.
     */
    class LoginTask extends AsyncTask<String, Void, Message> {

        @Override
        protected Message doInBackground(String... arg0) {
            HttpRequestResult netResult = BaseApplication.getInstance().submitDataToNet(AppConfig.POST_LOGIN_URL, new String[][] {
                    {
                            "loginname",
                            arg0[0]
                    },
                    {
                            "password",
                            arg0[1]
                    }
            });
            Message message = new Message();
            if (netResult.getResultCode() == 200) {
                KJSON jo = new KJSON(netResult.getContent());
                int resultType = jo.getInt("code");
                if (resultType == 1) {
                    String sessionId = jo.getString("sessionId");
                    // Login info is stored only when the JSON code is 1, and this happens before
                    // onPostExecute runs.
                    BaseApplication.getInstance().setLoginInfo(sessionId, arg0[0], arg0[1]);
                    message.what = 1;
                } else {
                    message.what = -1;
                    message.obj = jo.getString("error");
                }
            } else {
                message.what = -2;
                message.obj = "网络错误！";
            }
            return message;
        }

        @Override
        protected void onPostExecute(Message result) {
            // On success message.obj stays null, so obj is read only on the failure branch.
            if (result.what == 1) {
                showShortToast("登录成功！");
                finish();
            }else{
                String errorMsg = result.obj.toString();
                showShortToast(errorMsg);
            }
        }

    }
}
