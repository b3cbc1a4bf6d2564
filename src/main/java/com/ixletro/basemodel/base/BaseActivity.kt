/*
 * Base activity that hooks shared behaviour into the platform lifecycle: the screen is kept on
 * from onCreate, the keyboard is hidden on finish, Umeng analytics calls are paired in onResume
 * and onPause, and Umeng share state and results are forwarded. In onStart it finds the title bar
 * under the content view, registers itself as the bar's listener and applies the cached
 * ImmersionBar status bar setup. Title bar and status view calls go to the TitleBarAction and
 * StatusAction interface defaults, and a left click becomes a back press. Every getResources call
 * re-applies density adaptation, and the RxJava disposable bag is cleared in onDestroy.
 */
package com.ixletro.basemodel.base

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.ixletro.basemodel.action.StatusAction
import com.ixletro.basemodel.action.TitleBarAction
import com.ixletro.basemodel.util.AutoSizeHelper
import com.ixletro.basemodel.util.UIHandler
import com.ixletro.basemodel.widget.StatusLayout
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI

import io.reactivex.disposables.CompositeDisposable

import me.jessyan.autosize.AutoSizeCompat

open class BaseActivity : AppCompatActivity(), TitleBarAction, StatusAction {

    /**
     * Simple name of the runtime subclass, computed once on first read.
     */
    val TAG: String by lazy { javaClass.simpleName }

    /** 状态栏沉浸  */
    private var immersionBar: ImmersionBar? = null

