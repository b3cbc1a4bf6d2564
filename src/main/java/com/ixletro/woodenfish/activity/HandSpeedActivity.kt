/*
 * Runs a timed tap-counting round driven by a CountDownTimer; the same button first starts a round
 * and then counts taps. tap, startRound and endRound share running, count and timer. tap either
 * starts a round or increments the count, the timer's ticks show the time left, and onFinish calls
 * endRound. The best score lives in MMKV under KEY_BEST and only ever rises, whether from a
 * finished round or from a server record passed to onRecord.
 */
package com.ixletro.woodenfish.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.TextView
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.HandSpeedBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.AESUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.MMKVUtils
import com.ixletro.woodenfish.R

/**
 * Hand speed: taps on bt_start are counted for ROUND_MS. The count is kept as the local best and,
 * when logged in, sent encrypted to v2/addHandSpeed (the same AESUtil form MeritsManager uses for
 * counts). bt_rank_look opens HandSpeedRankActivity.
 */
class HandSpeedActivity : BaseActivity() {

    private lateinit var tvTime: TextView
    private lateinit var tvNum: TextView
    private lateinit var tvBest: TextView
    private lateinit var btStart: Button
    private var count = 0
    private var running = false
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hand_speed)
        title = "拼手速"
        tvTime = findViewById(R.id.tv_time)
        tvNum = findViewById(R.id.tv_num)
        tvBest = findViewById(R.id.tv_history_max_value)
        btStart = findViewById(R.id.bt_start)
        btStart.text = "开始"
        findViewById<Button>(R.id.bt_rank_look).apply {
            text = "排行榜"
            setOnClickListener { openRank() }
        }
        showBest()
        // Before the first round this shows the full length, 10000 ms giving "10s".
        tvTime.text = "${ROUND_MS / 1000}s"
        tvNum.text = "0"
        btStart.setOnClickListener { tap() }
        loadHandSpeed()
    }

    /**
     * The tap that starts a round is not counted; counting begins with the next tap.
     */
    private fun tap() {
        if (!running) {
            startRound()
            return
        }
        count++
        tvNum.text = count.toString()
    }

    private fun startRound() {
        running = true
        count = 0
        tvNum.text = "0"
        btStart.text = "点击"
        // Ticks every 100 ms; for example, 9400 ms left shows "9.4s".
        timer = object : CountDownTimer(ROUND_MS, 100) {
            override fun onTick(millisUntilFinished: Long) {
                tvTime.text = String.format("%.1fs", millisUntilFinished / 1000f)
            }

            override fun onFinish() {
                endRound()
            }
        }.start()
    }

    private fun endRound() {
        // Clearing running first means the next tap starts a fresh round instead of adding to the
        // finished one.
        running = false
        tvTime.text = "0.0s"
        btStart.text = "再来一次"
        toast("本次点击${count}次")
        // Only a strictly higher count replaces the stored best; a tie leaves it unchanged.
        if (count > MMKVUtils.getInt(KEY_BEST, 0)) {
            MMKVUtils.put(KEY_BEST, count)
            showBest()
        }
        if (JoyUserManager.isLogin()) {
            // The count is sent as an encrypted string, for 57 taps the encryption of "57". The
            // answer goes through onRecord, like the startup load.
            ApiFactory.getApi().addHandSpeed(AESUtil.encrypt(count.toString()))
                .switchThread()
                .subscribeWith(object : BaseObserver<HandSpeedBean>() {
                    override fun onSuccess(t: HandSpeedBean?) {
                        onRecord(t)
                    }
                }).addIntoComposite(disposable)
        }
    }

    /** v1/getHandSpeed needs a login; its best round is shown when it beats the local one. */
    private fun loadHandSpeed() {
        if (!JoyUserManager.isLogin()) return
        ApiFactory.getApi().getHandSpeed()
            .switchThread()
            .subscribeWith(object : BaseObserver<HandSpeedBean>() {
                override fun onSuccess(t: HandSpeedBean?) {
                    onRecord(t)
                }
            }).addIntoComposite(disposable)
    }

    private fun onRecord(t: HandSpeedBean?) {
        // A null answer, or a record not above the local best, changes nothing, so the local best
        // is never lowered.
        if (t != null && t.clickNum > MMKVUtils.getInt(KEY_BEST, 0)) {
            MMKVUtils.put(KEY_BEST, t.clickNum)
            showBest()
        }
    }

    private fun showBest() {
        tvBest.text = "最高纪录：${MMKVUtils.getInt(KEY_BEST, 0)}次"
    }

    private fun openRank() {
        startActivity(Intent(this, HandSpeedRankActivity::class.java))
    }

    override fun onDestroy() {
        // Cancelling keeps onFinish from running endRound against a destroyed screen.
        timer?.cancel()
        super.onDestroy()
    }

    override fun isStatusBarDarkFont(): Boolean = true

    companion object {
        private const val ROUND_MS = 10_000L
        private const val KEY_BEST = "KEY_HAND_SPEED_BEST"
    }
}
