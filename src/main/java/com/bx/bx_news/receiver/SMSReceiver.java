package com.bx.bx_news.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Puts the code digits of an incoming SMS into the code field. */
public class SMSReceiver extends BroadcastReceiver {
    private static final Pattern CODE = Pattern.compile("\\d{4,8}");
    private final EditText codeView;

    public SMSReceiver(EditText codeView) {
        this.codeView = codeView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        for (SmsMessage message : messages) {
            Matcher matcher = CODE.matcher(String.valueOf(message.getMessageBody()));
            if (matcher.find()) {
                codeView.setText(matcher.group());
                return;
            }
        }
    }
}
