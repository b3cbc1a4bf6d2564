/*
 * Runs a chat in which the user describes a dream and the server's answer appears below it. Each
 * send passes a VIP gate and a login check, then appends the user's text plus an empty AI
 * placeholder and calls aiDream with one session id. The reply, or a fixed apology on error,
 * overwrites that placeholder, and non-VIP users get an extra role-2 entry after it. isWaiting and
 * replyCount are shared by the text watcher, the send button and the request callbacks. Together
 * they keep send disabled during a request and limit non-VIP users to one reply.
 */
package com.ixletro.woodenfish.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.AnswerBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.basemodel.util.StatisticsEnum
import com.ixletro.basemodel.util.StatisticsHelper
import com.ixletro.basemodel.util.UIHandler
import com.ixletro.woodenfish.adapter.AiDreamAdapter
import com.ixletro.woodenfish.databinding.ActivityAidreamBinding
import com.ixletro.woodenfish.util.SoftKeyboardHelper
import com.lxj.xpopup.XPopup

/**
 * AI 解梦页面：用户输入梦境描述，由 AI 给出解析，以聊天列表的形式展示。
 */
class AiDreamActivity : BaseBindActivity<ActivityAidreamBinding>() {
    // 存储所有聊天消息的列表
    private val messages = ArrayList<AnswerBean>()

    // 延迟初始化适配器
    private val adapter by lazy { AiDreamAdapter(disposable) }
    // 梦境ID
    private var dreamId = ""
    // 当前消息回复的计数
    private var replyCount = 0
    // 是否正在等待 AI 回复
    private var isWaiting = false

    /**
     * The timestamp id is created once per screen and sent with every question, so all questions
     * in this visit share it.
     */
    override fun initData() {
        binding.tvba.visibility = View.GONE
        binding.idRvChat.adapter = adapter
        // 禁用发送按钮
        binding.idIvSend.isEnabled = false
        // 生成梦境ID
        dreamId = System.currentTimeMillis().toString()
        // 添加欢迎消息
        adapter.add(AnswerBean().apply {
            aiRole = 0
            answer = "我是你的解梦小精灵,有什么疑惑可以问我"
        })
        // 埋点统计
        StatisticsHelper.track(StatisticsEnum.ITEM46)
    }


    override fun initListener() {

        // 键盘监听
        SoftKeyboardHelper.with(this).setListener(object : SoftKeyboardHelper.Listener {
            override fun onSoftKeyboardOpened(keyboardSize: Int) {
                // 动态设置底部布局的高度，以适应键盘打开时会遮挡内容的情况。
                // 键盘打开时，底部布局会被撑高，符合键盘的高度
                val param = binding.idBottomLl.layoutParams
                // The bottom spacer takes the keyboard's height so the input row sits above the
                // keyboard, and then the list jumps to its last entry.
                param.height = keyboardSize
                binding.idBottomLl.layoutParams = param

                UIHandler.get().sendEmptyMessageDelayed(0, 250)

                // 滚动到最底部
                binding.idRvChat.scrollToPosition(adapter.items.size - 1)
            }

            override fun onSoftKeyboardClosed() {
                // 键盘关闭时，将底部布局的高度设置为 0
                val param = binding.idBottomLl.layoutParams
                param.height = 0
                binding.idBottomLl.layoutParams = param
            }
        })

        // 当输入框内容变化时，发送按钮的状态会根据是否输入内容来决定是否可用
        // 当输入框有内容时，发送按钮可点击，反之禁用
        binding.idEtContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Send is enabled only for non-empty text while no reply is pending, so typing during
            // a request leaves it disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s ?: return
                binding.idIvSend.isEnabled = s.isNotEmpty() && !isWaiting

            }
        })

        binding.idIvSend.setOnClickListener {
            // replyCount grows on both success and error, so a non-VIP user gets one answer: the
            // first tap passes at 0, and any tap at 1 opens VipActivity. This runs before the
            // empty-input check.
            if (!JoyUserManager.isVip && replyCount >= 1) {
                toast("继续使用请开通Vip")
                startActivity(Intent(this, VipActivity::class.java))
                return@setOnClickListener
            }
            // Trimming makes whitespace-only input count as empty.
            val content = binding.idEtContent.text?.toString()?.trim()
            if (content.isNullOrEmpty()) {
                toast("请输入内容")
            } else {
                sendMessage(content)
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

    /**
     * 发送消息并与服务器进行交互
     */
    private fun sendMessage(content: String) {
        // A logged-out user is sent to LoginActivity before anything is added to the list, so the
        // typed text stays in the box.
        if (!JoyUserManager.isLogin) {
            toast("请先登录")
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // 将发送消息展示给用户
        adapter.add(AnswerBean().apply { aiRole = 1;answer = content })
        // AI正在回复
        adapter.add(AnswerBean().apply {
            // This empty AI entry is the placeholder that both callbacks replace at index size-1.
            // It stays last because send is disabled until the response arrives.
            aiRole = 0;answer = ""
        })
        // Set before the box is cleared, so neither the clear nor later typing re-enables send
        // while the request runs.
        isWaiting = true
        binding.idIvSend.isEnabled = false
        binding.idEtContent.setText("")
        (binding.idRvChat.layoutManager as LinearLayoutManager).scrollToPosition(adapter.items.size - 1)

        // The subscription is added to disposable, the same container passed to AiDreamAdapter.
        ApiFactory.getApi().aiDream(dreamId, content)
            .switchThread()
            .subscribeWith(object : BaseObserver<AnswerBean>() {
                override fun onSuccess(t: AnswerBean?) {
                    isWaiting = false
                    binding.idIvSend.isEnabled = true
                    // A null body re-enables send but leaves the empty placeholder in place and
                    // does not count toward replyCount.
                    if (t == null) return
                    replyCount++
                    adapter[adapter.items.size - 1] = AnswerBean().apply {
                        aiRole = 0;answer = t.answer
                    }
                    (binding.idRvChat.layoutManager as LinearLayoutManager).scrollToPosition(adapter.items.size - 1)

                    // For non-VIP users, a role-2 entry follows every answer.
                    if (!JoyUserManager.isVip) {
                        // 非会员追加提示条目
                        adapter.add(AnswerBean().apply {
                            aiRole = 2
                        })
                    }
                }

                // Any failure puts the fixed apology into the placeholder and still counts as a
                // reply for the VIP gate.
                override fun onError(e: Throwable) {
                    isWaiting = false
                    replyCount++
                    adapter[adapter.items.size - 1] = AnswerBean().apply {
                        aiRole = 0
                        answer = "非常抱歉，我只支持回答梦境相关的问题"
                    }
                    (binding.idRvChat.layoutManager as LinearLayoutManager).scrollToPosition(adapter.items.size - 1)

                    if (!JoyUserManager.isVip) {
                        // 非会员追加提示条目
                        adapter.add(AnswerBean().apply {
                            aiRole = 2
                        })
                    }
                    binding.idIvSend.isEnabled = true
                }
            })
            .addIntoComposite(disposable)
    }

    private fun showDisclaimer() {
        XPopup.Builder(this).asConfirm(
            "",
            "本功能仅供娱乐，禁止利用功能从事违法活动相关的事情",
            "", "确定", null, null, true, 0
        )
            .show()
    }

    override fun getViewBinding(): ActivityAidreamBinding {
        return ActivityAidreamBinding.inflate(layoutInflater)
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

}
