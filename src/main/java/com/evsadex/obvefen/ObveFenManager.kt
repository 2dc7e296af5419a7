/*
 * Bridges the SoundSdk receiver to the app: it starts and stops reception, enriches each received
 * payload and forwards it to the registered listener, and plays a locally fetched daily schedule
 * while the device counts as being in a station. A main-thread Handler drives two repeating
 * Runnables, one polling station status and one replaying the schedule every five seconds. initSdk
 * must run first, because mApplication is lateinit and every SharedPreferences read goes through
 * it.
 */
package com.evsadex.obvefen

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.soundbus.swsdk.SoundSdk
import com.soundbus.swsdk.bean.SoundData
import com.soundbus.swsdk.callback.OnInitListener
import com.evsadex.obvefen.database.DbHelper
import com.evsadex.obvefen.network.ScheduleBean
import com.evsadex.obvefen.network.StationStatus
import obvefen.RetryBackoff
import obvefen.ObveFenRequests
import obvefen.refreshStationStatus
import java.io.ObjectOutputStream
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

object ObveFenManager {

	/**
	 * SoundBus 的链接状态
	 */
	internal val receiveState = RetryBackoff()

	/**
	 * 是否初始化成功
	 */
	private var sdkInitialized = false

	/**
	 * 城市 ID
	 */
	internal var cityId = ""

	/**
	 * 用户 ID
	 */
	var userId = ""
		private set

	/**
	 * 服务器 ID
	 */
	var serverId = ""
		private set
	lateinit var mApplication: Application
	internal var appId = ""
	private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
	internal val mHandler: Handler by handlerLazy
	private val localSoundLazy = lazy {
		// 拉取自身排播
		Runnable {
			refreshSchedule()
		}
	}
	/**
	 * Kept as one lazily created instance because removeCallbacks matches by identity; a new
	 * Runnable for each post could never be cancelled by cancelLocalSound.
	 */
	internal val mLocalSoundRunnable: Runnable by localSoundLazy
	private val statusLazy = lazy {
		// 查询当前状态
		Runnable {
			loadStationStatus()
		}
	}
	private val mStatusRunnable: Runnable by statusLazy

	/**
	 * 进行中的状态请求
	 */
	private var statusJob: Job? = null

	/**
	 * 进行中的排播请求
	 */
	private var scheduleJob: Job? = null


	/**
	 * 缓存本地排播
	 */
	private var scheduleList: List<ScheduleBean>? = null

	/**
	 * 开始接收
	 */
	@JvmStatic
	fun startReceive(): Int {
		// Returns 0 without touching the SDK when already recording; otherwise it returns the SDK
		// start code, and follow-up work is scheduled only when that code is 0.
		return if (isRecording()) {
			// 已经是录制状态, 不需要执行其他操作
			0
		} else {
			val result = SoundSdk.getInstance().start()
			if (result == 0) {
				// The local schedule timer starts only while the saved status is inbound and
				// unexpired; refreshSchedule then keeps reposting itself.
				if (isStationIn()) {
					/**
					 * 车站状态监测, 5秒检测排播 / 本地排播
					 */
					mHandler.postDelayed(mLocalSoundRunnable, 5 * 1000)
				}
				// 启动成功
				receiveState.attempts = 0
				scheduleStatusPoll(0L)
			}
			result
		}
	}

	/**
	 * Negative delays are ignored; removing before posting keeps at most one pending status poll,
	 * so repeated calls reschedule rather than stack.
	 */
	fun scheduleStatusPoll(delay: Long) {
		if (delay >= 0) {
			mHandler.removeCallbacks(mStatusRunnable)
			mHandler.postDelayed(mStatusRunnable, delay)
		}
	}

	@JvmStatic
	fun stopReceive(): Int {
		// Polls, in-flight requests and the schedule timer are all cleared before the SDK stops,
		// so none of them fires after reception ends.
		receiveState.attempts = 0
		mHandler.removeCallbacks(mStatusRunnable)
		statusJob?.cancel()
		scheduleJob?.cancel()
		cancelLocalSound()
		val stopStatus = SoundSdk.getInstance().stop()
		Log.d("ObveFenManager", "stopStatus:$stopStatus")
		return stopStatus
	}

