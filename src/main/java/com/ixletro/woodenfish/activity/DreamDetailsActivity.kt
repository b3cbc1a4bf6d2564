/*
 * Loads one dream entry by the integer "id" extra and shows its title and message. initData enters
 * the loading state and runs getDreamDetails through switchThread. The observer shows the empty
 * state for a null model; otherwise it shows the complete state and binds the title and text.
 * Errors run the base handler and then show the error state.
 */
package com.ixletro.woodenfish.activity

import android.text.Html
import com.ixletro.basemodel.base.BaseBindActivity
import com.ixletro.basemodel.base.BaseObserver
import com.ixletro.basemodel.bean.DreamModel
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.extension.switchThread
import com.ixletro.basemodel.net.ApiFactory
import com.ixletro.basemodel.widget.StatusLayout
import com.ixletro.woodenfish.databinding.ActivityDreamDetailsBinding

class DreamDetailsActivity : BaseBindActivity<ActivityDreamDetailsBinding>(){

    override fun getViewBinding(): ActivityDreamDetailsBinding = ActivityDreamDetailsBinding.inflate(layoutInflater)

    override fun initData() {
        showLoading()
        // With a null intent no request is made, and the loading state stays.
        this.intent?.let {
            // An absent id falls back to 0, which is still sent to the server.
            val id = it.getIntExtra("id", 0)
            ApiFactory.getApi().getDreamDetails(id)
                .switchThread()
                .subscribeWith(object : BaseObserver<DreamModel>(){
                    override fun onSuccess(t: DreamModel?) {
                        if(t == null){
                            showEmpty()
                        } else {
                            showComplete()
                        }
                        t?.let {
                            setTitle(it.title)
                            // Html.fromHtml turns the message markup into styled text.
                            binding.tvDes.text = Html.fromHtml(it.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showError(null)
                    }
                }).addIntoComposite(disposable)
        }
    }

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    override fun initListener() {

    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }
}
