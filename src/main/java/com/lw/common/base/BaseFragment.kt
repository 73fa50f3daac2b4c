/*
 * Base fragment that inflates its view from the ViewBinding type argument by reflection, then runs
 * initView, initObserve, initData and initListener once the view exists, and calls lazyLoad once.
 * The binding exists only between onCreateView and onDestroyView. EventBus registration spans
 * onCreateView to onDestroy when isRegisterEvent is true. Loading calls are forwarded to the host
 * BaseActivity.
 */
package com.lw.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.lw.common.utils.EventUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB: ViewBinding>:Fragment(),IUiView {
    /**
     * Set to null in onDestroyView, so the fragment does not keep a view hierarchy it no longer
     * shows.
     */
    private var _binding: VB? = null

    /**
     * Throws NullPointerException before onCreateView, after onDestroyView, or when the layout-ID
     * path was used.
     */
    val mBinding: VB //非空得绑定试图
        get() = _binding!!

    private var layoutId: Int = 0
    protected open fun getLayoutId():Int{
        return layoutId
    }

    /**
     * 第一次加载
     */
    private var isFirst = true

    //activity
    protected var mActivity: BaseActivity<*>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getBaseActivity casts the host directly, so a host that is not a BaseActivity throws
        // ClassCastException here.
        mActivity = getBaseActivity()
    }

    open fun getBaseActivity(): BaseActivity<*>? = activity as BaseActivity<*>?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // It is unregistered in onDestroy, so isRegisterEvent must give the same answer at both
        // points.
        if (isRegisterEvent()){
            //利用 eventbus 可以在任何地方发送消息通知更新界面
            EventUtils.register(this)
        }
        return initBinding(inflater,container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lifecycle is normally not yet STARTED here, so the first lazyLoad usually waits for
        // onResume.
        onVisible()
        initView(savedInstanceState)
        initObserve()
        initData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // During onResume the lifecycle still reports STARTED, because RESUMED is set only after
        // onResume returns; this is why onVisible tests for STARTED.
        onVisible()
    }

    /**
     * 生命周期到达onResume()时，首次执行懒加载
     */
    private fun onVisible(){
        // isFirst is never reset, so lazyLoad runs once per fragment instance, not once per new
        // view.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst){
            lazyLoad() //页面数据懒加载
            isFirst = false
        }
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
        event?.let {
            handleStickyEvent(it)
        }
    }

    override fun showLoading(loadingText: String) {
        // Uses the host's WaitDialog; nothing happens when there is no host activity, e.g. before
        // attach.
        getBaseActivity()?.showLoading(loadingText)
    }

    override fun dismissLoading() {
        getBaseActivity()?.dismissLoading()
    }

    private fun initBinding(inflater: LayoutInflater,parent:ViewGroup?):View{
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        //添加了泛型
        val arguments = type.actualTypeArguments
        // Only the first type argument is examined, and it must be a concrete Class.
        val argumentClass = arguments[0] as Class<*>
        //不是默认得ViewBinding, 直接用ViewBinding得inflate实例化
        return if (ViewBinding::class.java.isAssignableFrom(argumentClass) &&
            argumentClass != ViewBinding::class.java) {
            // Calls the binding's generated static inflate(LayoutInflater), so invoke takes null
            // as its receiver.
            val method = argumentClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            _binding = method.invoke(null, inflater) as VB
            mBinding.root
        } else {
            if (getLayoutId() == 0) {
                throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            }
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            inflater.inflate(getLayoutId(),parent,false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, mBinding throws instead of returning views that are no longer shown.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEvent()){
            EventUtils.unregister(this)
        }
    }

    //初始化view
    abstract fun initView(savedInstanceState: Bundle?)

    //初始化 LiveData 监听流
    open fun initObserve() {}

    //初始化加载数据，比如调用接口
    open fun initData() {}

    //页面数据懒加载
    open fun lazyLoad() {}

    //是否注册 eventbus
    protected open fun isRegisterEvent(): Boolean = false

    //初始化界面点击事件监听
    open fun initListener(){}

    //处理 eventbus 发送到事件
    open fun handleEvent(event:BaseEvent){}

    //处理 eventbus 发送到粘性事件
    open fun handleStickyEvent(event:BaseEvent){}
}
