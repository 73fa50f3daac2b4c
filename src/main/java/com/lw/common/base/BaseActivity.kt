/*
 * Base activity that builds its content view by reflecting on its ViewBinding type argument, then
 * runs a fixed setup order: initView, initObserve, initData, initListener. Each instance is added
 * to ActivityManager in onCreate and removed in onDestroy. When isRegisterEvent returns true, it
 * is also registered with EventBus, and BaseEvent posts are delivered on the main thread to
 * handleEvent or handleStickyEvent. Loading calls go to a WaitDialog tied to this activity.
 */
package com.lw.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lw.common.manager.ActivityManager
import com.lw.common.utils.EventUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType

/**
 * activity基类
 */
abstract class BaseActivity<VB:ViewBinding>:AppCompatActivity(),IUiView{
    /**
     * Default answer for isRegisterEvent; nothing here changes it, so a subclass overrides the
     * method to receive events.
     */
    private var isRegisterEvent = false
    /**
     * Layout fallback, used only when the type argument is ViewBinding itself; it stays 0 unless
     * getLayoutId is overridden.
     */
    private var layoutId:Int = 0
    /**
     * Assigned in initViewDataBinding before initView runs; in the layout-ID path it is never set,
     * so reading it there throws.
     */
    lateinit var mBinding: VB
        protected set

    //可以使用布局 ID方式实例化，不过需要子类重写 layoutId
    protected open fun getLayoutId():Int{
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.getInstance().addActivity(this)
        // The same check is repeated in onDestroy, so it must give the same answer both times to
        // keep register and unregister paired.
        if (isRegisterEvent()) {
            EventUtils.register(this)
        }
        // Binding and setContentView must come first, because the init methods that follow expect
        // the views to exist.
        initViewDataBinding()
        initView(savedInstanceState)
        initObserve()
        initData()
        initListener()
    }

    /**
     * 是否注册 eventbus <br></br>
     * //如果要使用 eventbus 请将此方法返回 true
     */
    open fun isRegisterEvent():Boolean{
        return isRegisterEvent
    }

    /**
     * 接收到分发到事件<br></br>
     * //利用 eventbus 可以在任何地方发送消息通知更新界面
     * @param event class
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BaseEvent?) {
        event?.let {
            handleEvent(it)
        }
    }

    /**
     * 接收到分发到粘性事件<br></br>
     * //利用 eventbus 可以在任何地方发送消息通知更新界面
     * @param event class
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStickyEventBusCome(event: BaseEvent?) {
        event?.let { handleStickyEvent(it) }
    }


    /**
     * 实例化ViewBinding
     */
    private fun initViewDataBinding() {

        // Reads the direct superclass of the concrete class, e.g.
        // BaseActivity<ActivityMainBinding>; a non-generic class in between makes this fail with
        // "Generic error".
        val type = javaClass.genericSuperclass
        //获取ViewBinding得类型
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        //添加了泛型
        val arguments = type.actualTypeArguments
        val classes = arguments.map{
            // Each type argument must be a concrete Class; a type variable or a parameterized type
            // fails this cast.
            it as Class<*>
        }
        val viewBindingClass =
            classes.first {
                ViewBinding::class.java.isAssignableFrom(it)
            }
        //不是默认得ViewBinding, 直接用ViewBinding得inflate实例化
        if (ViewBinding::class.java.isAssignableFrom(viewBindingClass) &&
            viewBindingClass != ViewBinding::class.java){
            // Looks up the generated static inflate(LayoutInflater) method, so invoke takes null
            // as its receiver.
            val method = viewBindingClass.getDeclaredMethod("inflate",LayoutInflater::class.java)
            mBinding = method.invoke(null,layoutInflater) as VB
            setContentView(mBinding.root)
        } else {
            // Reached only when the argument is ViewBinding itself; a nonzero layout ID is then
            // required.
            if (getLayoutId() == 0) {
                throw java.lang.IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            }
            setContentView(getLayoutId())
        }
    }


    override fun showLoading(loadingText:String) {
        WaitDialog.show(this,loadingText)
    }

    override fun dismissLoading() {
        WaitDialog.dismiss(this)
    }

    //初始化界面
    abstract fun initView(savedInstanceState: Bundle?)

    //初始化 LiveData 监听流
    open fun initObserve() {}

    //初始化加载数据，比如调用接口
    open fun initData() {}

    //初始化界面点击事件监听
    open fun initListener(){}

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering before removal mirrors the order used in onCreate.
        if (isRegisterEvent()) {
            EventUtils.unregister(this)
        }
        ActivityManager.getInstance().removeActivity(this)
    }

    //处理 eventbus 发送到事件
    open fun handleEvent(event: BaseEvent){}

    //处理 eventbus 发送到粘性事件
    open fun handleStickyEvent(event: BaseEvent){}
}
