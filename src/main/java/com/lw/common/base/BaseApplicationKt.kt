package com.lw.common.base

import android.app.Application

/**
 * 全局
 */

lateinit var instance: Application
