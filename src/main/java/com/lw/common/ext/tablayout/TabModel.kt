/*
 * Holds one tab's page fragment, title text and icon resource id.
 */
package com.lw.common.ext.tablayout

import androidx.fragment.app.Fragment

class TabModel(var fragment: Fragment, var title: String, var icon: Int)
