/*
 * Empty ViewModel base for the app's view models; it adds no state or behavior.
 */
package com.lw.common.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel(){

}