    /**
     * Subscriptions added here are disposed in onDestroy; once the bag is disposed, RxJava
     * disposes anything added later at once.
     */
    val disposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }


    /** 标题栏对象  */
    private var titleBarCache: TitleBar? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it comes before the framework restores state or inflates
        // any layout.
        AutoSizeHelper.check(this)
        super.onCreate(savedInstanceState)
        // Keeps the display from sleeping while this window is visible, for every subclass.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish and closes any soft keyboard still open on the finishing screen.
        KeyboardUtils.hideSoftInput(this)
    }

    protected override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the Umeng share SDK store its own state in the same bundle the activity saves.
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }

    protected override fun onStart() {
        super.onStart()
        val titleBar = titleBar
        if (titleBar != null) {
            // Registered on every onStart; the bar is cached, so later starts just set the same
            // listener again.
            titleBar.setOnTitleBarListener(this)
        }

        if (isStatusBarEnabled()) {
            // The first access builds and caches the ImmersionBar; init applies it to this window.
            statusBarConfig.init()

            // 设置标题栏沉浸
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
    }

    protected override fun onPause() {
       super.onPause()
        // Umeng page statistics need onResume and onPause paired, each called after the super
        // call.
        MobclickAgent.onPause(this)
    }

    protected override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    protected override fun onDestroy() {
        // Disposed before super.onDestroy so streams stop while the activity is still usable;
        // reading the lazy property here creates an empty bag if none was ever used.
        disposable.dispose()
        super.onDestroy()
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so that Umeng share flows started from this screen receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Handle the new Intent of this activity. It is recommended to override this method
     * instead of [.onCreate] if the Activity is declared in the manifest file
     * with the `android:launchMode="singleTask"` attribute.
     * For example,
     * `<activity
     * android:name=".Main"
     * android:launchMode="singleTask" />
    ` *
     * With this launch mode defined, an Intent is sent to this activity while it's running,
     * this method will be called.
     */
    protected override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would keep returning the intent that first launched the
        // activity.
        setIntent(intent)
    }

    /**
     * Subclasses return false to skip both the status bar setup and the title bar step in onStart.
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 沉浸式状态栏
     */
    open val statusBarConfig: ImmersionBar
        get() {
            // Built once per instance, so isStatusBarDarkFont and createStatusBarConfig are read
            // only on the first access.
            if (immersionBar == null) {
                immersionBar = createStatusBarConfig()
            }
            return immersionBar!!
        }

    /**
     * Override to change how the status bar looks; whatever this returns is cached by
     * statusBarConfig.
     */
    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .autoDarkModeEnable(true, 0.2f) // 自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
    }

    /**
     * 状态栏字体是否为深色
     */
      open fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * The framework content frame that holds the layout from setContentView; the title bar lookup
     * starts here.
     */
    open val contentView: ViewGroup?
        get() = findViewById(android.R.id.content)

    override val titleBar: TitleBar?
        get() {
            // Only a non-null result is cached; if no title bar is found, each read searches
            // again.
            if (titleBarCache == null) {
                titleBarCache = obtainTitleBar(contentView)
            }
            return titleBarCache
        }

    override fun setTitle(@StringRes id: Int) {
        // Resolves the string and routes it to the overload below, so it ends up in the title bar.
        setTitle(getString(id))
    }

    /**
     * [TitleBarAction]
     */
    override fun setTitle(title: CharSequence?) {
        // Writes only to the title bar and never to the window title; if no title bar is found,
        // the call does nothing.
        titleBar?.setTitle(title)
    }

    override var leftTitle: CharSequence?
        get() = super<TitleBarAction>.leftTitle
        set(title) {
            super<TitleBarAction>.leftTitle = title
        }

    override fun setLeftTitle(@StringRes id: Int) {
        super<TitleBarAction>.setLeftTitle(id)
    }

    override var rightTitle: CharSequence?
        get() = super<TitleBarAction>.rightTitle
        set(title) {
            super<TitleBarAction>.rightTitle = title
        }

    override fun setRightTitle(@StringRes id: Int) {
        super<TitleBarAction>.setRightTitle(id)
    }

    override var leftIcon: Drawable?
        get() = super<TitleBarAction>.leftIcon
        set(icon) {
            super<TitleBarAction>.leftIcon = icon
        }

    override fun setLeftIcon(@DrawableRes id: Int) {
        super<TitleBarAction>.setLeftIcon(id)
    }

    override var rightIcon: Drawable?
        get() = super<TitleBarAction>.rightIcon
        set(icon) {
            super<TitleBarAction>.rightIcon = icon
        }

    override fun setRightIcon(@DrawableRes id: Int) {
        super<TitleBarAction>.setRightIcon(id)
    }

    override fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        // Called by the titleBar getter with contentView; subclasses can override it to return a
        // different bar.
        return super<TitleBarAction>.obtainTitleBar(group)
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        super<TitleBarAction>.onLeftClick(titleBar)
        // The left button acts as back: the interface default runs first, then onBackPressed.
        onBackPressed()
    }

    override fun onTitleClick(titleBar: TitleBar?) {
        super<TitleBarAction>.onTitleClick(titleBar)
    }

    override fun onRightClick(titleBar: TitleBar?) {
        super<TitleBarAction>.onRightClick(titleBar)
    }


    /**
     * [StatusAction]
     */
    override fun getStatusLayout(): StatusLayout? = null


    /**
     * Status view calls delegate to the StatusAction defaults; getStatusLayout above returns null
     * unless a subclass overrides it.
     */
    override fun showComplete() {
        super<StatusAction>.showComplete()
    }


    override fun showEmpty() {
        super<StatusAction>.showEmpty()
    }


    override fun showLoading(@RawRes id: Int) {
        super<StatusAction>.showLoading(id)
    }


    override fun showLayout(@DrawableRes id: Int, @StringRes res: Int, listener: StatusLayout.OnRetryListener?) {
        super<StatusAction>.showLayout(id, res, listener)
    }


    override fun showLayout(drawable: Drawable?, hint: CharSequence?,
                            listener: StatusLayout.OnRetryListener?) {
        super<StatusAction>.showLayout(drawable, hint, listener)
    }


    override fun showError(listener: StatusLayout.OnRetryListener?) {
        super<StatusAction>.showError(listener)
    }


    override fun showError(listener: StatusLayout.OnRetryListener, errorId: Int) {
        super<StatusAction>.showError(listener, errorId)
    }

    override fun getResources(): Resources? {
        // The framework and views call this often, so the density work below repeats on every
        // call.
        val resource = super.getResources()
        AutoSizeHelper.adapterDensity(this,resource)
        // AndroidAutoSize rescales the display metrics from its global design size; here the call
        // is routed through UIHandler.runOnUiThread.
        UIHandler.get().runOnUiThread { AutoSizeCompat.autoConvertDensityOfGlobal(resource) }
        return resource
    }


}
