/*
 * Receives messages from the igexin push SDK, decodes each JSON payload and routes it by its
 * numeric type to an EventBus event, an in-app navigation or a system notification whose tap
 * target is resolved through the Router. onReceiveMessageData turns the raw bytes into text and
 * passes it to handlerPushData, which picks the branch. The notification helpers turn a route into
 * an Intent with generateIntent and wrap it in a PendingIntent in showNotification. Shared static
 * state read here includes BwtPushManager's push type and BaseModule.IS_ACTIVE, and
 * onReceiveClientId stores the client id as the push token.
 */
package com.torderix.metro.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.torderix.metro.base.BaseModule;
import com.torderix.metro.logger.Logger;
import com.torderix.metro.push.entity.CustomInfo;
import com.torderix.metro.sharedata.event.CommBizEvent;
import com.torderix.metro.sharedata.event.PushEvent;
import com.torderix.metro.sharedata.sp.SharePreference;
import com.torderix.metro.tools.NotificationUtil;
import com.torderix.metro.tools.SPUtil;
import com.torderix.metro.tools.StringUtil;
import com.torderix.push.R;
import com.torderix.router.RouteConsts;
import com.torderix.router.Router;
import com.torderix.router.entity.RouteInfo;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BwtIntentService extends GTIntentService {

	private static final String TAG = "GeTuiService";
	/**
	 * log() writes to Logcat only when this is true; paths that call Logger directly are not
	 * affected by it.
	 */
	private static boolean DEBUG = false;

	// 应用在接收onReceiveMessageData方法中处理推送数据
	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		log("receive message data...");
		// 透传消息的处理
		String taskid = msg.getTaskId();
		String messageid = msg.getMessageId();
		byte[] payload = msg.getPayload();
		// A feedback report goes out for every arriving message before the payload is checked; a
		// second report with a different code follows in feedBack only once the payload decodes to
		// non-empty text.
		boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
		log("send feedback result : " + result);

		if (payload == null) {
			log("receive payload = " + null);
			return;
		}
		// Decoded with the platform default charset; empty text ends handling without any event or
		// notification.
		String data = new String(payload);
		if (TextUtils.isEmpty(data))
			return;
		log("receive payload = \n" + data);
		// Any exception from parsing or dispatch, such as a JSONException for a malformed payload
		// or a non-integer type field, is logged here and the message is dropped.
		try {
			feedBack(context, taskid, messageid);
			Logger.i("BwtIntentService", "BwtIntentService.class", "onReceiveMessageData", data);
			handlerPushData(context, data);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.e("BwtIntentService", "BwtIntentService.class", "onReceiveMessageData", e.getMessage());
		}
	}

	private void feedBack(Context context, String taskid, String messageid){
		PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 60002);
	}


	/**
	 * Parses the payload and chooses one outcome per message type; customInfo is read first
	 * because several branches depend on its router_url, its forward-ad flag or its trip fields.
	 */
	private void handlerPushData(Context context, String data) throws JSONException {
		JSONObject jsonObject = new JSONObject(data);
		String customInfoStr = null;
		int msgType = 0;
		String title = "";
		String content = "";
		String uri = "";
		String routerUrl = null;
		boolean isForwardAd = false;
		CustomInfo customInfo = null;
		JSONObject customInfoJson;
		if (jsonObject.has("customInfo")) {
			try {
				customInfoStr = jsonObject.getString("customInfo");
				// An empty string or a literal {} counts as no custom info; parse failures inside
				// this block are swallowed so the top-level fields are still handled.
				if (!StringUtil.isEmpty(customInfoStr) && !TextUtils.equals(customInfoStr, "{}")) {
					customInfoJson = new JSONObject(customInfoStr);
					// router_url and the CustomInfo object exclude each other: with router_url
					// present customInfo stays null, so isForwardAd stays false and the station
					// branch below, which needs customInfo, cannot run.
					if (customInfoJson.has("router_url")) {
						routerUrl = customInfoJson.getString("router_url");
					} else {
						customInfo = new Gson().fromJson(customInfoStr, CustomInfo.class);
						if (null != customInfo) {
							isForwardAd = customInfo.isForwarAd();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Missing fields keep their defaults, so a payload of {} reaches the final else branch as
		// type 0 and shows nothing, because its title is empty.
		if (jsonObject.has("type")) {
			msgType = jsonObject.getInt("type");
		}
		if (jsonObject.has("title")) {
			title = jsonObject.getString("title");
		}
		if (jsonObject.has("content")) {
			content = jsonObject.getString("content");
		}
		if (jsonObject.has("url")) {
			uri = jsonObject.getString("url");
		}
		log("msgType = " + msgType + ", title = " + title + ", content = " + content);
		// Types 9 and 10 clear the info value in sp_file_bwtonticket and post only a CommBizEvent,
		// carrying the raw customInfo text for 9 and an empty string for 10; they return before
		// the generic PushEvent.
		if (msgType == 9 || msgType == 10) {
			SPUtil.put(context, "sp_file_bwtonticket", "info", "");
			String eventType = "BWTTorderixTicket";
			String eventMsg = msgType == 9 ? customInfoStr : "";
			EventBus.getDefault().post(new CommBizEvent(eventType, eventMsg));
			return;
		}
		// Every other type is first broadcast as a PushEvent, then handled by the branch for its
		// type.
		EventBus.getDefault().post(new PushEvent(msgType, title, content));
		// The return page's activity class is looked up by route URL and loaded by name; if it
		// cannot be loaded the message falls back to the message-list notification and
		// BWTReturnBicyclePush is not posted.
		if (msgType == 6) { //车辆归还成功
			try {
				RouteInfo info = Router.getInstance().buildWithUrl("msx://m.torderix.com/bicycle/return");
				String bicycleReturnClsName = info.getRouteClass().activityClass;
				Intent intent = new Intent(context, Class.forName(bicycleReturnClsName));
				showNotification(title, content, intent);
				EventBus.getDefault().post(new CommBizEvent("BWTReturnBicyclePush", ""));
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				showNotificationJumpToMessageList(msgType, title, content); //显示后跳转到系统消息列表
			}
		} else if (msgType == 5) {
			// With a router_url, type 5 navigates at once instead of showing a notification.
			if (!TextUtils.isEmpty(routerUrl)) {
				Router.getInstance().buildWithUrl(routerUrl).navigation();
			} else {
				showNotificationJumpToMessageList(msgType, title, content); //显示后跳转到系统消息列表
			}
		} else if (msgType == 11) {
			// Type 11 uses the big-content notification with no tap intent.
			showNotificationByYi(title,content);
		} else if(msgType == 7){
			if(TextUtils.isEmpty(content))
				return;
			// For type 7 the content field holds JSON: its tips text, if present, replaces the
			// notification body, an inner type 10 suppresses the notification, and content without
			// an inner type shows nothing. Content that is not valid JSON throws to the caller's
			// catch.
			JSONObject contentJson = new JSONObject(content);
			if (!contentJson.has("type"))
				return;
			int type = contentJson.getInt("type");
			if(contentJson.has("tips"))
				content = contentJson.getString("tips");
			if(type == 10)
				return;
			showNotificationJumpToTradeList(title, content);
        } else {
            // A type-103 url is tried first; if the route yields no Intent, handling falls through
            // to the checks below.
            if (msgType == 103 && !TextUtils.isEmpty(uri)) {
                RouteInfo info = Router.getInstance().buildWithUrl(uri);
                Intent intent = info.parseIntent(context);
                if (null != intent) {
                    showNotification(title, content, intent);
                    return;
                }
            }
            // Type 1 always qualifies, type 0 only when the push type is Gateway, and both need a
            // parsed customInfo; type 0 under the Msx push type skips this branch even with
            // customInfo.
            if ((msgType == 1 || (msgType == 0 && BwtPushManager.isGateway())) && (null != customInfo)) { //扫码出站和闸机推送
                String url = customInfo.getTripJumpPageUrl();
                if (TextUtils.isEmpty(url))
                    url = getinOrOutStationScheme(customInfo, content);
                if (!TextUtils.isEmpty(url)) {
                    // Navigation happens only while BaseModule.IS_ACTIVE is set; the notification
                    // is shown either way.
                    if (BaseModule.IS_ACTIVE) {
                        Router.getInstance().buildWithUrl(url).navigation(context);
                    }
                    showNotification(title, content, routerUrlIntent(url));
                }
            } else {
				// A router_url takes priority over the forward-ad and message-list paths.
				if (!TextUtils.isEmpty(routerUrl)) {
					showNotificationJumpByRouter(title, content, routerUrl);
					return;
				}
				// A forward-ad push posts the raw payload as PushAdEvent only while IS_ACTIVE is
				// set and never produces a notification; all other pushes go to the message list.
				if (null != customInfo && isForwardAd && BaseModule.IS_ACTIVE) {
					EventBus.getDefault().post(new CommBizEvent("PushAdEvent", data));
				}
				if (!(null != customInfo && isForwardAd)) {
					showNotificationJumpToMessageList(msgType, title, content);
				}
			}
		}
	}

	/**
	 * Stores the client id as the push token, replacing the value read at start-up in
	 * PushModule.rearInit.
	 */
	@Override
	public void onReceiveClientId(Context context, String clientid) {
		Log.d(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
		// 将推送的token保存起来
		SharePreference.getInstance().setPushToken(clientid);
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
	}

	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
	}

	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
	}

	@Override
	public void onReceiveServicePid(Context context, int pid) {
	}

	private void log(String msg) {
		if (DEBUG)
			Log.d(TAG, msg);
	}

	private void showNotificationByYi(String msgTitle, String msgContent) {
		// Title and content must both be non-empty, otherwise nothing is shown.
		if (TextUtils.isEmpty(msgTitle) || TextUtils.isEmpty(msgContent))
			return;
		NotificationUtil.createNotificationWithBigContent(getApplicationContext(), msgTitle, msgContent, msgTitle,
				R.drawable.push_small_logo, R.drawable.push_large_logo, null);
	}


	private void showNotification(String msgTitle, String msgContent, Intent intent) {
		// Every tap-target notification path passes through this check, so a message with an empty
		// title or body produces no notification.
		if (TextUtils.isEmpty(msgTitle) || TextUtils.isEmpty(msgContent))
			return;
		// SINGLE_TOP reuses the target activity if it is already on top; NEW_TASK lets it start
		// from this service context.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The request code is the current time cast to int, so successive notifications normally
		// get distinct PendingIntents instead of FLAG_UPDATE_CURRENT overwriting the extras of an
		// earlier one with the same target.
		NotificationUtil.createNotification(getApplicationContext(),
				msgTitle,
				msgContent,
				msgTitle,
				R.drawable.push_small_logo,
				R.drawable.push_large_logo,
				PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
	}

	private void showNotificationJumpToMessageList(int msgType, String title, String content) {
		Intent intent = queryMessageListPageIntent(msgType, title);
		if (intent != null) {
			showNotification(title, content, intent);
		} else {
			log("--------消息列表Intent无法构建，需要集成该功能---------");
		}
	}

	private void showNotificationJumpByRouter(String title, String content, String url) {
		Intent intent = routerUrlIntent(url);
		if (intent != null) {
			showNotification(title, content, intent);
		} else {
			log("--------消息列表Intent无法构建，需要集成该功能---------");
		}
	}

	private Intent queryMessageListPageIntent(int msgType, String title) {
		RouteInfo info = Router.getInstance().buildWithUrl("BWTMessageTypePage");
		Intent intent = generateIntent(info);
		if (intent != null) {
			// Both values go in as string extras, so type 5 becomes "5".
			intent.putExtra("msgtype", "" + msgType);
			intent.putExtra("titlestr", "" + title);
		}
		return intent;
	}

	private Intent routerUrlIntent(String url) {
		return generateIntent(Router.getInstance().buildWithUrl(url));
	}

	private Intent generateIntent(RouteInfo info) {
		// Returns null when the route has no class, the class name is empty or the class cannot be
		// loaded; only bundle entries with non-empty key and value are copied as string extras.
		if (info.getRouteClass() != null) {
			String clsName = info.getRouteClass().activityClass;
			if (TextUtils.isEmpty(clsName))
				return null;
			Intent intent = null;
			try {
				intent = new Intent(getApplicationContext(), Class.forName(clsName));
				Iterator<Map.Entry<String, String>> iterator = info.getBundleMaps().entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, String> entry = iterator.next();
					if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
						intent.putExtra("" + entry.getKey(), "" + entry.getValue());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			return intent;
		}
		return null;
	}

	private String getinOrOutStationScheme(CustomInfo customInfo, String content) {
		if (null == customInfo)
			return "";
		// inOut 0 selects the in-station route; any other value selects the out-station route.
		RouteInfo info = customInfo.getInOut() == 0 ? Router.getInstance().buildWithName("BWTInStationADPush") : Router.getInstance().buildWithName("BWTOutStationADPush");
		if (info.getRouteClass() != null) {
			String clsName = info.getRouteClass().activityClass;
			if (TextUtils.isEmpty(clsName))
				return null;
			try {
				String[] schemes = info.getUri().toString().split("=");
				if (schemes != null && schemes.length == 2) {
					// application_type comes from PushConstants, set in PushModule.initPushConfig;
					// content goes in unencoded here and is encoded only with the whole URL
					// afterwards.
					String url = URLDecoder.decode(schemes[1], "utf-8") + "?content=" + content + "&in_out=" + customInfo.getInOut() + "&trip_no=" + customInfo.getTripNo() + "&station_id=" + customInfo.getStationId() +
							"&station_no=" + customInfo.getStationNo() + "&city_id=" + customInfo.getCityId() + "&application_type=" + PushConstants.getApplicationType();
					return schemes[0] + "=" + URLEncoder.encode(url, "utf-8");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	private void showNotificationJumpToTradeList(String title, String content) {
		Intent intent = queryTradeListPageIntent(title);
		if (intent != null) {
			showNotification(title, content, intent);
		} else {
			log("--------交易明细列表Intent无法构建，需要集成该功能---------");
		}
	}

	private Intent queryTradeListPageIntent(String title) {
		RouteInfo info = Router.getInstance().buildWithUrl("msx://m.torderix.com/webview/ui");
		if (info.getRouteClass() != null) {
			String clsName = info.getRouteClass().activityClass;
			if (TextUtils.isEmpty(clsName))
				return null;
			try {
				Intent intent = new Intent(getApplicationContext(), Class.forName(clsName));
				intent.putExtra("title", title);
				// The trade list is a web page opened through the webview route at
				// RouteConsts.URL_MY_TRIP, titled with the push title.
				intent.putExtra("url", RouteConsts.URL_MY_TRIP);
				return intent;
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
