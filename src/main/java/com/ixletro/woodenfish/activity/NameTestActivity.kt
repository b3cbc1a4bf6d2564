/*
 * One input screen serves two modes, chosen once from the "from" extra in onCreate. The result
 * layout is inflated lazily into fl_content on the first successful reply and then reused.
 * Repeated tests therefore overwrite the same views instead of stacking new ones. showResult fills
 * the plain text fields, joins the three-talents block through sancaiText and lists up to five
 * t_bayi entries in a nested RecyclerView.
 */
package com.ixletro.woodenfish.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.ixletro.basemodel.base.BaseActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.NameCheckModel
import com.ixletro.basemodel.bean.t_bayi
import com.ixletro.basemodel.bean.t_sancai
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.hide
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.extension.toast
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.woodenfish.R

/**
 * Name test. With "from" 1 (surname origin) only the surname is asked for and HtmlActivity
 * ("from" 3) shows its origin. Otherwise surname and given name go to v1/nameDetection and the
 * NameCheckModel is shown in activity_name_result below the inputs. Empty input is refused.
 */
class NameTestActivity : BaseActivity() {

    /**
     * Defaults to 0 when the extra is missing; only the value 1 selects the surname-origin mode.
     */
    private var from = 0
    private lateinit var etSurname: EditText
    private lateinit var etName: EditText
    /**
     * Null until the first result arrives; afterwards it holds the inflated result view for reuse.
     */
    private var resultView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_name_test)
        from = intent?.getIntExtra("from", 0) ?: 0
        etSurname = findViewById(R.id.et_input)
        etName = findViewById(R.id.et_name)
        etSurname.hint = "请输入姓氏"
        etName.hint = "请输入名字"
        val btStart = findViewById<Button>(R.id.bt_start)
        if (from == 1) {
            title = "姓名起源"
            etName.hide()
            btStart.text = "查看起源"
        } else {
            title = "测名字"
            btStart.text = "开始测试"
        }
        btStart.setOnClickListener { start() }
    }

    private fun start() {
        // Input is trimmed, so whitespace-only input counts as empty.
        val surname = etSurname.text.toString().trim()
        if (surname.isEmpty()) {
            toast("请输入姓氏")
            return
        }
        // Surname-origin mode makes no network call and never reads the given-name field.
        if (from == 1) {
            startActivity(Intent(this, HtmlActivity::class.java).apply {
                putExtra("from", 3)
                putExtra("consName", surname)
            })
            return
        }
        val name = etName.text.toString().trim()
        if (name.isEmpty()) {
            toast("请输入名字")
            return
        }
        // The keyboard is hidden before the request starts, while the inputs are still focused.
        KeyboardUtils.hideSoftInput(this)
        ApiFactory.getApi().nameDetection(surname, name)
            .switchThread()
            .subscribeWith(object : BaseObserver<NameCheckModel>() {
                override fun onSuccess(t: NameCheckModel?) {
                    // On a null reply only a toast appears, and any earlier result stays on
                    // screen.
                    if (t == null) {
                        toast("暂无数据")
                        return
                    }
                    showResult(t)
                }
            }).addIntoComposite(disposable)
    }

    private fun showResult(model: NameCheckModel) {
        // The first call inflates without attaching, adds the view to fl_content itself and caches
        // it; later calls skip straight to filling it.
        val view = resultView ?: layoutInflater
            .inflate(R.layout.activity_name_result, findViewById<FrameLayout>(R.id.fl_content), false)
            .also {
                findViewById<FrameLayout>(R.id.fl_content).addView(it)
                resultView = it
            }
        view.findViewById<TextView>(R.id.fen).text = model.getAllFeng() ?: ""
        view.findViewById<TextView>(R.id.asK).text = model.getAsK() ?: ""
        view.findViewById<TextView>(R.id.asL).text = model.getAsL() ?: ""
        view.findViewById<TextView>(R.id.asM).text = model.getAsM() ?: ""
        view.findViewById<TextView>(R.id.asN).text = model.getAsN() ?: ""
        // sancaiText yields "" when the block is missing, which clears the field.
        view.findViewById<TextView>(R.id.tvSancai).text = sancaiText(model.getAsSA())
        // listOfNotNull drops missing entries, so the list holds 0 to 5 items in F, G, H, I, J
        // order.
        val bayi = listOfNotNull(model.getAsF(), model.getAsG(), model.getAsH(), model.getAsI(), model.getAsJ())
        view.findViewById<RecyclerView>(R.id.rvResult).adapter =
            object : BaseQuickAdapter<t_bayi, QuickViewHolder>(bayi) {
                override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_namege, parent)
                }

                override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: t_bayi?) {
                    item ?: return
                    holder.setText(R.id.tv_title, item.nameTitle ?: "")
                    holder.setText(R.id.tv_num, item.byNum.toString())
                    holder.setText(R.id.tvbyYy, item.byYy ?: "")
                    holder.setText(R.id.byJx, item.byJx ?: "")
                    holder.setText(R.id.byAs, item.byAs ?: "")
                    holder.setText(R.id.byContent, item.byContent ?: "")
                }
            }
    }

    /** The non-empty parts of the three-talents block, one a line, in field order. */
    private fun sancaiText(sancai: t_sancai?): String {
        // A missing block gives "", so the caller needs no null check.
        sancai ?: return ""
        // For example, a title "X", a null yy and a jx "Y" give "X\nY", with null and empty parts
        // removed.
        return listOf(
            sancai.getTitle(), sancai.getYy(), sancai.getJx(), sancai.getContentsc(),
            sancai.getJcy(), sancai.getJx1(), sancai.getCgy(), sancai.getJx2(),
            sancai.getRjgx(), sancai.getJx3(), sancai.getXg()
        ).filter { !it.isNullOrEmpty() }.joinToString("\n")
    }

    override fun isStatusBarDarkFont(): Boolean = true
}
