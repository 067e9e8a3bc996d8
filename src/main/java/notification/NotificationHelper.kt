/*
 * Turns push payloads, either a RemoteMessage data map or an Intent's string extras or both, into
 * NotificationData records, keeps them as a JSON list in app preferences, and posts system
 * notifications. handleMessage loads the stored list, fills a fresh record, ignores ids already
 * stored, applies a topic filter, then calls showNotification and afterwards addNotification.
 * showNotification picks the Intent to open from itemType for a signed-in user and saves it in
 * routed. It then stops if routeOnly is set; otherwise it builds and posts the notification,
 * handing off to NotificationImageTarget when an image URL is present. intentFor and
 * showNotification share the routeOnly and routed fields, so on one instance those calls must not
 * interleave.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.Html

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.appx.core.activity.AdminUserChatActivity
import com.appx.core.activity.DoubtActivity
import com.appx.core.activity.FeedActivity
import com.appx.core.activity.FolderCourseChatActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderNewCourseDetailActivity
import com.appx.core.activity.PDFNotesDynamicActivity
import com.appx.core.activity.SliderCourseActivity
import com.appx.core.activity.SliderTestSeriesActivity
import com.appx.core.activity.SplashActivity
import com.appx.core.activity.StoreActivity
import com.appx.core.activity.TestPassActivity
import com.appx.core.activity.TestSeriesActivity
import com.appx.core.activity.TestSubjectiveActivity
import com.appx.core.activity.TimeTableVideoActivity
import com.appx.core.activity.WebViewActivity
import com.appx.core.activity.YoutubePlayer2Activity
import com.appx.core.model.TileType
import com.appx.core.receiver.DismissNotificationReceiver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ngtdvu.eakyxd.R

import settings.AppSettings
import config.SlugsTypeToken
import logging.AppLog
import model.NotificationData
import utils.AppUtils
import util.PrefsHelper

import java.lang.reflect.Type

class NotificationHelper(val context: Context) {
    /**
     * prefsHelper supplies the login state, the user name and the unread count; preferences holds
     * the NOTIFICATION_LIST JSON and the TEST_PASS_FLOW_ON flag.
     */
    var prefsHelper = PrefsHelper(context)
    var preferences: SharedPreferences = AppUtils.getAppPreferences(context)
    /**
     * When true, showNotification computes the target Intent and returns before it counts, builds
     * or posts anything; only intentFor sets it, and it clears it again after the call.
     */
    private var routeOnly = false
    /**
     * The last Intent chosen by showNotification, read by intentFor straight after its call.
     */
    private var routed: Intent? = null

    /** What a stored notification opens: the screen its push opens, routed as showNotification routes it, nothing posted. */
    fun intentFor(notificationData: NotificationData): Intent {
        // Setting the flag before the call also leaves the unread counter alone, because
        // showNotification guards the increment on routeOnly.
        routeOnly = true
        showNotification(notificationData)
        routeOnly = false
        // showNotification assigns routed before it checks routeOnly, so this reads the intent
        // that was just computed for this record.
        return routed!!
    }

    /**
     * Appends to the caller's list in place and rewrites the whole list as JSON under
     * NOTIFICATION_LIST; apply() writes asynchronously. Ids are not checked for duplicates here,
     * because handleMessage filters them before calling.
     */
    fun addNotification(notificationData: NotificationData, notificationDataList: MutableList<NotificationData?>) {
        notificationDataList.add(notificationData)
        preferences.edit().putString("NOTIFICATION_LIST", Gson().toJson(notificationDataList)).apply()
    }

    /**
     * Runs in two passes over one record: it routes to an Intent, and unless routeOnly is set, it
     * builds the notification and posts it, either at once or from the Glide callbacks when an
     * image is given. Nothing is posted when body is empty, but the routing and any side effects
     * in it still run.
     */
    fun showNotification(notificationData: NotificationData) {
        AppLog.debug("Notification - %s", notificationData.toString())
        // The count goes up only for a real post of a record with a non-zero id and a non-empty
        // notificationTitle, so a stored count of 3 becomes 4. It is read through prefsHelper and
        // written to the default shared preferences under unreadNotification.
        if (!routeOnly && notificationData.id != 0 && !AppUtils.isEmpty(notificationData.notificationTitle)) {
            val unreadCount = prefsHelper.unreadNotificationCount + 1
            PreferenceManager.getDefaultSharedPreferences(prefsHelper.context).edit().putInt("unreadNotification", unreadCount).apply()
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var intent: Intent = Intent(context, SplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK replaces the app's whole task with the splash screen. Each
        // routed case below builds a new Intent object, so those intents carry neither flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        AppLog.debug("Called getIntent")
        // Item-type routing applies only to a signed-in user; otherwise the splash intent is
        // kept, which leads to sign-in.
        if (prefsHelper.isLoggedIn) {
            AppLog.debug("Called getIntent 1")
            when {
                !AppUtils.isEmpty(notificationData.itemType) -> {
                    // A numeric code that no branch lists, such as 5 or 9, leaves the splash
                    // intent in place.
                    when (Integer.parseInt(notificationData.itemType!!)) {
                        1 -> {
                            intent = Intent(context, SliderCourseActivity::class.java)
                            intent.putExtra("type", notificationData.itemType)
                            intent.putExtra("id", notificationData.itemId)
                            intent.putExtra("url", notificationData.url)
                            intent.putExtra("is_notification", true)
                        }
                        2 -> {
                            intent = Intent(context, SliderTestSeriesActivity::class.java)
                            intent.putExtra("type", notificationData.itemType)
                            intent.putExtra("id", notificationData.itemId)
                            intent.putExtra("is_notification", true)
                        }
                        3 -> {
                            intent = Intent(context, YoutubePlayer2Activity::class.java)
                            intent.putExtra("title", notificationData.title)
                            intent.putExtra("url", notificationData.url)
                            intent.putExtra("is_notification", true)
                            intent.putExtra("is_slider", true)
                        }
                        // Opens the URL with ACTION_VIEW only when it is a valid URL and the
                        // package named by the youtube_package string resource is installed.
                        // Otherwise the URL loads in WebViewActivity.
                        4 -> if (AppUtils.isValidUrl(notificationData.url) && AppUtils.isPackageInstalled(context, AppUtils.getString(R.string.youtube_package))) {
                            intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(notificationData.url))
                        } else {
                            intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra("url", notificationData.url)
                            intent.putExtra("is_notification", true)
                        }
                        7 -> {
                            // The same course id opens either the explore screen or the folder
                            // course detail screen, chosen by AppSettings.isExploreEnabled().
                            intent = if (AppSettings.isExploreEnabled()) {
                                Intent(context, FolderCourseExploreActivity::class.java)
                            } else Intent(context, FolderNewCourseDetailActivity::class.java)
                            intent.putExtra("type", notificationData.itemType)
                            intent.putExtra("id", notificationData.itemId)
                            intent.putExtra("is_notification", true)
                        }
                        12 -> {
                            intent = Intent(context, PDFNotesDynamicActivity::class.java)
                            intent.putExtra("is_notification", true)
                        }
                        10 -> {
                            intent = Intent(context, TimeTableVideoActivity::class.java)
                            intent.putExtra("is_notification", true)
                        }
                        11 -> {
                            intent = Intent(context, StoreActivity::class.java)
                            intent.putExtra("is_notification", true)
                            intent.putExtra("id", notificationData.itemId)
                        }
                        13 -> {
                            intent = Intent(context, DoubtActivity::class.java)
                            intent.putExtra("is_notification", true)
                            intent.putExtra("courseId", notificationData.courseId)
                            // isFolder is true only when isFolderWise is exactly "1"; null or any
                            // other value gives false.
                            intent.putExtra("isFolder", notificationData.isFolderWise != null && notificationData.isFolderWise == "1")
                        }
                        16 -> {
                            // Unlike most branches, this one sets no is_notification extra, only
                            // the room and course identifiers.
                            intent = Intent(context, FolderCourseChatActivity::class.java)
                            intent.putExtra("roomId", notificationData.roomId)
                            intent.putExtra("courseId", notificationData.courseId)
                            intent.putExtra("isFolder", notificationData.isFolderWise != null && notificationData.isFolderWise == "1")
                        }
                        17 -> {
                            intent = Intent(context, TestSubjectiveActivity::class.java)
                            intent.putExtra("is_notification", true)
                            intent.putExtra("id", notificationData.itemId)
                        }
                        15 -> {
                            intent = Intent(context, AdminUserChatActivity::class.java)
                            intent.putExtra("is_notification", true)
                        }
                        18 -> {
                            intent = Intent(context, FeedActivity::class.java)
                            intent.putExtra("is_notification", true)
                            intent.putExtra("id", notificationData.itemId)
                        }
                        25 -> {
                            // This flag is written even when intentFor is only resolving a route,
                            // because routing runs before the routeOnly check.
                            preferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                            intent = if (AppUtils.isTestSeriesEnabled()) Intent(context, TestSeriesActivity::class.java) else {
                                val testPassIntent = Intent(context, TestPassActivity::class.java)
                                testPassIntent.putExtra("title", "TestPass")
                                testPassIntent
                            }
                        }
                        // The tile code comes from tile_type, and TileType.getTileActivity builds
                        // the Intent from it.
                        8 -> intent = TileType.getTileActivity(context, notificationData.tileType!!)
                    }
                }
            }
        }
        // Assigned before the early return so that intentFor can pick it up without anything being
        // posted.
        routed = intent
        if (routeOnly) return
        // The channel id given here matches the channel created and set for Android O and above
        // further down.
        val builder = NotificationCompat.Builder(context, "our_onlinestudy")
        val notificationId = notificationData.id
        val sdk = Build.VERSION.SDK_INT
        // Small notification icon drawable
        builder.setSmallIcon(2131231595)
        builder.color = ContextCompat.getColor(context, R.color.app_color)
        if (!AppUtils.isEmpty(notificationData.body)) {
            // Html.fromHtml renders markup in the body and title, so tags sent in the payload
            // become styled text rather than literal characters.
            val text = Html.fromHtml(notificationData.body)
            val titleText = Html.fromHtml(notificationData.notificationTitle)
            builder.setContentTitle(titleText)
                    .setContentText(text)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setStyle(NotificationCompat.BigTextStyle())
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true)
            builder.setOngoing(notificationData.ongoing)
            // dismissAfter is in milliseconds, because handleMessage multiplies the seconds it
            // receives by 1000; for example, "30" becomes a 30000 ms timeout. A value of 0 sets no
            // timeout.
            if (notificationData.dismissAfter != 0L) builder.setTimeoutAfter(notificationData.dismissAfter)
            // An ongoing notification cannot be swiped away, so a Dismiss action sends the id to
            // DismissNotificationReceiver. Using the id as the request code keeps each
            // notification's broadcast separate, and FLAG_CANCEL_CURRENT replaces an earlier one
            // with the same id.
            if (notificationData.ongoing) {
                val broadcastIntent = Intent(context, DismissNotificationReceiver::class.java)
                broadcastIntent.putExtra("id", notificationData.id)
                val actionIntent = PendingIntent.getBroadcast(context, notificationData.id, broadcastIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                builder.addAction(0, "Dismiss", actionIntent)
            }
            // The id serves as the request code, and the same PendingIntent drives both a tap on
            // the notification and the optional Buy action.
            val pendingIntent = PendingIntent.getActivity(context, notificationData.id, intent, PendingIntent.FLAG_IMMUTABLE)
            if (notificationData.showBuy) builder.addAction(R.drawable.buy_now, AppSettings.getBuyNowLabel(), pendingIntent)
            builder.setContentIntent(pendingIntent)
            if (!AppUtils.isEmpty(notificationData.phoneNumber)) {
                // The dial Intent differs in action and data from the content Intent, so it gets
                // its own PendingIntent even though it shares the request code.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:" + notificationData.phoneNumber)
                val callPendingIntent = PendingIntent.getActivity(context, notificationData.id, callIntent, PendingIntent.FLAG_IMMUTABLE)
                builder.addAction(R.drawable.ic_phone, "Call", callPendingIntent)
            }
            // Channels exist only from Android O onwards. Creating a channel whose id already
            // exists does not reset the user's settings for it, so calling this on every post is
            // harmless. The badge number shows the unread count.
            if (sdk >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("our_onlinestudy", "brightpath_learning", NotificationManager.IMPORTANCE_HIGH)
                channel.setShowBadge(true)
                builder.setNumber(prefsHelper.unreadNotificationCount)
                notificationManager.createNotificationChannel(channel)
                builder.setChannelId("our_onlinestudy")
            }
            // With an image, posting waits for Glide's callbacks on NotificationImageTarget;
            // without one, the notification is posted right away under its id.
            if (!AppUtils.isEmpty(notificationData.image)) Glide.with(context)
                    .asBitmap()
                    .load(notificationData.image)
                    .into(NotificationImageTarget(builder, this, notificationData, notificationManager)) else {
                notificationManager.notify(notificationId, builder.build())
            }
        }
    }

    /**
     * Posts the notification from Glide callbacks, with the picture when it loads, or without it
     * when the load fails.
     */
    private class NotificationImageTarget internal constructor(private val builder: NotificationCompat.Builder, private val helper: NotificationHelper, private val notificationData: NotificationData, private val notificationManager: NotificationManager) :
        CustomTarget<Bitmap>() {
        /**
         * Posting happens only in the two callbacks below; clearing the load here does nothing.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            notificationManager.notify(notificationData.id, builder.build())
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The bitmap serves as both the large icon and the big picture. This replaces the
            // BigTextStyle set earlier, so the expanded view shows the picture rather than the
            // full text.
            builder.setLargeIcon(resource)
                    .setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(resource)
                    )
            notificationManager.notify(notificationData.id, builder.build())
        }
    }

    /**
     * Replaces every {name} with the stored user name, or removes it when no name is stored, so
     * "Hi {name}!" becomes "Hi !" in that case. Null, empty, or tag-free text is returned as it
     * came.
     */
    fun replaceNameTag(text: String?): String? {
        if (!AppUtils.isEmpty(text) && text!!.contains("{name}")) {
            if (!AppUtils.isEmpty(prefsHelper.name)) return text.replace("{name}", prefsHelper.name)
            return text.replace("{name}", "")
        }
        return text
    }

    /**
     * Either source may be null. When both are given, the intent extras are applied after the data
     * map, so they win for any key present in both.
     */
    fun handleMessage(remoteMessage: RemoteMessage?, intent: Intent?) {
        val type = object : TypeToken<MutableList<NotificationData?>?>() {}.type
        val gson = Gson()
        // With no stored list, Gson gets null input and returns null, and the next line replaces
        // that with an empty list.
        var notificationDataList: MutableList<NotificationData?>? = gson.fromJson<MutableList<NotificationData?>?>(preferences.getString("NOTIFICATION_LIST", null), type)
        if (AppUtils.isEmpty(notificationDataList)) notificationDataList = ArrayList()
        val notificationData = NotificationData()
        // An id that fails to parse is logged and the record keeps its default id. The intent
        // extra, when present, is parsed second and overrides this one.
        if (remoteMessage != null && !AppUtils.isEmpty(remoteMessage.data)) try {
            if (remoteMessage.data.containsKey("notification_id")) {
                notificationData.id = Integer.parseInt(remoteMessage.data["notification_id"]!!)
            }
        } catch (nfe: NumberFormatException) {
            AppLog.debug("Exception : " + nfe.localizedMessage)
        }
        if (intent != null) try {
            if (intent.getStringExtra("notification_id") != null) {
                notificationData.id = Integer.parseInt(intent.getStringExtra("notification_id")!!)
            }
        } catch (nfe: NumberFormatException) {
            AppLog.debug("Exception : " + nfe.localizedMessage)
        }
        val notificationId = notificationData.id
        var isPresent = false
        // If a stored record already has this id, the whole message is dropped: nothing is shown,
        // counted or stored.
        for (item in notificationDataList!!) {
            if (item!!.id == notificationId) {
                isPresent = true
                break
            }
        }
        if (!isPresent) {
            if (remoteMessage != null) {
                if (!AppUtils.isEmpty(remoteMessage.data)) {
                    if (remoteMessage.data.containsKey("title")) {
                        notificationData.title = replaceNameTag(remoteMessage.data["title"])
                    }
                    if (remoteMessage.data.containsKey("body")) {
                        notificationData.body = replaceNameTag(remoteMessage.data["body"])
                    }
                    // textmsg replaces any body read just above and, unlike body, does not go
                    // through replaceNameTag.
                    if (remoteMessage.data.containsKey("textmsg")) {
                        notificationData.body = remoteMessage.data["textmsg"]
                    }
                    if (remoteMessage.data.containsKey("itemtype")) {
                        notificationData.itemType = remoteMessage.data["itemtype"]
                    }
                    if (remoteMessage.data.containsKey("itemid")) {
                        notificationData.itemId = remoteMessage.data["itemid"]
                    }
                    if (remoteMessage.data.containsKey("url")) {
                        notificationData.url = remoteMessage.data["url"]
                    }
                    if (remoteMessage.data.containsKey("image")) {
                        notificationData.image = remoteMessage.data["image"]
                    }
                    if (remoteMessage.data.containsKey("tile_type")) {
                        notificationData.tileType = remoteMessage.data["tile_type"]
                    }
                    if (remoteMessage.data.containsKey("notification_title")) {
                        // itemtype has already been read above, so the check sees the incoming
                        // value. An empty notification_title falls back to the title when itemType
                        // is "0", and to a fixed app label otherwise. A non-empty one gets {name}
                        // replaced.
                        if (AppUtils.isEmpty(remoteMessage.data["notification_title"])) notificationData.notificationTitle = if ((notificationData.itemType == "0")) notificationData.title else "BRIGHTPATH LEARNING" else notificationData.notificationTitle = replaceNameTag(remoteMessage.data["notification_title"])
                    }
                    if (remoteMessage.data.containsKey("ongoing")) {
                        notificationData.ongoing = "1" == remoteMessage.data["ongoing"]
                    }
                    if (remoteMessage.data.containsKey("show_buy")) {
                        notificationData.showBuy = "1" == remoteMessage.data["show_buy"]
                    }
                    if (remoteMessage.data.containsKey("phone_number")) {
                        notificationData.phoneNumber = remoteMessage.data["phone_number"]
                    }
                    if (remoteMessage.data.containsKey("topic_url")) {
                        notificationData.topicUrl = remoteMessage.data["topic_url"]
                    }
                    // The payload gives seconds and the record stores milliseconds, so "45"
                    // becomes 45000.
                    if (remoteMessage.data.containsKey("dismiss_after")) notificationData.dismissAfter = 1000 * remoteMessage.data["dismiss_after"]!!.toLong()
                    if (remoteMessage.data.containsKey("courseId")) {
                        notificationData.courseId = remoteMessage.data["courseId"]
                    }
                    if (remoteMessage.data.containsKey("roomId")) {
                        notificationData.roomId = remoteMessage.data["roomId"]
                    }
                    if (remoteMessage.data.containsKey("is_folder_wise")) {
                        notificationData.isFolderWise = remoteMessage.data["is_folder_wise"]
                    }
                    // The timestamp is the time of receipt in epoch milliseconds as a string, not
                    // a time taken from the payload.
                    notificationData.timestamp = System.currentTimeMillis().toString()
                }
            }
            // This path reads the same keys as the data map except textmsg, so an intent can set
            // body only through body.
            if (intent != null) {
                if (intent.getStringExtra("title") != null) {
                    notificationData.title = replaceNameTag(intent.getStringExtra("title"))
                }
                if (intent.getStringExtra("body") != null) {
                    notificationData.body = replaceNameTag(intent.getStringExtra("body"))
                }
                if (intent.getStringExtra("itemtype") != null) {
                    notificationData.itemType = intent.getStringExtra("itemtype")
                }
                if (intent.getStringExtra("itemid") != null) {
                    notificationData.itemId = intent.getStringExtra("itemid")
                }
                if (intent.getStringExtra("url") != null) {
                    notificationData.url = intent.getStringExtra("url")
                }
                if (intent.getStringExtra("image") != null) {
                    notificationData.image = intent.getStringExtra("image")
                }
                if (intent.getStringExtra("tile_type") != null) {
                    notificationData.tileType = intent.getStringExtra("tile_type")
                }
                if (intent.getStringExtra("notification_title") != null) {
                    // Same fallback as for the data map: an empty extra gives the title when
                    // itemType is "0", and the app label otherwise.
                    if (AppUtils.isEmpty(intent.getStringExtra("notification_title"))) notificationData.notificationTitle = if ((notificationData.itemType == "0")) notificationData.title else "BRIGHTPATH LEARNING" else notificationData.notificationTitle = replaceNameTag(intent.getStringExtra("notification_title"))
                }
                if (intent.getStringExtra("ongoing") != null) {
                    notificationData.ongoing = "1" == intent.getStringExtra("ongoing")
                }
                if (intent.getStringExtra("show_buy") != null) {
                    notificationData.showBuy = "1" == intent.getStringExtra("show_buy")
                }
                if (intent.getStringExtra("phone_number") != null) {
                    notificationData.phoneNumber = intent.getStringExtra("phone_number")
                }
                if (intent.getStringExtra("topic_url") != null) {
                    notificationData.topicUrl = intent.getStringExtra("topic_url")
                }
                if (intent.getStringExtra("dismiss_after") != null) notificationData.dismissAfter = 1000 * intent.getStringExtra("dismiss_after")!!.toLong()
                if (intent.getStringExtra("courseId") != null) {
                    notificationData.courseId = intent.getStringExtra("courseId")
                }
                if (intent.getStringExtra("roomId") != null) {
                    notificationData.roomId = intent.getStringExtra("roomId")
                }
                if (intent.getStringExtra("is_folder_wise") != null) {
                    notificationData.isFolderWise = intent.getStringExtra("is_folder_wise")
                }
                notificationData.timestamp = System.currentTimeMillis().toString()
            }
            // Topic notifications are shown only for stored Firebase slugs or app category topics
            if (!AppUtils.isEmpty(notificationData.topicUrl) && AppUtils.countChar(notificationData.topicUrl, '/') == 2) {
                val split = notificationData.topicUrl.split("/")
                val matchTopic = split[2]
                AppLog.info(matchTopic)
                val preferences = AppUtils.getAppPreferences(context)
                PrefsHelper.getFirebaseSlugs()
                val slugType: Type = SlugsTypeToken().type
                // Slugs come from FIREBASE_SLUGS in app preferences. When none are stored, the
                // list is empty and only topics containing "appcategory" pass.
                var slugs: MutableList<String?>? = Gson().fromJson(preferences.getString("FIREBASE_SLUGS", null), slugType)
                if (AppUtils.isEmpty(slugs)) slugs = ArrayList()
                // A slug must match the topic exactly, while "appcategory" only has to appear
                // somewhere within it.
                if (slugs!!.toHashSet().contains(matchTopic) || matchTopic.contains("appcategory")) {
                    // The notification is shown before it is stored. A message the topic check
                    // rejects is neither shown nor stored, so a later message with the same id is
                    // checked again.
                    showNotification(notificationData)
                    addNotification(notificationData, notificationDataList)
                }
            } else {
                showNotification(notificationData)
                addNotification(notificationData, notificationDataList)
            }
        }
    }
}
