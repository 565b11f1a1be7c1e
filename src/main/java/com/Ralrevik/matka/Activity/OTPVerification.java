/*
 * Withdrawal OTP screen with four one-digit inputs. onCreate reads the mobile extra, generates a
 * random four-digit code into otpCode, and attaches an OtpTextWatcher to each input. It then sends
 * the first request through sendOtp and wires the resend and submit texts to OtpClickListener
 * codes 0 and 1. sendOtp may run again, each time with its own LoadingDialog. getEnteredOtp joins
 * the four inputs in order.
 */
package com.Ralrevik.matka.Activity;

import app.util.LoadingDialog;
import app.util.TaggedDelegate;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.Ralrevik.matka.R;

import androidx.appcompat.app.AppCompatActivity;

import java.security.SecureRandom;

import app.callbacks.RequestResponseListener;

import listeners.OtpClickListener;
import listeners.OtpTextWatcher;
import app.listeners.ParamsRequest;

import app.prefs.PreferencesHolder;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

import app.locale.LocaleHelper;

public class OTPVerification extends AppCompatActivity {
    public EditText digit1Edit;
    public EditText digit2Edit;
    public EditText digit3Edit;
    public EditText digit4Edit;
    public TextView resendText;
    public TextView submitText;

    public LoadingDialog progressHelper;
    public String otpCode;

    public String mobile;

    public OTPVerification self;

    public OTPVerification() {
        // Both start empty and onCreate overwrites them. mobile becomes null when the launching
        // intent has no mobile extra.
        mobile = "";
        otpCode = "";
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_otp);

        self = this;

        this.digit1Edit = findViewById(R.id.edit_text_1);
        this.digit2Edit = findViewById(R.id.edit_text_2);
        this.digit3Edit = findViewById(R.id.edit_text_3);
        this.digit4Edit = findViewById(R.id.edit_text_4);
        this.resendText = findViewById(R.id.resend_txt);
        this.submitText = findViewById(R.id.submit_withdraw_otp_button);

        // Get the saved value using the key


        String language = PreferencesHolder.getInstance(getApplicationContext()).getLanguage();

        LocaleHelper.setLanguage(getApplicationContext(), language);

        LocaleHelper.setLanguage(this, "");

        this.mobile=getIntent().getStringExtra("mobile");

        // nextInt(10000) gives 0 to 9999 and %04d pads to four digits, so 42 becomes "0042". The
        // code is set before the first sendOtp call below.
        this.otpCode = String.format("%04d", new SecureRandom().nextInt(10000));


        TextView digit1 =this.digit1Edit;
        // Each watcher receives the activity and its own field.
        digit1.addTextChangedListener(new OtpTextWatcher(this,digit1));

        TextView digit2 =this.digit2Edit;
        digit2.addTextChangedListener(new OtpTextWatcher(this,digit2));

        TextView digit3 =this.digit3Edit;
        digit3.addTextChangedListener(new OtpTextWatcher(this,digit3));

        TextView digit4 =this.digit4Edit;
        digit4.addTextChangedListener(new OtpTextWatcher(this,digit4));

        sendOtp();

        this.resendText.setOnClickListener(new OtpClickListener(this,0));

        this.submitText.setOnClickListener(new OtpClickListener(this,1));

    }


    /**
     * Each call replaces progressHelper with a new LoadingDialog, shows it, and queues one
     * ParamsRequest. The response goes to RequestResponseListener code 9 and errors to
     * TaggedDelegate code 29.
     */
    public final void sendOtp() {
        this.progressHelper= new LoadingDialog(this);

        this.progressHelper.show();

        RequestQueue instance = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        RequestResponseListener responseListener = new RequestResponseListener(9, this);
        StringRequest ParamsRequest = new ParamsRequest( this, responseListener, new TaggedDelegate(29,this));
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        ParamsRequest.setRetryPolicy(defaultRetryPolicy);
        instance.add(ParamsRequest);
    }

    /**
     * Joins the four fields in order, and empty fields add nothing. Digits 1, 2, empty, 4 give
     * "124", so a result shorter than four characters means the code is incomplete.
     */
    public final String getEnteredOtp(){
        return new StringBuilder().append(this.digit1Edit.getText().toString()).append(this.digit2Edit.getText().toString()).append(this.digit3Edit.getText().toString()).append(this.digit4Edit.getText().toString()).toString();
    }

}
