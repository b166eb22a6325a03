package start

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alnenia.swingers.threefun.App
import com.alnenia.swingers.threefun.business.cardstack.Deck
import com.alnenia.swingers.threefun.business.login.SplashActivity
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.quavimex.base.util.MD5Util
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer
import java.io.File

/**
 * The start command (README "Start"): does the host's part of a device and no more. Robolectric creates
 * `App` (the manifest's application) and runs `App.onCreate`; this starts the manifest's launcher,
 * `SplashActivity`, follows the activities the app starts, then prints the visible texts of the screen it
 * reaches and saves a PNG of it (`-Dstart.png`, default target/start.png).
 * `-Dstart.user=EMAIL:PASSWORD` stands for a user who signed up, filled in the profile and logged in on an
 * earlier run: the user is added to the server stand-in, the app's login call is made and its answer saved as the login screen
 * saves it, before the launcher starts. `-Dstart.link=URL` starts the app as the system does for a link opened in another
 * app (a partner's or a profile's link that the server handed out): ACTION_VIEW with the link, to the activity whose
 * intent filter the manifest gives it. `-Dstart.log` prints the app's log.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        StubServer.ensureStarted()
        startProviders()
        if (System.getProperty("start.log") != null) { org.robolectric.shadows.ShadowLog.stream = System.out; timber.log.Timber.plant(timber.log.Timber.DebugTree()) }
        System.getProperty("start.user")?.let { signUpAndLogIn(it.substringBefore(':'), it.substringAfter(':')) }
        var activity = launch(link = System.getProperty("start.link")?.let { Uri.parse(it) })
        // The device's location fix, which the main screen's deck asks for.
        if (activity is MainActivity) { Deck.fix(); activity = follow() }
        println("Screen: ${activity.javaClass.simpleName}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        val png = File(System.getProperty("start.png") ?: "target/start.png")
        screenshot(activity, png)
        println("Screenshot: ${png.absolutePath}")
    }

    companion object {
        /**
         * A user who signed up, filled in the profile and verified the photo, logged in on an earlier run and let
         * the app use the location: the user is added to the server stand-in and logged in. Returns the user id.
         */
        fun signUpAndLogIn(email: String, password: String, fields: Map<String, Any> = emptyMap()): String {
            val id = StubServer.addUser(mapOf("email" to email, "password" to password, "username" to email.substringBefore('@'),
                "birthday" to "1990-05-01", "gender" to 1, "match_gender" to 2, "about_me" to "Hello", "photos" to 1,
                "photo_verified_status" to 2) + fields)
            logIn(email, password)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            return id
        }

        /** The login call of LoginViewModel, saved the way it saves a successful answer. */
        fun logIn(email: String, password: String) {
            val answer = (RuntimeEnvironment.getApplication() as App).repositoryManager.obtainRetrofitService(UserService::class.java)
                .login(mutableMapOf("username" to email, "password" to MD5Util.get32MD5String(password), "activate_account" to 0))
                .blockingFirst()
            check(answer.isSuccess) { "login refused: error ${answer.errorCode}" }
            UserDataManager.getInstance().userStore.accountType = 0
            UserDataManager.getInstance().parseSaveUser(answer.responseJson)
        }

        /** The content providers of the manifest, which the system starts with the process (Firebase's among them). */
        fun startProviders() {
            val app = RuntimeEnvironment.getApplication()
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<out ContentProvider>, it.authority)
            }
        }

        private val stack = ArrayList<ActivityController<out Activity>>()

        /**
         * Starts the launcher (or, with a [link], the activity the system starts for it: [linkIntent]), then follows
         * the activities the app starts for [settleMillis].
         */
        fun launch(settleMillis: Long = 3000, link: Uri? = null, until: ((Activity) -> Boolean)? = null): Activity {
            stack.clear()
            val intent = link?.let { linkIntent(it) }
            @Suppress("UNCHECKED_CAST")
            val activity = intent?.let { Class.forName(it.component!!.className) as Class<out Activity> } ?: SplashActivity::class.java
            stack += Robolectric.buildActivity(activity, intent).setup()
            return follow(settleMillis, until)
        }

        /**
         * What the system starts when the user opens [link] in another app (a browser, a message): ACTION_VIEW with the
         * link, to the app's one activity whose intent filter in the manifest takes it, in a new task. Given to
         * `startActivity` while the app runs, [follow] delivers it as the system does.
         */
        fun linkIntent(link: Uri): Intent {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val target = app.packageManager.queryIntentActivities(Intent(intent).setPackage(app.packageName), 0).singleOrNull()
                ?: error("the manifest routes $link to no one activity")
            return intent.setClassName(app, target.activityInfo.name)
        }

        /**
         * Runs the main thread for [settleMillis] of real time (network answers arrive meanwhile) and does what
         * the system does with the activities: starts the ones the app asks for (others go to other apps; an activity declared
         * singleTask or singleTop that is already there gets the intent, the ones above it close; one that finishes in
         * onCreate is not started), drops the finished ones. Returns the activity on top (early, once [until] holds for it).
         */
        fun follow(settleMillis: Long = 2000, until: ((Activity) -> Boolean)? = null): Activity {
            val app = RuntimeEnvironment.getApplication()
            val end = System.currentTimeMillis() + settleMillis
            while (System.currentTimeMillis() < end && until?.invoke(stack.last().get()) != true) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
                stack.filter { it.get().isFinishing }.forEach { stack.remove(it); it.pause().stop().destroy() }
                val next = shadowOf(app).nextStartedActivity
                if (next == null) { Thread.sleep(50); continue }
                val component = next.component ?: continue // another app's screen (a system picker): not this app's
                val info = app.packageManager.getActivityInfo(component, 0)
                val there = stack.indexOfLast { it.get().javaClass.name == info.name }
                if (there >= 0 && (info.launchMode != ActivityInfo.LAUNCH_MULTIPLE || next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
                    while (stack.size > there + 1) stack.removeAt(stack.size - 1).pause().stop().destroy()
                    // A stopped activity starts again before it gets the intent.
                    if ((stack[there].get() as LifecycleOwner).lifecycle.currentState == Lifecycle.State.CREATED) stack[there].restart()
                    stack[there].newIntent(next).resume()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val created = Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, next).create()
                    // One that finishes in onCreate is neither started nor shown.
                    if (created.get().isFinishing) created.destroy()
                    else stack += created.start().postCreate(null).resume().visible().topActivityResumed(true)
                }
            }
            return stack.last().get()
        }

        /** The system recreates the top activity from its saved state, as on a rotation. */
        fun recreate(settleMillis: Long = 2000): Activity {
            stack.last().recreate()
            return follow(settleMillis)
        }

        /** The user leaves the app for another one (the top activity stops) and later comes back to it. */
        fun toBackground() { stack.last().pause().stop() }
        fun toForeground() { stack.last().restart().resume() }

        /** Closes every activity, as the system does when the process ends (tests: nothing stays subscribed). */
        fun finishAll() {
            while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).pause().stop().destroy()
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun screenshot(activity: Activity, file: File) = Screens.shot(activity.window.decorView, file)
    }
}
