/*
 * Shows a chat-style list with three row layouts: assistant replies typed out character by
 * character, user messages with the signed-in user's avatar, and a tappable hint row. Each item's
 * aiRole picks its layout. Typing subscriptions go into the CompositeDisposable passed in by the
 * owner, and each assistant holder keeps a handle to its current one. The owner must clear or
 * dispose that composite to stop typing that is still running.
 */
package com.ixletro.woodenfish.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.ixletro.basemodel.bean.AnswerBean
import com.ixletro.basemodel.extension.addIntoComposite
import com.ixletro.basemodel.util.GlideUtil
import com.ixletro.basemodel.util.JoyUserManager
import com.ixletro.woodenfish.activity.VipActivity
import com.ixletro.woodenfish.databinding.ItemAssistantBinding
import com.ixletro.woodenfish.databinding.ItemHintBinding
import com.ixletro.woodenfish.databinding.ItemUserBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The disposable is owned by the caller; this adapter only adds and removes typing subscriptions
 * in it.
 */
class AiDreamAdapter(
    val disposable: CompositeDisposable
) : BaseMultiItemAdapter<AnswerBean>() {
    companion object {
        /**
         * These values must match AnswerBean.aiRole, because onItemViewType returns aiRole
         * unchanged as the view type.
         */
        private const val TYPE_ASSISTANT = 0
        private const val TYPE_USER = 1
        private const val TYPE_HINT = 2
    }


    /**
     * Each addItemType call returns the adapter, so the three registrations and onItemViewType
     * chain in one expression.
     */
    init {
        addItemType(
            TYPE_ASSISTANT,
            ItemAssistant::class.java,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<AnswerBean, ItemAssistant> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemAssistant {
                    val binding = ItemAssistantBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return ItemAssistant(binding)
                }

                override fun onBind(holder: ItemAssistant, position: Int, item: AnswerBean?) {
                    item?.let {
                        // The progress image is shown only while the answer is null or empty, and
                        // hidden once text exists.
                        holder.viewBinding.imgProgress
                            .isVisible = it.answer.isNullOrEmpty()
                        val anim = holder.viewBinding.imgProgress.drawable as? AnimationDrawable
                        // The animation is started on every bind, even when the image was just
                        // hidden.
                        anim?.start()

                        // Reveal the answer one character every 60 ms
                        holder.typing?.let { t -> disposable.remove(t) }
                        // The text is cleared first so a recycled holder never shows the previous
                        // item's reply while the new one types out.
                        holder.viewBinding.tvChatcontent.text = ""
                        // Observable.interval ticks on RxJava's computation scheduler, so
                        // observeOn moves updates to the main thread. take() stops after one tick
                        // per character, and a null answer gives take(0), which completes at once
                        // and leaves the text empty.
                        Observable.interval(60, TimeUnit.MILLISECONDS)
                            .take(it.answer?.length?.toLong() ?: 0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // Tick i shows the first i+1 characters: for "abc", ticks 0, 1 and
                                // 2 show "a", "ab" and "abc" at about 60, 120 and 180 ms.
                                holder.viewBinding.tvChatcontent.text =
                                    it.toInt().let { i ->
                                        item.answer?.substring(
                                            0,
                                            i + 1
                                        )
                                    }
                            }.also { d -> holder.typing = d }.addIntoComposite(disposable)
                    }
                }
            }
        ).addItemType(
            TYPE_USER,
            HeaderUser::class.java,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<AnswerBean, HeaderUser> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderUser {
                    val binding = ItemUserBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return HeaderUser(binding)
                }

                // The avatar comes from the current signed-in user, not from the item, so every
                // user row shows the same head image. If no user info is returned, the avatar is
                // left unchanged.
                override fun onBind(holder: HeaderUser, position: Int, item: AnswerBean?) {
                    JoyUserManager.getUserInfo()?.let {
                        GlideUtil.load(context, it.headimgurl, holder.viewBinding.ivHead)
                    }
                    holder.viewBinding.tvChatcontent.text = item?.answer;
                }

                // Returning true makes user rows span the full width when the list uses a grid or
                // staggered layout.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true;

                }
            }
        ).addItemType(
            TYPE_HINT,
            HeaderHint::class.java,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<AnswerBean, HeaderHint> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderHint {
                    val binding = ItemHintBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return HeaderHint(binding)
                }

                // The hint row ignores its item, and a tap on its root view opens VipActivity.
                override fun onBind(holder: HeaderHint, position: Int, item: AnswerBean?) {
                    holder.viewBinding.root.setOnClickListener {
                        context.startActivity(Intent(context, VipActivity::class.java))
                    }
                }
            }
        ).onItemViewType { position, list ->
            list[position].aiRole
        }

    }

    class ItemAssistant(val viewBinding: ItemAssistantBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * This handle holds the typing subscription last started for this holder, so a rebind can
         * remove it before starting a new one.
         */
        var typing: Disposable? = null
    }

    class HeaderUser(val viewBinding: ItemUserBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class HeaderHint(val viewBinding: ItemHintBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
