/*
 * Shows the favorites screen as two swipeable pages, products first and shops second, and binds
 * the host activity's tab layout to them with custom colors and tab labels. The host must be
 * MainActivity, since its tabLayout is used directly.
 */
package ua.midanor.b2c.ui.favorites

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.jvm.JvmStatic

import ua.midanor.b2c.R
import ua.midanor.b2c.ui.favorites.company.CompanyFavoritesFragment
import ua.midanor.b2c.ui.favorites.product.ProductFavoritesFragment
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.util.ui.ViewIdGenerator

class AllFavoritesFragment : Fragment() {

    private lateinit var viewPager: ViewPager

    companion object {
        @JvmStatic
        fun newInstance(): AllFavoritesFragment {
            return AllFavoritesFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewPager = ViewPager(activity!!).apply {
            // A generated id is needed because the state pager adapter adds its page fragments
            // into the container by id.
            id = ViewIdGenerator.generateViewId()
        }

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {

            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment {
                return if (position == 0)
                    ProductFavoritesFragment.newInstance()
                else
                    CompanyFavoritesFragment.newInstance()
            }
        }

        with((activity as MainActivity).tabLayout) {
            setTabTextColors(this@AllFavoritesFragment.resources.getColor(R.color.white_transparent_2), Color.WHITE)
            setSelectedTabIndicatorColor(this@AllFavoritesFragment.resources.getColor(R.color.colorAccent2))
            setupWithViewPager(viewPager)
            // Labels are set after setupWithViewPager because that call rebuilds the tabs from the
            // adapter, which supplies no page titles.
            getTabAt(0)?.setText(R.string.products)
            getTabAt(1)?.setText(R.string.shops)
        }
        return viewPager
    }
}
