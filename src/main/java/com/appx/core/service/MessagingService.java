package com.appx.core.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import notification.NotificationHelper;

/** Receives the app's push messages and hands each one to NotificationHelper. */
public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        new NotificationHelper(this).handleMessage(remoteMessage, null);
    }
}
