/*
 * Bundles several small jobs into one Runnable: run() switches on kind, and each job casts host
 * and extra to the types it needs, so a mismatched pair throws ClassCastException. Kind 0 loads
 * interstitial, app-open and rewarded ads and, while AdManager stores no banner, builds one sized
 * to the layout and attaches it. Kind 1 hands a callback to AdManager.showRewarded, and kind 2
 * re-requests a given banner. Kind 3 reads version JSON over HTTP and posts an update dialog to
 * the main handler. Kind 4 passes a task to the activity, and any other kind posts a delayed task
 * on the main looper.
 */
package ads

import adsapi.AdRequest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import com.ninestonegame.ninestone.MainActivity
import config.RequestConfig
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random
import org.json.JSONObject

/**
 * Reusable Runnable that runs one of several small tasks, chosen by [kind].
 */
class TaskRunner(val host: Any, val kind: Int, val extra: Any) : Runnable {

    /**
     * Swaps the arguments into host and extra with kind 3, so running this instance performs the
     * update check with prefs as extra.
     */
    constructor(prefs: SharedPreferences, activity: MainActivity) : this(activity, 3, prefs)

    override fun run() {
        // Any kind outside 0 to 4, negatives included, falls through to the delayed task.
        when (kind) {
            0 -> loadAdsAndBanner()
            1 -> showRewardedAfterWait()
            2 -> reloadBanner()
            3 -> checkForUpdate()
            4 -> addLifecycleObserver()
            else -> scheduleDelayedTask()
        }
    }

    // Loads the ads and, once the SDK is started, adds an adaptive banner to the layout.
    private fun loadAdsAndBanner() {
        val activity = host as MainActivity
        AdManager.loadInterstitial(activity)
        // Storing the banner at the end of this block keeps a second run from adding another
        // banner to the layout.
        if (AdManager.sdkStarted.get() && AdManager.bannerView == null) {
            val displayMetrics = activity.resources.displayMetrics
            val layout = extra as FrameLayout
            var width = layout.getWidth()
            // A layout that has not been measured yet reports width 0, so the full screen width in
            // pixels is used instead.
            if (width <= 0) width = displayMetrics.widthPixels
            val i = width
            val f = displayMetrics.density
            // Converts pixels to dp, truncating; 1080 px at density 3 gives 360.
            val round = ((i.toFloat()) / f).toInt()
            val bannerView = X.h_2(activity)
            bannerView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            val size = X.g_2.i
            val size2 = i0.e_2.b
            var context = activity.getApplicationContext()
            if (context == null) context = activity
            val resources = context.resources
            var round2: Int
            // A height of -1 marks missing resources and selects the fixed size in the branch
            // below.
            if (resources == null || resources.displayMetrics == null || resources.configuration == null) {
                round2 = -1
            } else {
                val displayMetrics2 = resources.displayMetrics
                round2 = Math.round((displayMetrics2.heightPixels.toFloat()) / displayMetrics2.density)
            }
            val adSize = if (round2 == -1) {
                X.g_2.k
            } else {
                // The banner height is capped at 15% of the screen height and at 90 dp.
                val min = Math.min(90, Math.round(round2.toFloat() * 0.15f))
                val i2 = if (round > 655) {
                    Math.round(round.toFloat() / 728.0f * 90.0f)
                } else if (round > 632) {
                    81
                } else if (round > 526) {
                    Math.round(round.toFloat() / 468.0f * 60.0f)
                } else if (round > 432) {
                    68
                } else {
                    // For 360 dp wide and 2340 px tall at density 3: 360/320*50 rounds to 56, the
                    // cap is min(90, 117) = 90, so the height stays 56, within the 50 dp floor.
                    Math.round(round.toFloat() / 320.0f * 50.0f)
                }
                X.g_2(round, Math.max(Math.min(i2, min), 50))
            }
            adSize.d = true
            bannerView.setAdSize(adSize)
            bannerView.setAdListener(BannerAdListener(layout, activity, bannerView))
            layout.addView(bannerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
            AdManager.bannerView = bannerView
            val requestConfig = RequestConfig(9)
            bannerView.b(AdRequest(requestConfig))
        }
        // These two loads run on every call, whether or not a banner was added.
        AdManager.loadAppOpenAd(activity)
        AdManager.loadRewarded(activity)
    }

    private fun showRewardedAfterWait() {
        AdManager.showRewarded(host as Activity, extra as WebAdEventCallback, true)
    }

    // Reloads the banner unless the activity is finishing.
    private fun reloadBanner() {
        val activity = host as MainActivity
        // A finishing activity gets no new banner request.
        if (!activity.isFinishing()) {
            val requestConfig = RequestConfig(9)
            val adRequest = AdRequest(requestConfig)
            (extra as X.h_2).b(adRequest)
        }
    }

    // Checks the server for a newer version and posts an update notice.
    private fun checkForUpdate() {
        val prefs = extra as SharedPreferences
        val activity = host as MainActivity
        try {
            // Fetch version info from our server
            // The address is a setting (system property ninestone.update.url), so a run can point it at this machine.
            val url = URL(System.getProperty("ninestone.update.url", "https://updates.example/downloads/android-version.json"))
            val conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = 8000
            conn.readTimeout = 8000
            conn.useCaches = false
            // The finally block disconnects even when reading fails, and the exception then
            // reaches the catch below.
            val json = try {
                val reader = conn.inputStream.bufferedReader()
                reader.use { it.readText() }
            } finally {
                conn.disconnect()
            }

            val obj = JSONObject(json)
            // A missing versionCode reads as 0, which fails the check below.
            val serverVersion = obj.optInt("versionCode", 0)
            val skipped = prefs.getInt("skipped", 0)

            // Only a version above 3 that the user has not stored under skipped shows the dialog,
            // so skipped 5 with server 5 posts nothing.
            if (serverVersion > 3 && serverVersion != skipped) {
                val name = obj.optString("versionName", "")
                val notes = obj.optString("notes", "")
                val link = obj.optString("url", "https://updates.example/android")
                MainHandlerHolder.mainHandler.post(UpdateDialogTask(activity, serverVersion, name, notes, link))
            }
        } catch (ex: Exception) {
            // Network, JSON and cast failures are only logged, so the check fails silently.
            Log.d("App update", "check failed: ${ex.message}")
        }
    }

    private fun addLifecycleObserver() {
        val activity = host as MainActivity
        val owner = extra as androidx.activity.u_2
        val task = androidx.activity.f_2(owner, activity)
        activity.h.a(task)
    }

    // Schedules the delayed task on the main looper after 5 to 6 seconds.
    private fun scheduleDelayedTask() {
        val mainLooper = Looper.getMainLooper()
        // Builds the handler differently from API 28 upward.
        val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            x.k_2.a(mainLooper)
        } else {
            Handler(mainLooper)
        }
        // nextInt(1000) yields 0 to 999, so the delay runs from 5000 to 5999 ms.
        val nextInt = Random().nextInt(Math.max(1000, 1))
        handler.postDelayed(x.g_2(extra as Context, 0), (5000 + nextInt).toLong())
    }
}
