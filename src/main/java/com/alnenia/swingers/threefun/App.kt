/*
 * Sets up process-wide services when the application starts: preferences, night mode, deep-link
 * handling, RxJava error logging, user upgrade, foreground tracking, dependency injection,
 * analytics and attribution SDKs, the Realm database with the chat manager, and billing. The order
 * inside onCreate matters. Kotpref is ready before anything else runs. Injection fills
 * repositoryManager before initRealm hands it to ChatManager. The stored user id is read for both
 * AppsFlyer and AnalyticsManager after the upgrade and injection steps. The class also hands
 * Dagger's Android injector to the framework and reacts to configuration changes.
 */
package com.alnenia.swingers.threefun

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import com.quavimex.base.BaseApp
import com.quavimex.base.util.AndroidUtils
import com.quavimex.base.util.gson.GsonUtil
import com.alnenia.swingers.threefun.common.ApiUrl
import com.alnenia.swingers.threefun.common.ForegroundCallbacks
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.data.repository.IRepositoryManager
import com.alnenia.swingers.threefun.injection.AppComponentManager
import com.alnenia.swingers.threefun.injection.appComponent
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.analytics.AnalyticsManager
import com.alnenia.swingers.threefun.manager.analytics.cache.AnalyticsModule
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.storge.AppRealmMigration
import com.alnenia.swingers.threefun.manager.im.storge.model.DatingModule
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.manager.user.upgrade.VersionUpgradeUtil
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject
import me.jessyan.autosize.AutoSizeConfig
import timber.log.Timber

class App : BaseApp(), HasAndroidInjector {

    /**
     * Filled by appComponent.inject in onCreate and returned by androidInjector(), so any
     * component injected through dagger-android relies on onCreate having run first.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Lateinit and read by initRealm, so injection must happen before that call or the read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repositoryManager: IRepositoryManager

    override fun onCreate() {
        // Initialized, and given the shared Gson instance, before super.onCreate and every later
        // step, so any Kotpref-backed store read during startup is usable.
        Kotpref.init(this)
        Kotpref.gson = GsonUtil.getGson()
        super.onCreate()

        // From Android 10 the app follows the system dark-theme setting; older versions, which
        // lack that setting, switch to dark only while battery saver is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 Q
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        }

        // Runs first among the SDK steps so BranchHelper has its context before any Activity calls
        // readDeepLink or getHardwareId.
        BranchHelper.init(this)
        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true)
        //错误处理
        RxJavaPlugins.setErrorHandler(Consumer { Timber.e(it) })
        //升级 检查用户widthheight
        VersionUpgradeUtil.upgradeUser(this)
        ForegroundCallbacks.init(this)
        // AppComponentManager is set up right before appComponent is used to inject this class.
        AppComponentManager.init(this)
        // Fills androidInjector and repositoryManager; initRealm below depends on the latter.
        appComponent.inject(this)
        initFlurry()
        initAppsFlyerLib()
        initRealm()
        initStetho()
        AnalyticsManager.init(this, false)
        // Uses the same stored user id that initAppsFlyerLib already passed to AppsFlyer.
        AnalyticsManager.setUserId(UserDataManager.instance.getUserStore().usrId)
        // One-time priority-message products are bought through GPBillingClient; it connects on the process's ON_CREATE.
        com.quavimex.android.core.billing.GPBillingClient.instance.initialize(this, androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle,
            emptySet(), setOf("priority_messages.2", "priority_messages.5"))

    }

    private fun initFlurry() {
        // Flurry receives the numeric version code, turned into text, as the version name.
        FlurryAgent.setVersionName(AndroidUtils.getVersionCode(instance).toString())

        // Starts Flurry with crash capture, background sessions counted in metrics, verbose
        // logging and all performance metrics.
        FlurryAgent.Builder()
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withLogLevel(Log.VERBOSE)
            .withPerformanceMetrics(FlurryPerformance.ALL)
            .build(this, "YOUR_FLURRY_API_KEY")
    }

    private fun initAppsFlyerLib() {
        // Registers a conversion listener where only the success callback does work; the other
        // three ignore their input.
        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionDataMap: MutableMap<String, Any>?) {
                    conversionDataMap?.let {
                        // Both checks use ==, so only a Boolean true under is_first_launch and the
                        // exact string Non-organic under af_status pass; is_first_launch given as
                        // the text "true", or af_status "Organic", is not cached.
                        if (it["is_first_launch"] == true &&
                            it["af_status"] == "Non-organic"
                        ) {
                            //首次安装
                            val afJson = JsonManager.toJSONString(it)
                            Timber.d("Non organic install ->{$afJson}")
                            // The whole conversion map is kept in CacheStore as JSON text.
                            CacheStore.setNonOrganicInstallInfo(afJson)
                        }
                    }
                }

                override fun onConversionDataFail(errorMessage: String?) {
                    // do nothing
                }

                override fun onAppOpenAttribution(conversionDataMap: MutableMap<String, String>?) {
                    // do nothing
                }

                override fun onAttributionFailure(errorMessage: String?) {
                    // do nothing
                }
            }, applicationContext
        )
        // The customer user id is set before start() so it is already attached when tracking
        // begins.
        AppsFlyerLib.getInstance()
            .setCustomerUserId(UserDataManager.instance.getUserStore().usrId)
        AppsFlyerLib.getInstance().start(applicationContext)
    }

    private fun initRealm() {
        Realm.init(this)
        // Schema version 13 with AppRealmMigration; the schema is limited to the classes in
        // DatingModule and AnalyticsModule, and reads and writes on the main thread are permitted.
        val config = RealmConfiguration.Builder()
            .name("3fun.realm")
            .schemaVersion(13)
            .migration(AppRealmMigration())
            .deleteRealmIfMigrationNeeded()
            .allowWritesOnUiThread(true)
            .allowQueriesOnUiThread(true)
            .modules(
                DatingModule(),
                AnalyticsModule()
            ).build()
        // Made the default before ChatManager.init, so default Realm instances opened from then on
        // use this file and schema.
        Realm.setDefaultConfiguration(config)
        //init IM
        ChatManager.init(this, repositoryManager, ApiUrl.IM_URL)
    }

    /**
     * 判断App是否当前进程
     */
    private fun isAppProcess(): Boolean {
        val pid = Process.myPid()
        val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as
                ActivityManager
        val processes = manager.runningAppProcesses
        //根据进程的信息获取当前进程的名字
        val processName = processes
            ?.firstOrNull { it.pid == pid }?.processName
        //与包名比较当前进程名
        return !(processName == null || processName.isBlank()) && "com.alnenia.swingers.threefun".equals(
            processName,
            true
        )
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Runs on every configuration change, such as rotation, locale or a night-mode switch under
     * MODE_NIGHT_FOLLOW_SYSTEM; MustacheUtil.onDestroy runs after the framework has handled it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        MustacheUtil.onDestroy()
    }

    private fun initStetho() {
    }
}
