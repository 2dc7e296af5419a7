/*
 * Reports monitoring data to Sentry behind the MonitorManager interface, through one lazily
 * created instance. initMonitor must run first. It keeps the application context and starts Sentry
 * only when a DSN is given. It also installs a hook that tags every outgoing event with the
 * current city, bundle id and server URL, plus the user id when someone is logged in. The capture
 * methods map the interface's levels onto Sentry levels and pass events, messages or exceptions to
 * Sentry's static API.
 */
package com.torderix.metro.monitor;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.metro.base.BaseApplication;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.UserManager;

import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.fragment.FragmentLifecycleIntegration;
import io.sentry.protocol.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MonitorManagerImpl implements MonitorManager {

    private static final String TAG_KEY_API_DOMAIN = "serviceUrl";
    private static final String TAG_KEY_BUNDLE_ID = "bundleId";
    private static final String TAG_KEY_CITY_ID = "cityId";
    private static final String TAG_KEY_CITY_NAME = "cityName";
    private static final String TAG_KEY_USER_ID = "userId";

    /**
     * Set by initMonitor and read by the private captureEvent to look up the user, so initMonitor
     * must have run before events are captured.
     */
    private static Context sApplicationContext;

    /**
     * 初始化监控，配置了sentryDsn时才初始化Sentry
     *
     * @param context 可能是Activity级别或者是Application级别的
     * @param isDebug 是否为调试环境
     * @param param   监控参数
     */
    @Override
    public void initMonitor(Context context, boolean isDebug, Map<String, String> param) {
        // Stores the application-wide context rather than the caller's, since this static field
        // outlives any Activity.
        sApplicationContext = context.getApplicationContext();

        String sentryDsn = param.get("sentryDsn");
        String serverUrl = param.get("serverUrl");
        String bundleId = param.get("bundleId");

        // An empty or missing sentryDsn leaves Sentry uninitialized; serverUrl and bundleId are
        // used only as event tags.
        if(!TextUtils.isEmpty(sentryDsn)){
            initSentry(context, isDebug, sentryDsn, serverUrl, bundleId);
        }
    }

    // Sentry 单独拆出来
    private static void initSentry(Context context, boolean isDebug, String dsn, String serverUrl, String bundleId){
        // 初始化Sentry
        SentryAndroid.init(context, new Sentry.OptionsConfiguration<SentryAndroidOptions>() {
            @Override
            public void configure(SentryAndroidOptions options) {

                options.setDsn(dsn);
                options.setDebug(isDebug);

                options.setEnvironment(isDebug ? "debug" : "release");
                options.setAttachScreenshot(true);
                // Runs for each event before it is sent and always returns it, so nothing is
                // dropped here. City and login state are read at send time, so the tags reflect
                // the moment the event goes out.
                options.setBeforeSend(new SentryOptions.BeforeSendCallback() {
                    @Override
                    public SentryEvent execute(SentryEvent event, Hint hint) {
                        // 添加平台参数
                        String cityId = "" + CityManager.getCurrCityId();
                        // Prefixing with an empty string turns the numeric city id into text, e.g.
                        // 21 becomes "21".
                        event.setTag(TAG_KEY_CITY_ID, cityId);
                        String cityName = CityManager.getCurrCityName();
                        event.setTag(TAG_KEY_CITY_NAME, cityName);
                        event.setTag(TAG_KEY_BUNDLE_ID, bundleId);
                        event.setTag(TAG_KEY_API_DOMAIN, serverUrl);

                        // 添加用户参数
                        if(UserManager.getInstance(context).isLogin()){
                            // Only logged-in users get the userId tag here; otherwise the event
                            // keeps any userId tag it already carries, such as the one
                            // captureEvent sets.
                            event.setTag(TAG_KEY_USER_ID, UserManager.getInstance(context).getUserInfo().getUserId());
                        }

                        return event;
                    }
                });
                options.addIntegration(new FragmentLifecycleIntegration(BaseApplication.getINSTANCE(), true, true));
            }
        });
    }

    /**
     * Maps each interface level to the Sentry level of the same name, and any other value falls
     * back to DEBUG; a null level throws NullPointerException at the switch.
     */
    private static SentryLevel castToSentryLevel(MonitorEventConstants.Level level) {
        SentryLevel sentryLevel;
        switch (level) {
            case DEBUG:
                sentryLevel = SentryLevel.DEBUG;
                break;
            case INFO:
                sentryLevel = SentryLevel.INFO;
                break;
            case WARNING:
                sentryLevel = SentryLevel.WARNING;
                break;
            case ERROR:
                sentryLevel = SentryLevel.ERROR;
                break;
            case FATAL:
                sentryLevel = SentryLevel.FATAL;
                break;
            default:
                sentryLevel = SentryLevel.DEBUG;
                break;
        }
        return sentryLevel;
    }

    @Override
    public void captureEvent(MonitorEventConstants.Level level, String fingerprint, String msg) {
        SentryLevel sentryLevel = castToSentryLevel(level);
        captureEvent(sentryLevel, fingerprint, msg);
    }

    /**
     * Builds the event by hand so that a caller-chosen fingerprint can be attached. Sentry groups
     * events that share a fingerprint, so two calls with the same fingerprint and different
     * messages land in one issue.
     */
    private void captureEvent(SentryLevel sentryLevel, String fingerprint, String msg){
        SentryEvent event = new SentryEvent();
        event.setLevel(sentryLevel);
        List<String> fingerprints = new ArrayList<>();
        fingerprints.add(fingerprint);
        event.setFingerprints(fingerprints);

        event.setTag(TAG_KEY_USER_ID,  UserManager.getInstance(sApplicationContext).getUserInfo().getUserId());

        Message sentryMsg = new Message();
        sentryMsg.setFormatted(msg);
        event.setMessage(sentryMsg);
        Sentry.captureEvent(event);
    }

    @Override
    public void captureMessage(MonitorEventConstants.Level level, String msg) {
        SentryLevel sentryLevel = castToSentryLevel(level);
        // Unlike captureEvent, this sets no fingerprint, so Sentry groups these messages by its
        // own rules.
        Sentry.captureMessage(msg, sentryLevel);
    }

    @Override
    public void captureException(Exception e) {
        Sentry.captureException(e);
    }

    private MonitorManagerImpl(){}

    /**
     * The holder class is loaded, and the instance created, on the first getInstance call; JVM
     * class initialization makes this happen once.
     */
    private static class MonitorManagerImplHolder{
        private static final MonitorManagerImpl sInstance = new MonitorManagerImpl();
    }

    public static MonitorManagerImpl getInstance(){
        return MonitorManagerImplHolder.sInstance;
    }
}
