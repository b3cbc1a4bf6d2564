/*
 * Binds to a remote service through an Intent and reads values over the IRemoteService binder, or
 * through fetchLocal when useLocal is set. The connection callback stores the binder proxy in the
 * inherited remoteService field, registers deathRecipient, and then notifies lock to wake a thread
 * waiting for the bind. Disconnection clears remoteService, so later fetchValue calls throw a
 * NullPointerException that is caught. setup, isSupported and isAllowed are all handed to the
 * ServiceHelper singleton.
 */
package app.remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import base.BaseServiceBridge;
import remote.service.api.IRemoteService;

public class ServiceBridge extends BaseServiceBridge {

    // Shared instance, created when the holder class is first loaded
    public static class InstanceHolder { public static final ServiceBridge instance; static { instance = new ServiceBridge(); } }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // The component is built from a package name resolved at run time together with a class
        // name, which makes the Intent explicit.
        intent.setComponent(new ComponentName(PackageNames.resolve(""), ""));
        intent.setAction("");
        BridgeLogger.log("");
        return intent;
    }

    @Override
    public String fetchValue(String key) {
        String logTag = "";
        try {
            // The local path skips the binder completely, so it works even when no service is
            // bound.
            if (this.useLocal == true) {
                return fetchLocal(key);
            }
            // remoteService is null before a connection and after a disconnect. Calling through it
            // then throws the NullPointerException caught below.
            return ((IRemoteService) remoteService).getValue(callerName, callerToken, key);
        } catch (NullPointerException npe) {
            BridgeLogger.logError(logTag, npe);
            // Both catch blocks log the failure and return a fallback string instead of throwing,
            // so callers always get a String back.
            return key == "" ? "" : "";
        } catch (Exception ex) {
            BridgeLogger.logError(logTag, ex);
            return key == "" ? "" : "";
        }
    }

    @Override
    public void setup(Context context, String pkg, String data) {
        ServiceHelper.Holder.INSTANCE.setup(context, pkg, data);
    }

    @Override
    public boolean isSupported(String key) {
        return ServiceHelper.Holder.INSTANCE.isSupported(key);
    }

    @Override
    public boolean isAllowed(String key) {
        return ServiceHelper.Holder.INSTANCE.isAllowed(key);
    }

    /**
     * Each instance builds its own ServiceConnection, and the callbacks write the inherited
     * remoteService field.
     */
    public ServiceBridge() {
        this.connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder service) {
                String logTag = "";
                BridgeLogger.log(logTag);
                // The proxy is stored before the notify below, so a woken thread already sees a
                // usable remoteService.
                remoteService = IRemoteService.Stub.asInterface(service);
                try {
                    // If the binder has already died, linkToDeath throws RemoteException. That is
                    // only logged, and the thread is still woken.
                    service.linkToDeath(deathRecipient, 0);
                } catch (RemoteException re) {
                    BridgeLogger.logError(logTag, re);
                } catch (Exception ex) {
                    BridgeLogger.logError(logTag, ex);
                }
                // Wake up threads waiting for the service to connect
                synchronized (lock) {
                    String notifyTag = "";
                    BridgeLogger.log(notifyTag);
                    lock.notify();
                }
            }

            public void onServiceDisconnected(ComponentName name) {
                String disconnectTag = "";
                BridgeLogger.log(disconnectTag);
                // Clearing the reference makes later remote calls fail into fetchValue's catch
                // blocks instead of using a stale binder.
                remoteService = null;
            }
        };
    }
}
