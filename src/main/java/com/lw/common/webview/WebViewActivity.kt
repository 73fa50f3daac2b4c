/*
 * Shows one of two text documents in a WebView under a themed toolbar, picked by the "type" string
 * extra that start() puts into the launching Intent. The WebView is paused and resumed together
 * with the activity.
 */
package com.lw.common.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.lw.common.base.BaseActivity
import com.lw.common.databinding.ActivityWebviewBinding
import com.lw.common.utils.MyThemeUtil

class WebViewActivity : BaseActivity<ActivityWebviewBinding>(), View.OnClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentBar().init()
        MyThemeUtil.setTheme(this, 0, mBinding.toolbar.toolbarBg)
        // Only an exact match of the first title string picks the first document; null or any
        // other value opens the second one.
        val type = intent.getStringExtra("type")
        mBinding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.toolbar.toolbarMenu.visibility = View.GONE
        if (type == "用户协议"){
            mBinding.toolbar.toolbarTitle.text = "用户协议"
            mBinding.webView.loadUrl("http://agreements.example/软件用户协议.txt")
        }else{
            mBinding.toolbar.toolbarTitle.text = "隐私权政策"
            mBinding.webView.loadUrl("http://agreements.example/隐私声明.txt")
        }

        mBinding.webView.settings.javaScriptEnabled = true
    }

    override fun onClick(view: View) {
        finish()
    }

    companion object {
        /**
         * type may be null; the extra then holds null and initView takes the second branch.
         */
        fun start(context: Context,type:String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    /**
     * Forwarding the lifecycle lets the WebView pause and resume its own processing along with the
     * screen.
     */
    override fun onPause() {
        mBinding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        mBinding.webView.onResume()
        super.onResume()
    }
}