	/**
	 * 排播列表
	 */
	private suspend fun fetchSchedule(): List<ScheduleBean>? {
		// The cache is reused only when isScheduleValid accepts it; otherwise the server is asked
		// again.
		if (isScheduleValid()) {
			return scheduleList
		}
		val data = ObveFenRequests.getSchedule(appId, cityId)
		// Only a successful, non-empty response updates the saved push date and writes the list to
		// the private schedule file in ascending timePoint order; write errors are swallowed.
		if (data?.isSuccessful == true && data.payload?.scheduleDetails?.isNotEmpty() == true) {
			val pushDate = data.payload?.pushDate
			val sp = mApplication.getSharedPreferences("obveFen", Context.MODE_PRIVATE)
			sp.edit().putString("scheduleDate", pushDate).apply()
			val sortedList =
				data.payload.scheduleDetails?.sortedBy { it.timePoint }
			try {
				val fileName = "schedule"
				val outputStream = mApplication.openFileOutput(fileName, Context.MODE_PRIVATE)
				val out = ObjectOutputStream(outputStream)
				out.writeObject(sortedList)
				outputStream.close()
				out.close()
			} catch (e: Exception) {
			}
		}
		// Any successful response replaces the cache, sorted descending so refreshSchedule's
		// firstOrNull finds the latest entry already started; a failed response keeps the old
		// cache.
		if (data?.isSuccessful == true) {
			scheduleList =
				data.payload.scheduleDetails?.sortedByDescending { it.timePoint } as MutableList<ScheduleBean>?
		}
		Log.d("ObveFenManager", "排播列表 data:${data?.isSuccessful}:${data?.payload?.scheduleDetails?.size}")
		return scheduleList
	}

	@JvmStatic
	fun initSdk(application: Application, pid: String, pKey: String, initListener: OnInitListener) {
		mApplication = application
		DbHelper.init(application)
		// sdkInitialized becomes true only when the callback reports 0, so a failed init lets a
		// later call try again, while calls after a success report 0 at once.
		if (!sdkInitialized) {
			appId = pid
			SoundSdk.params.setUserAgreePolicy()
			SoundSdk.init(application, pid, pKey, object : OnInitListener {
				override fun onFinish(code: Int) {
					sdkInitialized = code == 0
					initListener.onFinish(code)
					// The adapter is registered only after initialization finishes, routing SDK
					// callbacks into onSoundReceived.
					SoundSdk.getInstance().setSoundListener(SoundListenerAdapter())
				}

			})
		} else {
			initListener.onFinish(0)
		}
	}

	@JvmStatic
	fun isRecording(): Boolean = SoundSdk.getInstance().isRecording

	@JvmStatic
	fun setParams(userId: String, cityId: String, serverId: String) {
		this.userId = userId
		this.cityId = cityId
		this.serverId = serverId
		this.loadStationStatus()
	}

	/**
	 * Exposed as a plain field for Java callers; read by the adapter and by local schedule
	 * playback.
	 */
	@JvmField
	var soundListener: SoundSdk.onSoundListener? = null

	@JvmStatic
	fun setSoundListener(listener: SoundSdk.onSoundListener) {
		soundListener = listener
	}

	@SuppressLint("LongLogTag")
	private fun createSoundData(scheduleContent: String?): SoundData? {
		// Empty content and the "-" placeholder give null, so refreshSchedule delivers nothing for
		// them.
		return if (scheduleContent.isNullOrEmpty() || scheduleContent == "-") {
			// 当前排播为"-"或者空时 不做其他处理
			Log.d("ObveFenManager", "当前排播为空")
			null
		} else {
			SoundData("{}").apply {
				content = scheduleContent
			}
		}
	}

