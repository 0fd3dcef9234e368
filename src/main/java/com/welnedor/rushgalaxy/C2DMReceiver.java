/*
 * Relays GREE push-notification callbacks to Unity. Each override logs, runs the base class
 * handling, then sends one string to the "GreeReceiver" object under a method name matching the
 * event. For incoming messages, the intent extras are first collected into a JSON object string.
 */
package com.welnedor.rushgalaxy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import net.gree.asdk.api.notifications.c2dm.GreeC2DMReceiver;
import net.gree.vendor.com.google.gson.Gson;

import org.json.JSONObject;

public class C2DMReceiver extends GreeC2DMReceiver {
    private static final String TAG = "C2DMReceiver";
    private static final String RECEIVER = "GreeReceiver";

    @Override
    public void onRegistered(Context context, String registrationId) {
        Log.v(TAG, "onRegistered registraionId = " + registrationId + ", sendMessage!");
        super.onRegistered(context, registrationId);
        sendMessage("OnRegistered", registrationId);
    }

    @Override
    public void onMessage(Context context, Intent intent) {
        Log.v(TAG, "onMessage, sendMessage!");
        super.onMessage(context, intent);
        Bundle bundle = intent.getExtras();
        // Copies every extra so JSONObject can serialize them, e.g. extras {message="hi"} become
        // {"message":"hi"}.
        HashMap<String, Object> dataSet = new HashMap<String, Object>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            dataSet.put(key, value);
        }
        sendMessage("OnMessage", new JSONObject(dataSet).toString());
    }

    @Override
    public void onError(Context context, String errorId) {
        Log.v(TAG, "onError errorId = " + errorId + " , sendMessage!");
        super.onError(context, errorId);
        sendMessage("OnError", errorId);
    }

    // Forwards the message, JSON-encoded, to the Unity receiver object
    private static void sendMessage(String method, String message) {
        // Gson encodes the string as a JSON string literal, quoting and escaping it, so abc
        // arrives as "abc" with the quotes, and OnMessage JSON is wrapped a second time.
        String jsonMessage = new Gson().toJson(message);

        UnityPlayer.UnitySendMessage(RECEIVER, method, jsonMessage);
    }
}
