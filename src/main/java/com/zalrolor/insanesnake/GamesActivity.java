/*
 * Keeps one sign-in client for the activity's whole life and turns a user-started sign-in into a
 * callback. beginUserInitiatedSignIn calls connect, reads isSignedIn at once, and calls exactly
 * one of onSignInSucceeded or onSignInFailed, which a subclass must supply.
 */
package com.zalrolor.insanesnake;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Holds the Play Games sign-in. The player is signed out until beginUserInitiatedSignIn, which
 * reports the result through onSignInSucceeded or onSignInFailed.
 */
public abstract class GamesActivity extends Cocos2dxActivity {

    private final GoogleApiClient mApiClient = new GoogleApiClient();

    public GoogleApiClient getApiClient() {
        return mApiClient;
    }

    public boolean isSignedIn() {
        return mApiClient.isConnected();
    }

    public void beginUserInitiatedSignIn() {
        mApiClient.connect();
        if (isSignedIn()) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();
}
