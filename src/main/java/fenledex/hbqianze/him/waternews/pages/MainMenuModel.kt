/*
 * One tab: its title, normal and selected icon ids, and its page fragment.
 */
package fenledex.hbqianze.him.waternews.pages

import androidx.fragment.app.Fragment

class MainMenuModel(var title: String, var iconNormal: Int, var iconSelect: Int, var fragment: Fragment)
