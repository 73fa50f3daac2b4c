/*
 * Chooses the first screen at launch. On a first run it shows a non-cancelable MyBottomDialog and
 * continues only after the dialog's click, which stores is_first. Later runs go straight to
 * routing. goWhere reads the stored tokens and usertype1, starts LoginActivity or MainActivity,
 * and finishes the splash screen.
 */
package fenledex.hbqianze.him.waternews.pages

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lw.common.customview.MyBottomDialog
import com.lw.common.utils.MMKVUtils
import fenledex.hbqianze.him.waternews.pages.login.LoginActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()

    }

    private fun init() {
        if (!MMKVUtils.getBoolean("is_first")){
            val bottomDialog = MyBottomDialog()
            bottomDialog.show(supportFragmentManager, "1")
            // Because the dialog cannot be cancelled, its click listener is the only way forward.
            bottomDialog.isCancelable = false
            bottomDialog.setOnClickListener(object : MyBottomDialog.OnClickListener{
                override fun onClick() {
                    // The flag is saved before routing so the dialog is skipped on later launches.
                    MMKVUtils.put("is_first",true)
                    goWhere()
                }

            })
        }else{
            goWhere()
        }
    }

    private fun goWhere() {
       val appToken= MMKVUtils.getString("appToken")
       val appToken2= MMKVUtils.getString("appToken2")
        val usertype1= MMKVUtils.getInt("usertype1")
        // MainActivity opens only when usertype1 is 0 and both appToken and appToken2 are
        // non-empty. Every other case opens LoginActivity.
        when {
            usertype1==0 -> {
                when {
                    appToken=="" -> {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                    appToken2=="" -> {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                    else -> {
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                }
            }
            appToken=="" -> {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            else -> {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        // Finishing removes the splash screen from the back stack, so Back does not return to it.
        finish()
    }


}
