// Stand-in for Google Play services' sign-in client (no sign-in service here): a user-started
// connect signs in.
package com.google.android.gms.common.api;

import android.util.Log;

public class GoogleApiClient {
    private boolean mConnected;

    /**
     * Connects at once, whereas Play services connects asynchronously and reports through
     * callbacks.
     */
    public void connect() {
        Log.d("GoogleApiClient", "connect: signed in");
        mConnected = true;
    }

    public boolean isConnected() {
        return mConnected;
    }
}
