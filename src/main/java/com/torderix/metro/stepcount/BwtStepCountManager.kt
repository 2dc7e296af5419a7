/*
 * A singleton sensor listener. startStepService registers for the step counter, each reading
 * overwrites the stored steps, and stopStepService unregisters. Start returns quietly when the
 * device has no sensor service or no step counter.
 */
package com.torderix.metro.stepcount

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.torderix.metro.tools.SPUtil

/**
 * Step counting while the main screen lives: the device's step counter is read and its last value
 * kept (SP "bwt_step_count"/"steps").
 */
object BwtStepCountManager : SensorEventListener {
    private const val SP_FILE = "bwt_step_count"
    private const val KEY_STEPS = "steps"
    /**
     * Set on start, so onSensorChanged can write without holding an activity.
     */
    private var appContext: Context? = null

    @JvmStatic
    fun startStepService(context: Context) {
        appContext = context.applicationContext
        val sm = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val counter = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        sm.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL)
    }

    @JvmStatic
    fun stopStepService(context: Context) {
        (context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // values[0] is the counter's total since the device last booted, cut to an Int. The stored
        // number is therefore that total, not steps since start.
        appContext?.let { SPUtil.put(it, SP_FILE, KEY_STEPS, event.values[0].toInt()) }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
