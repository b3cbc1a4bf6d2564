/*
 * Provides one Handler bound to the main looper. runOnUiThread runs a Runnable at once when
 * already on the main thread, and otherwise posts it there.
 */
package com.ixletro.basemodel.util;

import android.os.Handler;
import android.os.Looper;

public class UIHandler extends Handler {
    /**
     * The holder class defers creating the instance until get() first touches it.
     */
    private static class InstanceHolder{
        private static UIHandler instance = new UIHandler(Looper.getMainLooper());
    }

    public static UIHandler get(){
        return InstanceHolder.instance;
    }

    public static boolean isMainThread(){
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public UIHandler(Looper mainLooper) {
        super(mainLooper);
    }

    public void runOnUiThread(Runnable runnable){
        if(isMainThread()){
            runnable.run();
        }else{
            get().post(runnable);
        }
    }

}
