/*
 * Global Context singleton wrapping the Application that BaseApplication.onCreate stores; using it
 * before that throws.
 */
package com.lw.common.base

import android.content.ContextWrapper

/**
 * The object is initialized on first access, so reading it before instance is assigned throws
 * UninitializedPropertyAccessException.
 */
object AppContext : ContextWrapper(instance)
