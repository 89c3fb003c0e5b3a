/*
 * Turns each incoming push message into a system notification that opens MainActivity when tapped.
 * onMessageReceived first fetches the notification manager, creates the channel on Android O and
 * later, then builds the notification. The title and body come from the notification payload or,
 * failing that, from the data map, and a big picture downloaded from the data's image_url is
 * attached when present. One random number serves as both the notification id and the
 * PendingIntent request code, so separate messages normally give separate notifications with their
 * own extras. onNewToken only logs the token it receives.
 */
package com.vw.raspberry.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.vw.raspberry.R
import com.vw.raspberry.ui.activities.main.MainActivity
import org.json.JSONObject
import java.net.URL
import java.util.Random
import javax.inject.Inject

class FirebaseNotifications @Inject constructor() : FirebaseMessagingService() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * The same id is used to create the channel and to build the notification; on O and later a
     * notification posted to a channel that does not exist is not shown.
     */
    var NOTIFICATION_CHANNEL_ID: String = "com.vw.raspberry.notification"

    /**
     * Assigned at the start of onMessageReceived; setupNotificationChannels reads it, so that call
     * must come after the assignment.
     */
    private lateinit var notificationManager: NotificationManager


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; creating the channel again on every message is allowed,
        // and an existing channel keeps the settings it already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationChannels()
        }
        // A value in 0..59999, so two messages can rarely share an id, and the later one then
        // replaces the earlier notification.
        val m = Random().nextInt(60000)
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // If neither the payload nor the data map has a title or body, that field is left empty.
        val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setLargeIcon(
                BitmapFactory.decodeResource(this.resources,
                    R.mipmap.ic_launcher))
            .setContentTitle(remoteMessage.notification?.title ?: remoteMessage.data["title"])
            .setContentText(
                remoteMessage.notification?.body ?: remoteMessage.data["body"])
            .setAutoCancel(true)
            .setSound(soundUri)
        Log.e("MessgaeBody", ">>>>" + remoteMessage.data["body"])

        // The image is downloaded before notify; a malformed URL or a failed download throws, and
        // no notification is posted for that message.
        if (remoteMessage.data.containsKey("image_url")) {
            val bigImageUrl = URL(remoteMessage.data["image_url"])
            val bigPictureBitmap =
                bigImageUrl.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            notificationBuilder.setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(bigPictureBitmap))
        }
        val resultIntent = Intent(applicationContext, MainActivity::class.java)
        // If MainActivity is already on top of its task, it is reused and gets the intent through
        // onNewIntent instead of being created again.
        resultIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The whole data map is passed as a JSON object, which MainActivity parses.
        resultIntent.putExtra("push_notification", JSONObject(remoteMessage.data as Map<*, *>).toString())

        // UPDATE_CURRENT replaces the extras of a PendingIntent with the same request code;
        // IMMUTABLE is needed on API 31 and later.
        val resultPendingIntent = PendingIntent.getActivity(
            applicationContext,
            m /* Request code */,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.setContentIntent(resultPendingIntent)
        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(m, notificationBuilder.build())

    }

    /**
     * The name and description are literal strings shown in system settings, and the lights and
     * vibration options take effect only when the channel is first created.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupNotificationChannels() {
        val adminChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID,
            "notifications_admin_channel_name",
            NotificationManager.IMPORTANCE_LOW)
        adminChannel.description = "notifications_admin_channel_description"
        adminChannel.enableLights(true)
        adminChannel.lightColor = Color.RED
        adminChannel.enableVibration(true)
        notificationManager.createNotificationChannel(adminChannel)
    }


    /**
     * The new token is only logged and is not stored or sent anywhere here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i("tag", "onNewToken $token")
    }
}
