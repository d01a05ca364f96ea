package app.log;

import android.util.Log;

// Only errors are written to the log.
public class LogImpl implements Logger {

    //constructor
    public LogImpl() {
    }


    @Override
    public void debug(String tag, String msg) {
    }

    @Override
    public void error(String tag, String msg, Throwable e) {
        // Passes the throwable through so its stack trace is logged with the message.
        Log.e(tag, msg, e);
    }

    @Override
    public void warn(String tag, String msg) {
    }

}