	/**
	 * The station JSON is fetched and merged only when the SDK extras hold a protocol JSON whose
	 * version is at least 1.0 (1.2 passes, 0.9 does not) and that names a GET HTTP_CALL endpoint;
	 * any parse or request failure returns the original content.
	 */
	private suspend fun processSoundData(orignContent: String, soundData: SoundData): String {
		var content: String = orignContent
		(soundData.ext["__t2oProtocol__"] as String?)?.let { jsonStr ->
			try {
				val jsonObject = JSONObject(jsonStr)
				val versionStr = jsonObject.optString("version")
				if (1.0f <= versionStr.toFloat()) {
					extractHttpEndpoint(jsonObject)?.takeIf { it.isNotBlank() }?.let {
						// The received content is URL-encoded as __soundbusContent__, joined with
						// & when the endpoint already has a query and with ? otherwise.
						val stationUrl =
							if (it.contains("?")) "${it}&__soundbusContent__=${URLEncoder.encode(
								soundData.content,
								"utf-8"
							)}" else "${it}?__soundbusContent__=${
								URLEncoder.encode(soundData.content, "utf-8")
							}"

						ObveFenRequests.getStationJson(stationUrl)
							?.takeIf { json -> json.isNotBlank() }
							?.let { json ->
								// 合并车站 json 数据排播
								content = mergeSoundJson(orignContent, json)
							}
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		Log.d("TAG-SoundData", content)
		return content
	}

	private fun appendSid(soundData: SoundData): String {
		var content = soundData.content
		if (soundData.sid != null && soundData.sid.isNotEmpty()) {
			// Same ? or & rule as the station request; a null or empty sid leaves the content
			// unchanged.
			content = if (content.contains("?")) "$content&__sid__=" + soundData.sid
			else "$content?__sid__=" + soundData.sid
		}
		return content
	}

	/**
	 * When the original is null, empty or not JSON, it is returned as it was.
	 */
	private fun replaceContent(orignContent: String?, newContent: String): String? {
		var content = orignContent
		if (!orignContent.isNullOrEmpty()) {
			try {
				val jsonObj = JSONObject(orignContent)
				jsonObj.put("content", newContent)
				content = jsonObj.toString()
			} catch (e: Exception) {
			}
		}
		return content
	}

	/**
	 * 只处理 HTTP_CALL 且为 GET 的车站协议, 返回其请求地址
	 */
	private fun extractHttpEndpoint(t2oProtocol: JSONObject): String? {
		val action = t2oProtocol.optString("action")
		val endpoint = t2oProtocol.optString("endpoint")
		val httpMethod = t2oProtocol.optString("httpMethod")
		if (action == "HTTP_CALL" && !endpoint.isNullOrBlank() && httpMethod == "GET") {
			return endpoint
		}
		return null
	}

	fun onSoundReceived(orignContent: String?, soundData: SoundData?) {
		// The awaited processing suspends without blocking the main thread, so the listener and
		// handler calls below stay on the UI thread.
		CoroutineScope(Dispatchers.Main).launch {
			var content = orignContent
			var soundDataTemp = soundData
			if (!orignContent.isNullOrBlank() && soundData != null) {
				content = async { processSoundData(orignContent, soundData) }.await()

				/**
				 * 当处理了车站排播字段的情况下,要更新 soundData 的字段
				 */
				if (orignContent != content) {
					// The SoundData is rebuilt from the merged JSON only when processing changed
					// it, so the listener sees the station fields.
					soundDataTemp = SoundData(content)
				}
			}
			soundDataTemp?.apply {
				// The listener gets the original JSON with its content field set to the sid-tagged
				// content, while the SoundData carries that content itself.
				val appendSidContent = appendSid(this)
				content = replaceContent(orignContent, appendSidContent)
				this.content = appendSidContent
			}
			soundListener?.onReceive(content, soundDataTemp)
			// Each received sound restarts the five-second schedule timer, but only while the
			// station status is still valid.
			cancelLocalSound()
			if (isStationIn()) {
				/**
				 * 重新开启本地排播时钟
				 */
				mHandler.postDelayed(mLocalSoundRunnable, 5 * 1000)
			}
			soundDataTemp?.apply {
				if (isDataError()) {
					/**
					 * 数据错误, 重新启动接收
					 */
					SoundSdk.getInstance().start()
				} else {
					HistoryManager.saveHistory(this)
				}
			}
		}
	}

	internal fun saveStationStatus(status: StationStatus) {
		// Only the exact status "inbound" counts as being in a station.
		val isStationIn = status.status == "inbound"
		mApplication.getSharedPreferences("obveFen", Context.MODE_PRIVATE)
			.edit()
			.putBoolean("isStationIn", isStationIn)
			.apply()

		// Stored as is and compared in isStationIn with current epoch seconds.
		val expired = status.timeout
		mApplication.getSharedPreferences("obveFen", Context.MODE_PRIVATE)
			.edit()
			.putLong("expired", expired)
			.apply()
	}

	/**
	 * 是否在车站 - 并且时间在区间内
	 */
	internal fun isStationIn(): Boolean {
		// With expired 5000 and a current time of 4999 seconds this gives true; with nothing
		// saved, the default 0 gives false.
		return mApplication.getSharedPreferences("obveFen", Context.MODE_PRIVATE)
			.getBoolean("isStationIn", false) &&
				mApplication.getSharedPreferences("obveFen", Context.MODE_PRIVATE)
					.getLong("expired", 0L) > System.currentTimeMillis() / 1000
	}

	/**
	 * 拉取车站状态
	 */
	private fun loadStationStatus() {
		val application = mApplication
		// Cancelling the previous job keeps at most one status request running.
		statusJob?.cancel()
		statusJob = CoroutineScope(Dispatchers.IO)
			.launch {
				refreshStationStatus()
			}
	}

	private fun refreshSchedule() {
		// Each run fetches the schedule, delivers the current entry, then reposts itself five
		// seconds later, looping until cancelLocalSound removes it.
		scheduleJob = CoroutineScope(Dispatchers.Main)
			.launch {
				//拉取排播
				scheduleList = async() { fetchSchedule() }.await()

				val nowSeconds = System.currentTimeMillis() / 1000
				val calendar: Calendar = Calendar.getInstance()
				calendar.set(Calendar.HOUR_OF_DAY, 0)
				calendar.set(Calendar.MINUTE, 0)
				calendar.set(Calendar.SECOND, 0)
				// Seconds since local midnight are compared with timePoint: with entries at 10800,
				// 7200 and 3600 and 8000 seconds elapsed, the 7200 entry is chosen.
				val startOfDaySeconds = calendar.timeInMillis / 1000

				// 取第一个已经开始的排播
				val result: ScheduleBean? = scheduleList?.firstOrNull {
					(nowSeconds - startOfDaySeconds) >= it.timePoint
				}
				val content = result?.content ?: ""
				val listener = soundListener
				if (listener != null) {
					val soundData = createSoundData(content)
					if (soundData != null) {
						listener.onReceive(JSONObject().put("content", content).toString(), soundData)
					}
				}
				mHandler.postDelayed(mLocalSoundRunnable, 5 * 1000)
			}
	}

	/**
	 * Keeps only the old keys and takes the new value where both have one: old {a:1,b:2} with new
	 * {b:3,c:4} gives {a:1,b:3}.
	 */
	private fun mergeSoundJson(oldSoundJson: String, newSoundJson: String): String {
		val soundJson = JSONObject()
		val oldJson = JSONObject(oldSoundJson)
		val newJson = JSONObject(newSoundJson)
		// 合并两个Json数据
		val setA = oldJson.keys().asSequence().toSet()
		val setB = newJson.keys().asSequence().toSet()


		setA.forEach {
			if (setB.contains(it)) {
				soundJson.put(it, newJson[it])
			} else {
				soundJson.put(it, oldJson[it])
			}
		}
		return soundJson.toString()
	}

	internal fun cancelLocalSound() {
		mHandler.removeCallbacks(mLocalSoundRunnable)
	}

	/**
	 * Valid only when the saved push date, parsed as yy-MM-dd HH:mm:ss, is today and the time of
	 * day lies within the cached list's range.
	 */
	private fun isScheduleValid(): Boolean {
		val sp = mApplication.getSharedPreferences("obveFen", Context.MODE_PRIVATE)
		val scheduleDate = sp.getString("scheduleDate", "")

		/**
		 * 保存的排播为今天的排播
		 */
		if (!scheduleDate.isNullOrEmpty()) {
			val sdf = SimpleDateFormat("yy-MM-dd HH:mm:ss")
			val date = sdf.parse(scheduleDate)

			val calendarNow = Calendar.getInstance()
			val calendarSP = Calendar.getInstance()

			val nowYear = calendarNow.get(Calendar.YEAR)
			val nowMonth = calendarNow.get(Calendar.MONTH)
			val nowDay = calendarNow.get(Calendar.DAY_OF_MONTH)

			calendarSP.time = date
			val spYear = calendarSP.get(Calendar.YEAR)
			val spMonth = calendarSP.get(Calendar.MONTH)
			val spDay = calendarSP.get(Calendar.DAY_OF_MONTH)

			if (nowYear != spYear || nowMonth != spMonth || nowDay != spDay) {
				return false
			}
		}

		/**
		 * 判断当前时间是否在排播首尾时间点之间
		 */
		if (!scheduleList.isNullOrEmpty() && scheduleList!!.size > 1) {
			// The cache is sorted descending, so first is the latest timePoint and last the
			// earliest; fewer than two entries is never valid.
			val first = scheduleList!![0].timePoint
			val last = scheduleList!![scheduleList!!.size - 1].timePoint
			val nowSeconds = System.currentTimeMillis() / 1000

			val calendar: Calendar = Calendar.getInstance()
			calendar.set(Calendar.HOUR_OF_DAY, 0)
			calendar.set(Calendar.MINUTE, 0)
			calendar.set(Calendar.SECOND, 0)
			val startOfDaySeconds = calendar.timeInMillis / 1000

			return nowSeconds - startOfDaySeconds <= first &&
					nowSeconds - startOfDaySeconds >= last
		}
		return false
	}

}
