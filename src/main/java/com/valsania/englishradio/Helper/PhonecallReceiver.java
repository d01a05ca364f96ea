package com.valsania.englishradio.Helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;

import java.util.Date;

public abstract class PhonecallReceiver extends BroadcastReceiver {

    /**
     * Static so the call state carries over between broadcasts, whichever receiver instance gets
     * them. Starting at idle means an initial idle broadcast is ignored.
     */
    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    private static Date stateChangedAt;
    private static boolean incomingCall = false;
    private static String phoneNumber;

    public void onCallStateChanged(Context context, int state, String number) {

        if(lastState == state){
            //No change, debounce extras
            return;
        }
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                incomingCall = true;
                // The start time is kept for the later missed or ended callbacks.
                stateChangedAt = new Date();
                phoneNumber = number;
                onIncomingCallStarted(context, number, stateChangedAt);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                //Transition of ringing->offhook are pickups of incoming calls.  Nothing done on them
                if(lastState != TelephonyManager.CALL_STATE_RINGING){
                    incomingCall = false;
                    stateChangedAt = new Date();
                    // Passes the number saved from the outgoing-call broadcast, not the number
                    // argument.
                    onOutgoingCallStarted(context, phoneNumber, stateChangedAt);
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                //Went to idle-  this is the end of a call.  What type depends on previous state(s)
                if(lastState == TelephonyManager.CALL_STATE_RINGING){
                    //Ring but no pickup-  a miss
                    onMissedCall(context, phoneNumber, stateChangedAt);
                }
                else if(incomingCall){
                    // incomingCall stays true through a ringing to offhook pickup, so this branch
                    // reports an answered incoming call.
                    onIncomingCallEnded(context, phoneNumber, stateChangedAt, new Date());
                }
                else{
                    onOutgoingCallEnded(context, phoneNumber, stateChangedAt, new Date());
                }
                break;
        }
        // Updated only after dispatch, so each case above compares against the previous state.
        lastState = state;
    }

    protected void onIncomingCallEnded(Context ctx, String number, Date start, Date end) {}

    protected void onIncomingCallStarted(Context ctx, String number, Date start) {}

    protected void onMissedCall(Context ctx, String number, Date start) {}

    protected void onOutgoingCallEnded(Context ctx, String number, Date start, Date end) {}

    protected void onOutgoingCallStarted(Context ctx, String number, Date start) {}


    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null)
        {
            return;
        }
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction()))
        {
            //We need to grab the phone in the outgoing call broadcast, and save it.
            if (intent.getExtras() == null)
            {
                return;
            }
            // Only stores the number. The call-state broadcast that follows starts the
            // outgoing-call callbacks.
            phoneNumber = intent.getExtras().getString(Intent.EXTRA_PHONE_NUMBER);
        }
        else
        {
            //We listen to two intents.  The new outgoing call only tells the number when it has been dialed, while ringing has it with incoming calls.
            BaseBundle bundle = intent.getExtras();
            if (bundle == null)
            {
                return;
            }
            String extraState = bundle.getString(TelephonyManager.EXTRA_STATE);
            // May be null. It is only passed on, and only stored when the state is ringing.
            String extraNum = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

            // A missing or unknown EXTRA_STATE maps to idle. That ends any call in progress, or is
            // ignored if already idle.
            int iState = TelephonyManager.CALL_STATE_IDLE;
            if(TelephonyManager.EXTRA_STATE_IDLE.equals(extraState)){
                iState = TelephonyManager.CALL_STATE_IDLE;
            }
            else if(TelephonyManager.EXTRA_STATE_OFFHOOK.equals(extraState)){
                iState = TelephonyManager.CALL_STATE_OFFHOOK;
            }
            else if (TelephonyManager.EXTRA_STATE_RINGING.equals(extraState)) {

                iState = TelephonyManager.CALL_STATE_RINGING;
            }

            onCallStateChanged(context, iState, extraNum);
        }
    }
}
