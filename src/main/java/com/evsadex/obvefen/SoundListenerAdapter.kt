/*
 * Forwards SDK callbacks: resource updates straight to the app listener, received sounds through
 * ObveFenManager.onSoundReceived.
 */
package com.evsadex.obvefen

import com.soundbus.swsdk.SoundSdk
import com.soundbus.swsdk.bean.SoundData

/**
 * 内部 Soundbus 语音监听
 */
class SoundListenerAdapter : SoundSdk.onSoundListener {
	override fun onUpdateResFinish() {
		ObveFenManager.soundListener?.onUpdateResFinish()
	}

	override fun onReceive(content: String?, soundData: SoundData?) {
		ObveFenManager.onSoundReceived(content, soundData)
	}

}
