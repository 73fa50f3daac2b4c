/*
 * Lets the user pick images from the gallery or take one photo, then returns the file paths to a
 * PictureSelectListener. showSelectPictureDialog offers the two choices, and getPermission
 * requests the matching permission. Once it is granted, openGallery or openCamera opens
 * PictureSelector. Both run each picked image through Luban compression and turn the results into
 * paths, using the compressed file when there is one. The listener may be null or replaced at any
 * time, and then the results are dropped or go to the new listener.
 */
package com.lw.common.camera

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lw.common.utils.permissionUtils.PermissionInterceptor
import com.lxj.xpopup.XPopup
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class SelectPictureManager @JvmOverloads constructor(
    var activity: FragmentActivity,
    private var count: Int,
    var pictureSelectListener: PictureSelectListener?=null
){

    /**
     * 显示选择照片对话框
     */
    fun showSelectPictureDialog(){
        // The empty title shows the list with no heading. Position 0 leads to the gallery and
        // position 1 to the camera.
        XPopup.Builder(activity)
            .asBottomList("",arrayOf("从相册选择","拍照")
            ) { position, text ->
                when(position){
                    0 ->{
                        getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,"在下方弹窗中选择允许后，你可以访问图片、视频、音频文件,用来上传现场照片")
                    }
                    1 ->{
                        getPermission(Manifest.permission.CAMERA,"在下方弹窗中选择允许后，你可以使用相机相关功能,用来上传现场照片")
                    }
                }
            }
            .show()
    }


    private fun getPermission(permission:String,text:String){
        XXPermissions.with(activity)
            .permission(permission)
            .interceptor(PermissionInterceptor(text))
            .request(object :OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Which picker opens depends on the permission that was granted. Each request
                    // asks for only one permission.
                    if(permissions.contains(Manifest.permission.CAMERA)){
                        openCamera()
                    }else if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        openGallery()
                    }
                }

                // Only the base behaviour runs, and the listener hears nothing about a denial.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                }
            })

    }

    /**
     * 开相册
     */
    fun openGallery(
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .isDisplayCamera(false)
            .setMaxSelectNum(1 - count)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .setCompressListener(object : OnNewCompressListener{
                        override fun onStart() {

                        }

                        override fun onSuccess(source: String, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            // A null compressed path leaves compressPath unset. The result
                            // handlers then fall back to realPath.
                            call?.onCallback(source, null)
                        }
                    })
                    .launch()

            })
            .forResult(object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val list = ArrayList<String>()
                    result.forEach {
                        // The compressed file is used when there is one, and otherwise the real
                        // path.
                        var realPath = it.realPath
                        if (it.compressPath != null) {
                            realPath = it.compressPath
                        }
                        list.add(realPath!!)
                    }
                    pictureSelectListener?.onPictureSelect(list)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 拍照
     */
    fun openCamera(
    ) {
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .setCompressListener(object : OnNewCompressListener{
                        override fun onStart() {

                        }

                        override fun onSuccess(source: String, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            call?.onCallback(source, null)
                        }
                    })
                    .launch()

            })
            .forResult(object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Capturing gives one photo, so only the first result is read.
                    val element = result[0]
                    var url = element.compressPath
                    if (url == null) {
                        url = element.realPath
                    }
                    val list = ArrayList<String>()
                    list.add(url!!)
                    pictureSelectListener?.onPictureSelect(list)
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Passing null stops results from being delivered.
     */
    fun setPictureSelectListener1(pictureSelectListener: PictureSelectListener?){
        this.pictureSelectListener=pictureSelectListener
    }


    interface PictureSelectListener{
        /**
         * Gets the final paths, one for each picked image, with compressed files where compression
         * worked.
         */
        fun onPictureSelect(imagePathList: List<String>)
        fun throwError(e:Exception)
    }

}
