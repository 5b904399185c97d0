/*
 * Base activity that sets up a subclass's view binding, a transparent status bar and an optional
 * toolbar, then hands control to the subclass. onCreate fixes the order: createBinding,
 * setContentView, immersion, provideToolbar, toolbar setup only when one is returned, and
 * initViews last. The Toolbar extension helpers add a back icon and a centred title view into the
 * activity's toolbar field. The companion object starts activities by class, copying an optional
 * Bundle into the Intent extras.
 */
package com.sylador.matong.base.lzy

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.sylador.matong.R
import com.sylador.matong.utils.lzy.ScreenUtils
import com.gyf.immersionbar.ImmersionBar

typealias  pBlankBlock = () -> Unit

abstract class LZYBaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    @JvmField
    var toolbar: Toolbar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //绑定view
        binding = createBinding()
        // binding is assigned and shown before provideToolbar and initViews run, so subclasses can
        // read views from it in both.
        setContentView(binding.root)
        //设置沉浸式
        setImmersionMode(true)
        //初始化toolbar
        toolbar = provideToolbar()
        // The default provideToolbar returns null, so the support action bar is left untouched
        // unless a subclass overrides it.
        if (null != toolbar) {
            initToolBar()
        }
        initViews()
    }

    fun initToolBar() {
        setSupportActionBar(toolbar)
        // Clearing the title hides the default action bar text, so only views added by
        // addToolBarTitle show.
        supportActionBar?.title = null
    }

    /**
     * 添加一个回退按钮
     * @param imgId 可以自定义回退按钮
     * @param onclick 按钮的点击事件，默认为：finish()
     */
    @SuppressLint("RtlHardcoded")
    fun Toolbar.addToolBarBack(imgId: Int = R.mipmap.frame_toolbar_back, onclick: pBlankBlock = { finish() }) {
        val img = ImageView(this.context)
        img.id = R.id.frame_toolbar_back
        // The icon is a fixed 20dp square, converted to pixels by ScreenUtils.dip2px.
        val params = Toolbar.LayoutParams(
                ScreenUtils.dip2px(20, context),
                ScreenUtils.dip2px(20, context)
        )
        img.layoutParams = params
        params.gravity = Gravity.LEFT
        params.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
        // The view goes into the activity's toolbar field, not the receiver, and nothing is added
        // while that field is null.
        toolbar?.addView(img, params)

        img.setImageResource(imgId)
        img.setOnClickListener {
            onclick.invoke()
        }
    }

    /**
     * 添加标题
     * @param titleString 标题的内容
     */
    fun Toolbar.addToolBarTitle(titleString: String) {
        val text = TextView(this.context)
        text.id = R.id.frame_toolbar_title
        val params = Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT
        )
        text.layoutParams = params
        text.textSize = 18f
        text.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
        params.gravity = Gravity.CENTER
        toolbar?.addView(text, params)

        text.text = titleString
    }

    /**
     * 设置沉浸式
     */
    fun setImmersionMode(immersion: Boolean) {
        // Passing false does nothing; it does not undo an earlier call.
        if (immersion)
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .init()
    }

    fun getActivityWidth(): Int {
        val outMetrics = DisplayMetrics()
        // Metrics come from the default display, so the result is display-wide rather than this
        // window's measured size.
        windowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    fun getActivityHeight(): Int {
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    abstract fun createBinding(): VB
    open fun provideToolbar(): Toolbar? = null
    abstract fun initViews()

    companion object {
        /**
         * 启动Activity
         */
        inline fun <reified T : LZYBaseActivity<*>> forward(context: Context, bundle: Bundle? = null) {
            val intent = Intent(context, T::class.java)
            // A null bundle adds no extras.
            bundle?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }

        fun start(context: Context, clazz: Class<*>, bundle: Bundle? = null) {
            val intent = Intent(context, clazz)
            bundle?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }

        // Extension form of start with the receiver Context as the launcher.
        fun Context.go(clazz: Class<*>, bundle: Bundle? = null) = start(this, clazz, bundle)
    }
}
